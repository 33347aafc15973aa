/*
 * Holds the crop category master list in the CropCategory table of MainDatabase.myDataBase:
 * insertData appends downloaded rows, deleteAllTablesData empties the table and
 * getAllCropCategoryList reads it back. Inserting removes nothing, so clearing first keeps a
 * reload from duplicating rows.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;

import com.syrizo.agristack.data.apimodel.CropCategoryList;

import android.database.Cursor;
import java.util.ArrayList;

public class DBCropCategory {

    private final DBStructure.TableCropCategory cropCategoryTable = new DBStructure.TableCropCategory();

    /**
     * One CropCategory row per item of the downloaded list. Returns the last insert's row id, or 0 for
     * an empty list.
     */
    public long insertData(ArrayList<CropCategoryList> modelList) {
        long returnId = 0;
        // One ContentValues serves all rows; each put overwrites both keys before the next insert.
        ContentValues values = new ContentValues();
        for (int i = 0; i < modelList.size(); i++) {
            values.put("cropCategoryId", modelList.get(i).getCropCategoryId());
            values.put("cropCategoryName", modelList.get(i).getCropCategoryName());
            // insert gives -1 for a failed row, so the result is -1 when the last row fails.
            returnId = MainDatabase.myDataBase.insert("CropCategory", null, values);
        }
        return returnId;
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropCategory")) {
            MainDatabase.myDataBase.delete("CropCategory", null, null);
        }
    }

    /** Every crop category of the master list. */
    public ArrayList<CropCategoryList> getAllCropCategoryList() {
        ArrayList<CropCategoryList> list = new ArrayList<>();
        Cursor cursor = MainDatabase.myDataBase.rawQuery("select * from CropCategory", null);
        // The cursor starts before the first row, so moveToNext reads every row; an empty table
        // gives an empty list.
        while (cursor.moveToNext()) {
            CropCategoryList category = new CropCategoryList();
            category.setCropCategoryId(cursor.getInt(cursor.getColumnIndexOrThrow("cropCategoryId")));
            category.setCropCategoryName(cursor.getString(cursor.getColumnIndexOrThrow("cropCategoryName")));
            list.add(category);
        }
        cursor.close();
        return list;
    }
}

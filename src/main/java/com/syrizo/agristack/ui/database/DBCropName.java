/*
 * Caches the crop master list in the CropName table: insertData appends the downloaded crops,
 * deleteAllTablesData empties the table, and getAllCropList reads every row back as CropListId
 * objects with crop class, category and countable flag.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;

import com.syrizo.agristack.data.apimodel.CropListId;

import android.database.Cursor;
import java.util.ArrayList;

public class DBCropName {

    private final DBStructure.TableCropName cropNameTable = new DBStructure.TableCropName();

    /**
     * One CropName row per crop of the downloaded list. Returns the last insert's row id, or 0 for
     * an empty list.
     */
    public long insertData(ArrayList<CropListId> cropList) {
        long returnId = 0;
        // One ContentValues serves every row; each pass overwrites the same seven keys, so nothing
        // from an earlier crop carries into the next insert.
        ContentValues values = new ContentValues();
        for (int i = 0; i < cropList.size(); i++) {
            values.put("cropId", cropList.get(i).getCropId());
            values.put("cropName", cropList.get(i).getCropName());
            values.put("cropClassId", cropList.get(i).getCropClassId());
            values.put("cropClassName", cropList.get(i).getCropClassName());
            values.put("categoryId", cropList.get(i).getCategoryId());
            values.put("categoryName", cropList.get(i).getCategoryName());
            // The boolean is stored as 1 or 0, which getAllCropList turns back into a boolean with
            // == 1.
            values.put("isCountable", cropList.get(i).isCountable());
            // Only the last insert's result survives the loop: with three crops, the returned id
            // is the third row's, or -1 if that insert failed.
            returnId = MainDatabase.myDataBase.insert("CropName", null, values);
        }
        return returnId;
    }

    /**
     * The existence check lets this run before the table has been created without throwing.
     */
    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropName")) {
            MainDatabase.myDataBase.delete("CropName", null, null);
        }
    }

    /** Every crop of the master list, for the crop-name choice of the crop details. */
    public ArrayList<CropListId> getAllCropList() {
        ArrayList<CropListId> list = new ArrayList<>();
        // There is no ORDER BY, so rows come in whatever order SQLite returns them; an empty table
        // gives an empty list.
        Cursor cursor = MainDatabase.myDataBase.rawQuery("select * from CropName", null);
        // A fresh cursor sits before the first row, so the first moveToNext lands on it and no
        // moveToFirst is needed.
        while (cursor.moveToNext()) {
            CropListId crop = new CropListId();
            crop.setCropId(cursor.getInt(cursor.getColumnIndexOrThrow("cropId")));
            crop.setCropName(cursor.getString(cursor.getColumnIndexOrThrow("cropName")));
            crop.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
            crop.setCropClassName(cursor.getString(cursor.getColumnIndexOrThrow("cropClassName")));
            crop.setCategoryId(cursor.getInt(cursor.getColumnIndexOrThrow("categoryId")));
            crop.setCategoryName(cursor.getString(cursor.getColumnIndexOrThrow("categoryName")));
            crop.setCountable(cursor.getInt(cursor.getColumnIndexOrThrow("isCountable")) == 1);
            list.add(crop);
        }
        cursor.close();
        return list;
    }
}

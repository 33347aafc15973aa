package com.syrizo.agristack.ui.database;

import android.content.ContentValues;

import com.syrizo.agristack.data.apimodel.CropListId;

import java.util.ArrayList;

public class DBCropName {

    private final DBStructure.TableCropName cropNameTable = new DBStructure.TableCropName();

    /**
     * One CropName row per crop of the downloaded list. Returns the last insert's row id, or 0 for
     * an empty list.
     */
    public long insertData(ArrayList<CropListId> cropList) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        for (int i = 0; i < cropList.size(); i++) {
            values.put("cropId", cropList.get(i).getCropId());
            values.put("cropName", cropList.get(i).getCropName());
            values.put("cropClassId", cropList.get(i).getCropClassId());
            values.put("cropClassName", cropList.get(i).getCropClassName());
            values.put("categoryId", cropList.get(i).getCategoryId());
            values.put("categoryName", cropList.get(i).getCategoryName());
            values.put("isCountable", cropList.get(i).isCountable());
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
}

package com.syrizo.agristack.ui.database;

import android.content.ContentValues;

import com.syrizo.agristack.data.apimodel.CropTypeListModel;

import android.database.Cursor;
import java.util.ArrayList;

public class DBCropType {

    private final DBStructure.TableCropType cropTypeTable = new DBStructure.TableCropType();

    /**
     * One CropType row per item of the downloaded list. Returns the last insert's row id, or 0 for
     * an empty list.
     */
    public long insertData(ArrayList<CropTypeListModel> modelList) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        for (int i = 0; i < modelList.size(); i++) {
            values.put("cropTypeId", modelList.get(i).getCropTypeId());
            values.put("cropType", modelList.get(i).getCropType());
            returnId = MainDatabase.myDataBase.insert("CropType", null, values);
        }
        return returnId;
    }

    /**
     * The existence check lets this run before the table has been created without throwing.
     */
    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropType")) {
            MainDatabase.myDataBase.delete("CropType", null, null);
        }
    }

    /** Every crop type of the master list (the table keeps no crop class, so cropClassId stays unset). */
    public ArrayList<CropTypeListModel> getAllCropTypeList() {
        ArrayList<CropTypeListModel> list = new ArrayList<>();
        Cursor cursor = MainDatabase.myDataBase.rawQuery("select * from CropType", null);
        while (cursor.moveToNext()) {
            CropTypeListModel cropType = new CropTypeListModel();
            cropType.setCropTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("cropTypeId")));
            cropType.setCropType(cursor.getString(cursor.getColumnIndexOrThrow("cropType")));
            cropType.setCropClassId(null);
            list.add(cropType);
        }
        cursor.close();
        return list;
    }
}

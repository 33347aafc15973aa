/*
 * Keeps the crop status (stage) master list in the CropStatus table of MainDatabase.myDataBase.
 * Rows are appended by insertData, removed all at once by deleteAllTablesData and read back as
 * models by getAllCropStatusList; since inserting never clears, a reload should clear first or
 * rows repeat.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;

import com.syrizo.agristack.data.apimodel.CropStatusListModel;

import android.database.Cursor;
import java.util.ArrayList;

public class DBCropStatus {

    private final DBStructure.TableCropStatus cropStatusTable = new DBStructure.TableCropStatus();

    /**
     * One CropStatus row per item of the downloaded list. Returns the last insert's row id, or 0 for
     * an empty list.
     */
    public long insertData(ArrayList<CropStatusListModel> modelList) {
        long returnId = 0;
        // Reused for every row: both keys are put again each pass, so nothing carries over from
        // the previous item.
        ContentValues values = new ContentValues();
        for (int i = 0; i < modelList.size(); i++) {
            values.put("cropStatusId", modelList.get(i).getCropStatusId());
            values.put("cropStatusType", modelList.get(i).getCropStatusType());
            returnId = MainDatabase.myDataBase.insert("CropStatus", null, values);
        }
        return returnId;
    }

    public void deleteAllTablesData() {
        // The existence check lets this run before the table exists without an SQL error.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropStatus")) {
            MainDatabase.myDataBase.delete("CropStatus", null, null);
        }
    }

    /** Every crop status (stage) of the master list. */
    public ArrayList<CropStatusListModel> getAllCropStatusList() {
        ArrayList<CropStatusListModel> list = new ArrayList<>();
        // No ORDER BY, so items come back in SQLite's scan order, with no sort promised.
        Cursor cursor = MainDatabase.myDataBase.rawQuery("select * from CropStatus", null);
        while (cursor.moveToNext()) {
            CropStatusListModel status = new CropStatusListModel();
            status.setCropStatusId(cursor.getInt(cursor.getColumnIndexOrThrow("cropStatusId")));
            status.setCropStatusType(cursor.getString(cursor.getColumnIndexOrThrow("cropStatusType")));
            list.add(status);
        }
        cursor.close();
        return list;
    }
}

/*
 * Keeps crop varieties in the CropVariety table of the shared MainDatabase.myDataBase and reads
 * back the varieties of one crop. insertData writes one row per downloaded item,
 * deleteAllTablesData empties the table, and getCropVarietyList picks rows by cropId.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;

import com.syrizo.agristack.data.apimodel.CropVarietyListId;

import android.database.Cursor;
import java.util.ArrayList;

public class DBCropVariety {

    private final DBStructure.TableCropVariety cropVarietyTable = new DBStructure.TableCropVariety();

    /**
     * One CropVariety row per item of the downloaded list. Returns the last insert's row id, or 0 for
     * an empty list.
     */
    public long insertData(ArrayList<CropVarietyListId> modelList) {
        long returnId = 0;
        // One ContentValues is reused for every item; each pass overwrites all three keys, so
        // nothing from the previous item reaches the next insert.
        ContentValues values = new ContentValues();
        for (int i = 0; i < modelList.size(); i++) {
            values.put("cropVarietyId", modelList.get(i).getCropVarietyId());
            values.put("cropVarietyName", modelList.get(i).getCropVarietyName());
            values.put("cropId", modelList.get(i).getCropId());
            // SQLiteDatabase.insert gives -1 for a row it could not add; each pass overwrites
            // returnId, so only the last item's outcome reaches the caller.
            returnId = MainDatabase.myDataBase.insert("CropVariety", null, values);
        }
        return returnId;
    }

    public void deleteAllTablesData() {
        // The existence check lets clearing run before the table has been created.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropVariety")) {
            MainDatabase.myDataBase.delete("CropVariety", null, null);
        }
    }

    /** The varieties of one crop. */
    public ArrayList<CropVarietyListId> getCropVarietyList(int cropId) {
        ArrayList<CropVarietyListId> list = new ArrayList<>();
        // cropId is passed as a bound argument; a crop with no stored varieties gives an empty
        // list.
        Cursor cursor = MainDatabase.myDataBase.rawQuery("select * from CropVariety where cropId = ?", new String[]{String.valueOf(cropId)});
        while (cursor.moveToNext()) {
            CropVarietyListId variety = new CropVarietyListId();
            variety.setCropVarietyId(cursor.getInt(cursor.getColumnIndexOrThrow("cropVarietyId")));
            variety.setCropVarietyName(cursor.getString(cursor.getColumnIndexOrThrow("cropVarietyName")));
            variety.setCropId(cursor.getInt(cursor.getColumnIndexOrThrow("cropId")));
            list.add(variety);
        }
        cursor.close();
        return list;
    }
}

/*
 * Caches the irrigation types in the Irrigation table of MainDatabase.myDataBase. insertData
 * writes a list of IrrigatedDataId row by row, getAllIrrigationList rebuilds the list from every
 * row, and deleteAllTablesData clears the table.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.IrrigatedDataId;

import java.util.ArrayList;

public class DBIrrigationData {

    private final DBStructure.TableIrrigation irrigationDataTable = new DBStructure.TableIrrigation();

    /**
     * One ContentValues is overwritten on each pass. Returns the last row id, -1 if that insert
     * failed, or 0 for an empty list.
     */
    public long insertData(ArrayList<IrrigatedDataId> irrigationModal) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        for (int i = 0; i < irrigationModal.size(); i++) {
            values.put("irrigationId", irrigationModal.get(i).getIrrigationId());
            // The model's irrigation type goes into the irrigationName column.
            // getAllIrrigationList maps that column back the same way, so both sides must change
            // together.
            values.put("irrigationName", irrigationModal.get(i).getIrrigationType());
            returnId = MainDatabase.myDataBase.insert("Irrigation", null, values);
        }
        return returnId;
    }

    public ArrayList<IrrigatedDataId> getAllIrrigationList() {

        ArrayList<IrrigatedDataId> modelList = new ArrayList<>();

        Cursor cursor = null;
        try {
            // There is no ORDER BY, so the list is in SQLite scan order.
            cursor = MainDatabase.myDataBase.rawQuery("select * from Irrigation", null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    IrrigatedDataId model = new IrrigatedDataId();
                    model.setIrrigationId(cursor.getInt(cursor.getColumnIndexOrThrow("irrigationId")));
                    model.setIrrigationType(cursor.getString(cursor.getColumnIndexOrThrow("irrigationName")));
                    modelList.add(model);
                } while ((cursor.moveToNext()));
            }
        } catch (Exception e) {
            // On a failed read, the items collected so far are returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
        return modelList;
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "Irrigation")) {
            MainDatabase.myDataBase.delete("Irrigation", null, null);
        }
    }
}

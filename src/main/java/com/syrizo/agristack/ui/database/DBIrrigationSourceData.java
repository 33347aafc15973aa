/*
 * Caches irrigation sources in the IrrigationSource table of MainDatabase.myDataBase. insertData
 * writes a list of IrrigationSourceListModel row by row, getAllIrrigationList reads them back
 * sorted by id, and deleteAllTablesData empties the table.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.IrrigationSourceListModel;

import java.util.ArrayList;

public class DBIrrigationSourceData {

    private final DBStructure.TableIrrigationSource irrigationSourceDataTable = new DBStructure.TableIrrigationSource();

    /**
     * Reuses one ContentValues, overwriting both keys on each pass. Returns the last row id, -1 if
     * that insert failed, or 0 when the list is empty.
     */
    public long insertData(ArrayList<IrrigationSourceListModel> irrigationModal) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        for (int i = 0; i < irrigationModal.size(); i++) {
            values.put("irrigationId", irrigationModal.get(i).getIrrigationId());
            values.put("irrigationType", irrigationModal.get(i).getIrrigationType());
            returnId = MainDatabase.myDataBase.insert("IrrigationSource", null, values);
        }
        return returnId;
    }

    public ArrayList<IrrigationSourceListModel> getAllIrrigationList() {

        ArrayList<IrrigationSourceListModel> modelList = new ArrayList<>();

        Cursor cursor = null;
        try {
            // Sorted by irrigationId ascending, so ids inserted as 3, 1, 2 come back as 1, 2, 3
            // whatever the insert order.
            cursor = MainDatabase.myDataBase.rawQuery("select * from IrrigationSource ORDER BY irrigationId ASC", null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    IrrigationSourceListModel model = new IrrigationSourceListModel();
                    model.setIrrigationId(cursor.getInt(cursor.getColumnIndexOrThrow("irrigationId")));
                    model.setIrrigationType(cursor.getString(cursor.getColumnIndexOrThrow("irrigationType")));
                    modelList.add(model);
                } while ((cursor.moveToNext()));
            }
        } catch (Exception e) {
            // If a column is missing or a read fails, the sources read so far are returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
        return modelList;
    }

    public void deleteAllTablesData() {
        // Guarded so that clearing before the table exists does nothing instead of throwing.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "IrrigationSource")) {
            MainDatabase.myDataBase.delete("IrrigationSource", null, null);
        }
    }
}

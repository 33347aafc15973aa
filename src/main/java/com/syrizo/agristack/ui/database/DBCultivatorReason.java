/*
 * Keeps the list of reasons for not tagging a cultivator in the CultivatorReason table, using the
 * shared MainDatabase.myDataBase connection. insertData writes the list row by row,
 * getAllReasonList reads every row back into models, and deleteAllTablesData empties the table.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.CultivatorNoReason;

import java.util.ArrayList;

public class DBCultivatorReason {

    private final DBStructure.TableCultivatorReason cultivatorReasonTable = new DBStructure.TableCultivatorReason();

    /**
     * Shares one ContentValues across rows, and id and reason are overwritten on each pass.
     * Returns the last insert's row id, -1 if it failed, or 0 when the list is empty.
     */
    public long insertData(ArrayList<CultivatorNoReason> cultivatorNoReasonList) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        for (int i = 0; i < cultivatorNoReasonList.size(); i++) {
            values.put("id", cultivatorNoReasonList.get(i).getId());
            values.put("reason", cultivatorNoReasonList.get(i).getReason());
            returnId = MainDatabase.myDataBase.insert("CultivatorReason", null, values);
        }
        return returnId;
    }



    public ArrayList<CultivatorNoReason> getAllReasonList() {
        ArrayList<CultivatorNoReason> modelList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // There is no ORDER BY, so the list follows SQLite's scan order.
            cursor = MainDatabase.myDataBase.rawQuery("select * from CultivatorReason", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CultivatorNoReason model = new CultivatorNoReason();
                    model.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                    model.setReason(cursor.getString(cursor.getColumnIndexOrThrow("reason")));
                    modelList.add(model);
                } while ((cursor.moveToNext()));
            }
        } catch (Exception e) {
            // If a column is missing or a read fails, the rows read so far are still returned
            // instead of an exception.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }


        }
        return modelList;
    }

    public void deleteAllTablesData() {
        // Guarded so that a call made before the table exists does nothing instead of throwing.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CultivatorReason")) {
            MainDatabase.myDataBase.delete("CultivatorReason", null, null);
        }
    }
}

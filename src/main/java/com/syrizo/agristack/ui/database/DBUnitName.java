/*
 * Keeps the surveyor's block area unit in the UnitName table. insertData appends a row each time,
 * and getUnitName reads back only the newest row, so the latest insert wins while older rows stay
 * stored.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.UnitNameModel;

public class DBUnitName {

    private final DBStructure.TableUnitNameByVillage unitNameTable = new DBStructure.TableUnitNameByVillage();

    /**
     * Stores the area unit of the surveyor's block. A null model inserts nothing and returns 0.
     */
    public long insertData(UnitNameModel unitNameModel) {
        long returnId = 0;
        if (unitNameModel != null) {
            ContentValues values = new ContentValues();
            values.put("id", unitNameModel.getId());
            values.put("name", unitNameModel.getName());
            // insert returns the new row id, or -1 on failure, and that value is passed back to
            // the caller unchanged.
            returnId = MainDatabase.myDataBase.insert("UnitName", null, values);
        }
        return returnId;
    }

    /**
     * The most recently stored unit, or null when none is stored or the read fails.
     */
    public UnitNameModel getUnitName() {
        UnitNameModel model = null;
        Cursor cursor = null;
        try {
            // Ordering by rowid descending with LIMIT 1 picks the last inserted row; with rows of
            // rowid 1 and 2 stored, rowid 2 is read.
            cursor = MainDatabase.myDataBase.rawQuery("select * from UnitName ORDER BY rowid DESC LIMIT 1", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                UnitNameModel row = new UnitNameModel();
                row.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                row.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                // model is set only after both columns are read, so an exception mid-read leaves
                // null rather than a half-filled model.
                model = row;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return model;
    }
}

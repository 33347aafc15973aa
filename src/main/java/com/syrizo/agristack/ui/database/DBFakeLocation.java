/*
 * Keeps exception-log records in the FakeLocation table, reusing ExceptionLogModel for each row,
 * through MainDatabase.myDataBase. insertData writes one record with six fields, and
 * getAllFakeGPSDataList reads every record back with the same six fields. deleteData removes
 * records by actionName, and deleteAllTablesData clears the whole table. Each call stands alone,
 * and none of them needs an earlier call beyond the database being open.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.ExceptionLogModel;

import java.util.ArrayList;

public class DBFakeLocation {

    private final DBStructure.TableFakeLocation fakeLocationTable = new DBStructure.TableFakeLocation();

    /**
     * Returns the new row id, or -1 if SQLite rejects the insert.
     */
    public long insertData(ExceptionLogModel model) {
        long returnValue = 0;

        ContentValues values = new ContentValues();
        values.put("exceptionCode", model.getExceptionCode());
        values.put("userId", model.getUserId());
        values.put("exceptionDescription", model.getExceptionDescription());
        values.put("exceptionType", model.getExceptionType());
        values.put("exceptionOriginDetails",model.getExceptionOriginDetails());
        values.put("actionName",model.getActionName());
        returnValue = MainDatabase.myDataBase.insert("FakeLocation", null, values);

        return returnValue;
    }

    public Integer deleteData(String actionName) {
        int affectedRows = 0;
        try {
            // Removes every row with that actionName, not just one. String.valueOf turns a null
            // name into the text "null", so only rows holding that literal string match, and rows
            // whose actionName is SQL NULL stay. Returns the count removed, or 0 if the delete
            // throws.
            affectedRows = MainDatabase.myDataBase.delete(
                    "FakeLocation",
                    "actionName = ? ", new String[]{String.valueOf(actionName)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return affectedRows;
    }
    public ArrayList<ExceptionLogModel> getAllFakeGPSDataList() {
        ArrayList<ExceptionLogModel> modelList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Rows come back in SQLite scan order. If a read fails partway, the records gathered
            // so far are returned.
            cursor = MainDatabase.myDataBase.rawQuery("select * from FakeLocation", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    ExceptionLogModel model = new ExceptionLogModel();
                    model.setUserId(cursor.getInt(cursor.getColumnIndexOrThrow("userId")));
                    model.setExceptionCode(cursor.getInt(cursor.getColumnIndexOrThrow("exceptionCode")));
                    model.setExceptionDescription(cursor.getString(cursor.getColumnIndexOrThrow("exceptionDescription")));
                    model.setExceptionType(cursor.getString(cursor.getColumnIndexOrThrow("exceptionType")));
                    model.setExceptionOriginDetails(cursor.getString(cursor.getColumnIndexOrThrow("exceptionOriginDetails")));
                    model.setActionName(cursor.getString(cursor.getColumnIndexOrThrow("actionName")));
                    modelList.add(model);
                } while ((cursor.moveToNext()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return modelList;
    }

    public void deleteAllTablesData() {
        // The existence check keeps a call made before the table is created from throwing.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "FakeLocation")) {
            MainDatabase.myDataBase.delete("FakeLocation", null, null);
        }
    }
}

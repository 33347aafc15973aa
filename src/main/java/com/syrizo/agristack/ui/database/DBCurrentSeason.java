/*
 * Holds the current crop season in the CurrentSeason table of MainDatabase.myDataBase. insertData
 * writes the season's id, name, starting and ending year and month as one row. getCurrentSeason
 * reads a single row back into a CurrentSeasonModel. deleteAllTablesData clears the table.
 * insertData adds a row without removing earlier ones, so whatever single row the read returns
 * depends on what was cleared before.
 */
package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.CurrentSeasonModel;

public class DBCurrentSeason {

    private final DBStructure.TableCurrentSeason currentSeasonTable = new DBStructure.TableCurrentSeason();

    /**
     * Returns the new row id, or -1 if SQLite rejects the insert.
     */
    public long insertData(CurrentSeasonModel seasonModel) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        values.put("seasonId", seasonModel.getSeasonId());
        values.put("seasonName", seasonModel.getSeasonName());
        values.put("startingYear", seasonModel.getStartingYear());
        values.put("endingYear", seasonModel.getEndingYear());
        values.put("endingMonth", seasonModel.getEndingMonth());
        values.put("startingMonth", seasonModel.getStartingMonth());

        returnId = MainDatabase.myDataBase.insert("CurrentSeason", null, values);
        return returnId;
    }

    public CurrentSeasonModel getCurrentSeason() {
        CurrentSeasonModel model = null;

        Cursor cursor = null;
        try {
            // LIMIT 1 makes the do/while below run at most once. Without an ORDER BY, SQLite picks
            // which row comes back when several seasons are stored, so the answer is fixed only
            // while the table holds one row.
            cursor = MainDatabase.myDataBase.rawQuery("select * from CurrentSeason LIMIT 1", null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // A row that fails to read leaves the previously read row as the result
                    CurrentSeasonModel row = new CurrentSeasonModel();
                    row.setSeasonId(cursor.getInt(cursor.getColumnIndexOrThrow("seasonId")));
                    row.setSeasonName(cursor.getString(cursor.getColumnIndexOrThrow("seasonName")));
                    row.setStartingYear(cursor.getInt(cursor.getColumnIndexOrThrow("startingYear")));
                    row.setEndingYear(cursor.getInt(cursor.getColumnIndexOrThrow("endingYear")));
                    // Months are stored and read as text, while years are stored and read as
                    // integers.
                    row.setEndingMonth(cursor.getString(cursor.getColumnIndexOrThrow("endingMonth")));
                    row.setStartingMonth(cursor.getString(cursor.getColumnIndexOrThrow("startingMonth")));
                    model = row;
                } while ((cursor.moveToNext()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Null if the table is empty, a column is missing, or the query throws.
        return model;
    }

    public void deleteAllTablesData() {
        // Guarded so that clearing a table that does not exist yet is a no-op rather than an
        // SQLiteException.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CurrentSeason")) {
            MainDatabase.myDataBase.delete("CurrentSeason", null, null);
        }
    }
}

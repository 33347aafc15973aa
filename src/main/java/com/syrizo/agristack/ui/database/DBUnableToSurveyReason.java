package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyRequestModel;
import com.syrizo.agristack.data.apimodel.UnableToSurveyReasonModel;

import java.util.ArrayList;

/**
 * The UnableToSurvey table holds the downloaded reason list; UnableToSurveyRequest holds the
 * "unable to survey" marks of plots, flagged by isoffline with the value the caller passes.
 */
public class DBUnableToSurveyReason {

    private final DBStructure.TableUnableToSurveyReason unableToSurveyReasonTable = new DBStructure.TableUnableToSurveyReason();
    private final DBStructure.TableUnableToSurveyRequest unableToSurveyRequestTable = new DBStructure.TableUnableToSurveyRequest();

    /**
     * One UnableToSurvey row per reason. Returns the last insert's row id, or 0 for an empty list.
     */
    public long insertData(ArrayList<UnableToSurveyReasonModel> reasonList) {
        long returnId = 0;
        ContentValues values = new ContentValues();
        for (int i = 0; i < reasonList.size(); i++) {
            values.put("reasonId", reasonList.get(i).getReasonId());
            values.put("reasonName", reasonList.get(i).getReasonName());
            returnId = MainDatabase.myDataBase.insert("UnableToSurvey", null, values);
        }
        return returnId;
    }

    /**
     * Empties the reason list only; the stored requests stay.
     */
    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "UnableToSurvey")) {
            MainDatabase.myDataBase.delete("UnableToSurvey", null, null);
        }
    }

    /**
     * Stores one request with the given isoffline flag. Returns the new row id, or -1 on failure.
     */
    public long insertUnableToSurveyRequestData(MarkUnableToSurveyRequestModel model, int isOffline) {
        ContentValues values = new ContentValues();
        values.put("parcelId", model.getParcelId());
        values.put("surveyBy", model.getSurveyBy());
        values.put("seasonId", model.getSeasonId());
        values.put("startYear", model.getStartYear());
        values.put("endYear", model.getEndYear());
        values.put("reasonId", model.getReasonId());
        values.put("surveyorLat", model.getSurveyorLat());
        values.put("surveyorLong", model.getSurveyorLong());
        values.put("isoffline", isOffline);
        return MainDatabase.myDataBase.insert("UnableToSurveyRequest", null, values);
    }

    /**
     * The requests of one plot that carry the given flag. Returns an empty list when none match or
     * the query fails.
     */
    public ArrayList<MarkUnableToSurveyRequestModel> getAllUnableToSurveyDataFromParcelID(int parcelId, int isOffline) {
        return getRequests("select * from UnableToSurveyRequest WHERE parcelId = ? AND isoffline = ?",
                new String[]{String.valueOf(parcelId), String.valueOf(isOffline)});
    }

    /**
     * Every request that carries the given flag, in insert order.
     */
    public ArrayList<MarkUnableToSurveyRequestModel> getAllUnableToSurveyRequestList(int isOffline) {
        return getRequests("select * from UnableToSurveyRequest WHERE isoffline = ? ORDER BY id_auto",
                new String[]{String.valueOf(isOffline)});
    }

    /**
     * Removes every request of the plot, whatever its flag. Returns the number of rows removed.
     */
    public Integer deleteData(int parcelId) {
        int affectedRows = 0;
        try {
            affectedRows = MainDatabase.myDataBase.delete("UnableToSurveyRequest", "parcelId = ?",
                    new String[]{String.valueOf(parcelId)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return affectedRows;
    }

    private ArrayList<MarkUnableToSurveyRequestModel> getRequests(String query, String[] args) {
        ArrayList<MarkUnableToSurveyRequestModel> modelList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, args);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    MarkUnableToSurveyRequestModel model = new MarkUnableToSurveyRequestModel();
                    model.setParcelId(cursor.getInt(cursor.getColumnIndexOrThrow("parcelId")));
                    model.setSurveyBy(cursor.getInt(cursor.getColumnIndexOrThrow("surveyBy")));
                    model.setSeasonId(cursor.getInt(cursor.getColumnIndexOrThrow("seasonId")));
                    model.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    model.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    model.setReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("reasonId")));
                    model.setSurveyorLat(cursor.getDouble(cursor.getColumnIndexOrThrow("surveyorLat")));
                    model.setSurveyorLong(cursor.getDouble(cursor.getColumnIndexOrThrow("surveyorLong")));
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

    /** Every reason a plot can be marked unable to survey with. */
    public ArrayList<UnableToSurveyReasonModel> getAllUnableToSurveyReasonList() {
        ArrayList<UnableToSurveyReasonModel> list = new ArrayList<>();
        Cursor cursor = MainDatabase.myDataBase.rawQuery("select * from UnableToSurvey", null);
        while (cursor.moveToNext()) {
            UnableToSurveyReasonModel reason = new UnableToSurveyReasonModel();
            reason.setReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("reasonId")));
            reason.setReasonName(cursor.getString(cursor.getColumnIndexOrThrow("reasonName")));
            list.add(reason);
        }
        cursor.close();
        return list;
    }
}

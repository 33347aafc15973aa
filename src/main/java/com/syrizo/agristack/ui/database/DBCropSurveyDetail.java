package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.AddCropSurveyModel;
import com.syrizo.agristack.data.apimodel.FarmerPlotData;

/**
 * The survey of a plot as saved on the device, one CropSurveyDetail row per plot and review
 * number: owner, season, area, the surveyed geometry and how the survey was made.
 */
public class DBCropSurveyDetail {

    private final DBStructure.TableCropSurveyDetail cropSurveyDetailTable = new DBStructure.TableCropSurveyDetail();

    /**
     * Stores a survey made on the device. The geometry and the plot id come from the arguments,
     * like the balance area left after the crops; the rest comes from the model. Returns the new
     * row id, or -1 on failure.
     */
    public long insertData(AddCropSurveyModel model, String surveyedGeom, Integer farmlandPlotRegistryId, float balanceArea) {
        ContentValues values = new ContentValues();
        values.put("ownerName", model.getOwnerName());
        values.put("ownerId", model.getOwnerId());
        values.put("farmlandPlotRegistryId", farmlandPlotRegistryId);
        values.put("totalArea", model.getArea());
        values.put("unitName", model.getUnitName());
        values.put("startYear", model.getStartYear());
        values.put("endYear", model.getEndYear());
        values.put("season", model.getSeasonId());
        values.put("reviewNo", model.getReviewNo());
        values.put("surveyedGeom", surveyedGeom);
        values.put("surveyBy", model.getSurveyBy());
        values.put("surveyAssignementDate", model.getSurveyDate());
        values.put("actualGeom", model.getActualGeom());
        values.put("rejectedReason", model.getRejectedReason());
        values.put("balancedAreaUnit", model.getBalancedAreaUnit());
        values.put("balanceArea", balanceArea);
        values.put("surveyMode", model.getSurveyMode());
        values.put("flexibleSurveyReasonId", model.getFlexibleSurveyReasonId());
        values.put("surveyorLat", model.getSurveyorLat());
        values.put("surveyorLong", model.getSurveyorLong());
        values.put("landParcelSurveyMasterId", model.getLandParcelSurveyMasterId());
        return MainDatabase.myDataBase.insert("CropSurveyDetail", null, values);
    }

    /**
     * Stores the survey that the server holds for a plot assigned at login (a survey to verify or
     * a reassigned one), from the plot's own fields. Returns the new row id, or -1 on failure.
     */
    public long insertDataLogin(FarmerPlotData plot) {
        ContentValues values = new ContentValues();
        values.put("ownerName", plot.getOwnerName());
        values.put("ownerId", plot.getOwnerId());
        values.put("farmlandPlotRegistryId", plot.getFarmlandPlotRegistryId());
        values.put("totalArea", plot.getTotalArea());
        values.put("unitName", plot.getPlot_area_unit());
        values.put("startYear", plot.getStartYear());
        values.put("endYear", plot.getEndYear());
        values.put("season", plot.getSeason());
        values.put("reviewNo", plot.getReviewNo());
        values.put("surveyedGeom", plot.getPlotGeom());
        values.put("surveyBy", plot.getSurveyorId());
        values.put("surveyorName", plot.getSurveyorName());
        values.put("rejectedReason", plot.getRejectedReason());
        values.put("balancedAreaUnit", plot.getTotalAreaUnit());
        values.put("surveyMode", plot.getSurveyModeId());
        values.put("flexibleSurveyReasonId", plot.getFlexibleSurveyReasonId());
        values.put("landParcelSurveyMasterId", plot.getLandParcelSurveyId());
        return MainDatabase.myDataBase.insert("CropSurveyDetail", null, values);
    }

    /**
     * The survey stored for the plot, or null when there is none. With several review numbers
     * stored, the last one saved is returned.
     */
    public AddCropSurveyModel getCropSurvey(int farmlandPlotRegistryId) {
        return getSurvey("select * from CropSurveyDetail WHERE farmlandPlotRegistryId = ? ORDER BY id",
                new String[]{String.valueOf(farmlandPlotRegistryId)});
    }

    /**
     * The survey stored for the plot under this review number, or null when there is none.
     */
    public AddCropSurveyModel getCropSurveyWithReviewNo(int farmlandPlotRegistryId, int reviewNo) {
        return getSurvey("select * from CropSurveyDetail WHERE farmlandPlotRegistryId = ? AND reviewNo = ? ORDER BY id",
                new String[]{String.valueOf(farmlandPlotRegistryId), String.valueOf(reviewNo)});
    }

    /**
     * Like getCropSurvey, but never null: with no stored survey the model is empty and its
     * surveyedGeom is null.
     */
    public AddCropSurveyModel getPolygonData(int farmlandPlotRegistryId) {
        AddCropSurveyModel model = getCropSurvey(farmlandPlotRegistryId);
        return model != null ? model : new AddCropSurveyModel();
    }

    /**
     * Removes the plot's survey of this review number. Returns the number of rows removed.
     */
    public Integer deleteData(int farmlandPlotRegistryId, int reviewNo) {
        int affectedRows = 0;
        try {
            affectedRows = MainDatabase.myDataBase.delete("CropSurveyDetail",
                    "farmlandPlotRegistryId = ? AND reviewNo = ?",
                    new String[]{String.valueOf(farmlandPlotRegistryId), String.valueOf(reviewNo)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return affectedRows;
    }

    public void deleteAllTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropSurveyDetail")) {
            MainDatabase.myDataBase.delete("CropSurveyDetail", null, null);
        }
    }

    private AddCropSurveyModel getSurvey(String query, String[] args) {
        AddCropSurveyModel model = null;
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, args);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    AddCropSurveyModel row = new AddCropSurveyModel();
                    row.setOwnerName(cursor.getString(cursor.getColumnIndexOrThrow("ownerName")));
                    row.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    row.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    row.setArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    row.setUnitName(cursor.getString(cursor.getColumnIndexOrThrow("unitName")));
                    row.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    row.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    row.setSeasonId(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                    row.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    row.setSurveyedGeom(cursor.getString(cursor.getColumnIndexOrThrow("surveyedGeom")));
                    row.setSurveyBy(cursor.getInt(cursor.getColumnIndexOrThrow("surveyBy")));
                    row.setSurveyDate(cursor.getString(cursor.getColumnIndexOrThrow("surveyAssignementDate")));
                    row.setActualGeom(cursor.getString(cursor.getColumnIndexOrThrow("actualGeom")));
                    row.setRejectedReason(cursor.getString(cursor.getColumnIndexOrThrow("rejectedReason")));
                    row.setBalancedAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("balancedAreaUnit")));
                    row.setBalancedArea(cursor.getFloat(cursor.getColumnIndexOrThrow("balanceArea")));
                    row.setSurveyMode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyMode")));
                    row.setFlexibleSurveyReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("flexibleSurveyReasonId")));
                    // Saved coordinates are text; a survey without them keeps null.
                    String lat = cursor.getString(cursor.getColumnIndexOrThrow("surveyorLat"));
                    String lon = cursor.getString(cursor.getColumnIndexOrThrow("surveyorLong"));
                    row.setSurveyorLat(lat != null ? Double.valueOf(lat) : null);
                    row.setSurveyorLong(lon != null ? Double.valueOf(lon) : null);
                    row.setLandParcelSurveyMasterId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyMasterId")));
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
        return model;
    }
}

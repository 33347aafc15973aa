package com.syrizo.agristack.ui.database;
import android.database.Cursor;
import android.util.Log;

import com.syrizo.agristack.data.apimodel.FarmerPlotData;
import com.syrizo.agristack.data.apimodel.SegmentDataResponseData;

import java.util.ArrayList;

import util.QueryTextHelper;

/**
 * Reads plot rows from the local AllPlotDetail and SegmentDetails tables into beans. Every method
 * returns a new list, never null. The list is empty when nothing matches, and also when the query
 * fails, because exceptions are caught and only printed.
 */
public class DBAllPlotData {

    /**
     * Picks the status column to match from login, compared without regard to case. The naPlot
     * flag is bound as 1 or 0. When naPlot is true the statusCode argument is ignored, so callers
     * cannot look up NA plots at any status other than 0.
     */
    public ArrayList<FarmerPlotData> getSurveyPendingDataForSubSurveyNearBy(int statusCode, String login, boolean validate,boolean naPlot)
    {
        FarmerPlotData bean;
        ArrayList<FarmerPlotData> catArray = new ArrayList<>();
        Cursor cursor = null;
        String selectQuery;
        String[] params;
        // NA plots are always looked up with status code 0
        if (naPlot)
            statusCode=0;
        // login must not be null. This comparison runs before the try, so a null throws to the
        // caller instead of giving an empty list.
        if (login.equalsIgnoreCase("Verifier")) {
            selectQuery = "SELECT * FROM AllPlotDetail WHERE verifierStatusCode = ? AND surveyNumber = ? AND naPlot = ?";
            params = new String[]{String.valueOf(statusCode),String.valueOf(naPlot ? 1 : 0)};
        } else if (login.equalsIgnoreCase("Inspection_officer")) {
            selectQuery = "SELECT * FROM AllPlotDetail WHERE inspectionOfficerStatusCode = ? AND surveyNumber = ? AND naPlot = ?";
            params = new String[]{String.valueOf(statusCode),String.valueOf(naPlot ? 1 : 0)};
        } else {

            // Any login other than the two names above, in any case, filters on surveyStatusCode.
            selectQuery = "SELECT * FROM AllPlotDetail WHERE surveyStatusCode = ? AND naPlot = ?";
            // Bind arguments fill the placeholders in order: the status code first, then the
            // naPlot flag.
            params = new String[]{String.valueOf(statusCode),String.valueOf(naPlot ? 1 : 0)};
            Log.e("GET DATA ALL", "SELECT * FROM AllPlotDetail WHERE surveyStatusCode = ? AND naPlot = ?" + " where"+statusCode+" "+naPlot);

        }

        Log.e("GET DATA", QueryTextHelper.addWhere(selectQuery, " where")
                .append(params).toString());

        try {
            // Values go in as bind arguments, never joined into the SQL text, so a survey number
            // or code cannot change the statement.
            cursor = MainDatabase.myDataBase.rawQuery(selectQuery, params);
            // The count check comes before moveToFirst because the do/while reads a row before it
            // tests anything. Without the check, an empty result would read from a cursor with no
            // current row. moveToNext returns false after the last row, which ends the loop.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    bean = new FarmerPlotData();
                    // getColumnIndexOrThrow throws when a column is missing from the table. Every
                    // row has the same columns, so that fails on the first row, and the catch
                    // turns it into an empty list. A failure partway through instead returns the
                    // rows already added.
                    bean.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    bean.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    bean.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    // Only a stored 1 counts as a boundary survey, while naPlot below treats any
                    // nonzero value as true. For example, a stored 2 gives false here but true for
                    // naPlot.
                    bean.setBoundarySurvey(cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1);
                    bean.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    bean.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    bean.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    bean.setSeason(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                    bean.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    bean.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    bean.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    bean.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    bean.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    bean.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    bean.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    bean.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    bean.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    bean.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    bean.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    bean.setTotalArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    bean.setTotalAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("totalAreaUnit")));
                    bean.setPlot_area_unit(cursor.getString(cursor.getColumnIndexOrThrow("plotAreaUnit")));
                    bean.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    bean.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    bean.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    bean.setReason(cursor.getString(cursor.getColumnIndexOrThrow("reason")));
                    bean.setUserLandAssignmentId(cursor.getInt(cursor.getColumnIndexOrThrow("userLandAssignmentId")));
                    bean.setRejectedRemark(cursor.getString(cursor.getColumnIndexOrThrow("rejectedRemark")));
                    bean.setSurveyorId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyorId")));
                    bean.setLandParcelSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyId")));
                    bean.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    bean.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));

                    bean.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    bean.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    bean.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    bean.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    // Any nonzero value counts as an NA plot. This matches the 1/0 that the query
                    // binds for the flag.
                    bean.setNaPlot(cursor.getInt(cursor.getColumnIndexOrThrow("naPlot")) != 0);
                    catArray.add(bean);
                }
                while (cursor.moveToNext());
            }
        } catch (Exception eg) {
            eg.printStackTrace();
        } finally {
            // The cursor is still null when rawQuery itself threw. Closing it in finally releases
            // it on both the normal path and the error path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return catArray;
    }

    /**
     * Returns every SegmentDetails row whose surveyNumber equals selectedSurveyNo, mapped to
     * segment beans with geometry, village and farmland fields only.
     */
    public ArrayList<SegmentDataResponseData> getSurveyPendingDataForSubSurveySegment(int statusCode, String login, String selectedSurveyNo, boolean validate)
    {
        SegmentDataResponseData segmentDataResponseData;
        ArrayList<SegmentDataResponseData> catArray = new ArrayList<>();
        String selectQuery = "select * from SegmentDetails WHERE surveyNumber = ?";
        Log.e("GET DATA", selectQuery);
        Cursor cursor = null;
        try {
            // selectedSurveyNo is a String, so String.valueOf takes the Object overload. A null is
            // bound as the text "null" rather than SQL NULL, and matches no row unless a
            // surveyNumber holds that exact text.
            cursor = MainDatabase.myDataBase.rawQuery(selectQuery, new String[]{String.valueOf(selectedSurveyNo)});
            // The same empty-cursor guard as above, for the same reason.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    segmentDataResponseData = new SegmentDataResponseData();
                    segmentDataResponseData.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    segmentDataResponseData.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    segmentDataResponseData.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    segmentDataResponseData.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    segmentDataResponseData.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    segmentDataResponseData.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    segmentDataResponseData.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    catArray.add(segmentDataResponseData);
                }
                while (cursor.moveToNext());
            }
        } catch (Exception eg) {
            eg.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return catArray;
    }


    /**
     * Lists NA plots still at status 0 for the given role. login must not be null, since it is
     * read before the try. Unlike the near-by lookup, this comparison is case-sensitive, so
     * "verifier" or "VERIFIER" falls through to the surveyStatusCode query.
     */
    public ArrayList<FarmerPlotData> getSurveyPendingNAPlotData(String login )
    {
        FarmerPlotData bean;
        ArrayList<FarmerPlotData> catArray = new ArrayList<>();
        Cursor cursor = null;

        String selectQuery;
        if (login.equals("Verifier"))
            selectQuery = "select * from AllPlotDetail WHERE verifierStatusCode = 0 And naPlot = '1'";
        else if (login.equals("Inspection_officer"))
            selectQuery = "select * from AllPlotDetail WHERE inspectionOfficerStatusCode = 0 And naPlot = '1'";
        else
            selectQuery = "select * from AllPlotDetail WHERE surveyStatusCode = 0 And naPlot = '1'";
        Log.e("GET DATA", selectQuery);
        try {
            // The status and naPlot values are written into the SQL text here, so no bind
            // arguments are passed.
            cursor = MainDatabase.myDataBase.rawQuery(selectQuery, null);
            // The same empty-cursor guard as above.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    bean = new FarmerPlotData();
                    bean.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    bean.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    bean.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    bean.setBoundarySurvey(cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1);
                    bean.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    bean.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    bean.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    bean.setSeason(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                    bean.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    bean.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    bean.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    bean.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    bean.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    bean.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    bean.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    bean.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    bean.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    bean.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    bean.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    bean.setTotalArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    bean.setTotalAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("totalAreaUnit")));
                    bean.setPlot_area_unit(cursor.getString(cursor.getColumnIndexOrThrow("plotAreaUnit")));
                    bean.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    bean.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    bean.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    bean.setReason(cursor.getString(cursor.getColumnIndexOrThrow("reason")));
                    bean.setUserLandAssignmentId(cursor.getInt(cursor.getColumnIndexOrThrow("userLandAssignmentId")));
                    bean.setRejectedRemark(cursor.getString(cursor.getColumnIndexOrThrow("rejectedRemark")));
                    bean.setSurveyorId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyorId")));
                    bean.setLandParcelSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyId")));
                    bean.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    bean.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    bean.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    bean.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    bean.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    bean.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    // Any nonzero stored value marks the plot as NA.
                    bean.setNaPlot(cursor.getInt(cursor.getColumnIndexOrThrow("naPlot")) != 0);

                    catArray.add(bean);
                }
                while (cursor.moveToNext());
            }
        } catch (Exception eg) {
            eg.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return catArray;
    }

    /**
     * Matches only surveyStatusCode against statusCode. There is no role or naPlot filter, so NA
     * and regular plots both come back. naPlot is not read here, so these beans carry whatever
     * FarmerPlotData holds for it by default.
     */
    public ArrayList<FarmerPlotData> getSurveyRejectedData(int statusCode)
    {
        FarmerPlotData bean;
        ArrayList<FarmerPlotData> catArray = new ArrayList<>();
        Cursor cursor = null;
        // The query runs inside the try, so a failing query or a missing table gives an empty list
        // rather than an exception.
        try {

            String selectQuery;
            selectQuery = "select * from AllPlotDetail WHERE surveyStatusCode = ?";
            // The status code is bound as its decimal text. For example, 3 is bound as "3".
            cursor = MainDatabase.myDataBase.rawQuery(selectQuery,new String[]{String.valueOf(statusCode)});
            // The same empty-cursor guard as above.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    bean = new FarmerPlotData();
                    bean.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    bean.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    bean.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    bean.setBoundarySurvey(cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1);
                    bean.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    bean.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    bean.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    bean.setSeason(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                    bean.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    bean.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    bean.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    bean.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    bean.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    bean.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    bean.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    bean.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    bean.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    bean.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    bean.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    bean.setTotalArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    bean.setTotalAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("totalAreaUnit")));
                    bean.setPlot_area_unit(cursor.getString(cursor.getColumnIndexOrThrow("plotAreaUnit")));
                    bean.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    bean.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    bean.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    bean.setReason(cursor.getString(cursor.getColumnIndexOrThrow("reason")));
                    bean.setUserLandAssignmentId(cursor.getInt(cursor.getColumnIndexOrThrow("userLandAssignmentId")));
                    bean.setRejectedRemark(cursor.getString(cursor.getColumnIndexOrThrow("rejectedRemark")));
                    bean.setSurveyorId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyorId")));
                    bean.setLandParcelSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyId")));
                    bean.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    bean.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    bean.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    bean.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    bean.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    bean.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));



                    catArray.add(bean);
                }
                while (cursor.moveToNext());
            }
        } catch (Exception eg) {
            eg.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return catArray;
    }


}

package com.syrizo.agristack.ui.database;
import android.database.Cursor;
import android.util.Log;

import com.syrizo.agristack.data.apimodel.FarmerPlotData;

import java.util.ArrayList;

// Queries that read plot rows from the AllPlotDetail table through MainDatabase.myDataBase.
public class DBAllPlotData {

    /**
     * Returns plotGeom of the plot with this id and NA flag, or "" when no row matches or the
     * query fails. If several rows match, the last one read wins, because the loop overwrites
     * geometry on each row.
     */
    public String getPolygonData(int farmlandPlotRegistryId, boolean isNAplot) {
        Cursor cursor = null;
        String geometry = "";
        // naPlot is stored as an integer, so the flag is bound as "1" or "0" to compare against
        // that column.
        String[] selectArgs = new String[]{String.valueOf(farmlandPlotRegistryId), String.valueOf(isNAplot ? 1 : 0)};
        String query = "SELECT * FROM AllPlotDetail WHERE farmlandPlotRegistryId = ? AND naPlot = ?";

        // Logs at error level on every call, with the id and the flag.
        Log.e("polygone data:",query+" Arguments:"+farmlandPlotRegistryId+","+isNAplot);

        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, selectArgs);
            // The count check keeps the do-while from reading a row when the result is empty.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    geometry = cursor.getString(cursor.getColumnIndexOrThrow("plotGeom"));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any failure is only printed, including a missing column reported by
            // getColumnIndexOrThrow. The caller gets "" and cannot tell it apart from "no plot".
            e.printStackTrace();
        } finally {
            // Runs on success and on failure. The cursor is still null if rawQuery itself threw.
            if (cursor != null) cursor.close();
        }
        return geometry;
    }

    // Returns the plots with the given survey status code
    public ArrayList<FarmerPlotData> getReassignData(int SurveyStatusCode) {
        Cursor cursor = null;
        ArrayList<FarmerPlotData> list = new ArrayList<>();
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from AllPlotDetail WHERE surveyStatusCode = ?", new String[]{String.valueOf(SurveyStatusCode)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // Each row is mapped field by field. The same column list is repeated in
                    // getReassignSearchData and getSearchUploadedData, so a column that is added
                    // or renamed must be changed in all three.
                    FarmerPlotData data = new FarmerPlotData();
                    data.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    data.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    data.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    // Only a stored 1 gives true; every other value gives false.
                    data.setBoundarySurvey(cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1);
                    data.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    data.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    data.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    data.setSeason(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                    data.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    data.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    data.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    data.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    data.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    data.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    data.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    data.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    data.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    data.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    data.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    data.setTotalArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    data.setTotalAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("totalAreaUnit")));
                    // plotAreaUnit is read as text, while totalAreaUnit above is read as an int.
                    data.setPlot_area_unit(cursor.getString(cursor.getColumnIndexOrThrow("plotAreaUnit")));
                    data.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    data.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    data.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    data.setReason(cursor.getString(cursor.getColumnIndexOrThrow("reason")));
                    data.setUserLandAssignmentId(cursor.getInt(cursor.getColumnIndexOrThrow("userLandAssignmentId")));
                    data.setRejectedRemark(cursor.getString(cursor.getColumnIndexOrThrow("rejectedRemark")));
                    data.setSurveyorId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyorId")));
                    data.setLandParcelSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyId")));
                    data.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    data.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    data.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    data.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    data.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    data.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    list.add(data);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // On failure the list still holds the rows mapped before the error, so a caller may
            // get a partial result rather than an empty one.
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    // This method for getting farmer search reassign data
    public ArrayList<FarmerPlotData> getReassignSearchData(int SurveyStatusCode, String surveyNum, String subSurveyNum, int villageLgdCode) {
        Cursor cursor = null;
        ArrayList<FarmerPlotData> list = new ArrayList<>();
        // Filter rules: villageLgdCode 0 means any village, and an empty survey or sub-survey
        // number leaves that field unfiltered. Only the int values are concatenated into the SQL.
        // Example: code 3, village 0, surveyNum "12", subSurveyNum "" gives "... WHERE
        // surveyStatusCode = 3 AND surveyNumber = ?" with args ["12"]. The query is built outside
        // the try, so a null surveyNum or subSurveyNum throws NullPointerException to the caller.
        String query = "SELECT * FROM AllPlotDetail WHERE surveyStatusCode = " + SurveyStatusCode
                + (villageLgdCode != 0 ? " AND villageLgdCode = " + villageLgdCode : "")
                + (!surveyNum.equalsIgnoreCase("") ? " AND surveyNumber = ?" : "")
                + (!subSurveyNum.equalsIgnoreCase("") ? " AND subSurveyNumber = ?" : "");
        // The search text is bound as arguments instead of being put into the SQL
        ArrayList<String> args = new ArrayList<>();
        // Arguments are added in the order their placeholders appear, surveyNumber before
        // subSurveyNumber. Reordering either side would bind each value to the other column.
        if (!surveyNum.equalsIgnoreCase("")) args.add(surveyNum);
        if (!subSurveyNum.equalsIgnoreCase("")) args.add(subSurveyNum);
        try {
            // When both strings are empty the array is empty, which matches a query with no
            // placeholders.
            cursor = MainDatabase.myDataBase.rawQuery(query, args.toArray(new String[0]));
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    FarmerPlotData data = new FarmerPlotData();
                    data.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    data.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    data.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    data.setBoundarySurvey(cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1);
                    data.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    data.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    data.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    data.setSeason(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                    data.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    data.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    data.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    data.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    data.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    data.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    data.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    data.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    data.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    data.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    data.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    data.setTotalArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    data.setTotalAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("totalAreaUnit")));
                    data.setPlot_area_unit(cursor.getString(cursor.getColumnIndexOrThrow("plotAreaUnit")));
                    data.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    data.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    data.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    data.setReason(cursor.getString(cursor.getColumnIndexOrThrow("reason")));
                    data.setUserLandAssignmentId(cursor.getInt(cursor.getColumnIndexOrThrow("userLandAssignmentId")));
                    data.setRejectedRemark(cursor.getString(cursor.getColumnIndexOrThrow("rejectedRemark")));
                    data.setSurveyorId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyorId")));
                    data.setLandParcelSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyId")));
                    data.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    data.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    data.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    data.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    data.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    data.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    list.add(data);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // As in getReassignData, rows mapped before an error are still returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    // This method for getting farmer uploaded data
    public ArrayList<FarmerPlotData> getSearchUploadedData(int surveyStatusCode1, int surveyStatusCode2, String role, String surveyNum, String subSurveyNum, int villageLgdCode) {
        Cursor cursor = null;
        ArrayList<FarmerPlotData> list = new ArrayList<>();
        String query;
        // role is compared case-insensitively. "Verifier" filters on verifierStatusCode,
        // "Inspection_officer" on inspectionOfficerStatusCode, and any other role on
        // surveyStatusCode. A row matches if its code equals either argument, so passing the same
        // code twice matches a single status. A null role, surveyNum or subSurveyNum throws before
        // the try.
        if (role.equalsIgnoreCase("Verifier")) {
            // All three branches end with the same village, survey number and sub-survey number
            // suffix. The argument list built below depends on that, so a branch that changes its
            // suffix must also change the arguments.
            query = "SELECT * FROM AllPlotDetail WHERE (verifierStatusCode = " + surveyStatusCode1
                    + " OR verifierStatusCode = " + surveyStatusCode2 + ")"
                    + (villageLgdCode != 0 ? " AND villageLgdCode = " + villageLgdCode : "")
                    + (!surveyNum.equalsIgnoreCase("") ? " AND surveyNumber = ?" : "")
                    + (!subSurveyNum.equalsIgnoreCase("") ? " AND subSurveyNumber = ?" : "");
        } else if (role.equalsIgnoreCase("Inspection_officer")) {
            query = "SELECT * FROM AllPlotDetail WHERE (inspectionOfficerStatusCode = " + surveyStatusCode1
                    + " OR inspectionOfficerStatusCode = " + surveyStatusCode2 + ")"
                    + (villageLgdCode != 0 ? " AND villageLgdCode = " + villageLgdCode : "")
                    + (!surveyNum.equalsIgnoreCase("") ? " AND surveyNumber = ?" : "")
                    + (!subSurveyNum.equalsIgnoreCase("") ? " AND subSurveyNumber = ?" : "");
        } else {
            query = "SELECT * FROM AllPlotDetail WHERE (surveyStatusCode = " + surveyStatusCode1
                    + " OR surveyStatusCode = " + surveyStatusCode2 + ")"
                    + (villageLgdCode != 0 ? " AND villageLgdCode = " + villageLgdCode : "")
                    + (!surveyNum.equalsIgnoreCase("") ? " AND surveyNumber = ?" : "")
                    + (!subSurveyNum.equalsIgnoreCase("") ? " AND subSurveyNumber = ?" : "");
        }
        // The search text is bound as arguments instead of being put into the SQL
        ArrayList<String> args = new ArrayList<>();
        // Same order as the placeholders in every role branch: surveyNumber first, then
        // subSurveyNumber.
        if (!surveyNum.equalsIgnoreCase("")) args.add(surveyNum);
        if (!subSurveyNum.equalsIgnoreCase("")) args.add(subSurveyNum);
        // Logs the full SQL at error level on every search. The bound search text appears only as
        // "?".
        Log.e("query11111111",query);
        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, args.toArray(new String[0]));
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    FarmerPlotData data = new FarmerPlotData();
                    data.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    data.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    data.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    data.setBoundarySurvey(cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1);
                    data.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    data.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    data.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    data.setSeason(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                    data.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    data.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    data.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    data.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    data.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    data.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    data.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    data.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    data.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    data.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    data.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    data.setTotalArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    data.setTotalAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("totalAreaUnit")));
                    data.setPlot_area_unit(cursor.getString(cursor.getColumnIndexOrThrow("plotAreaUnit")));
                    data.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    data.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    data.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    data.setReason(cursor.getString(cursor.getColumnIndexOrThrow("reason")));
                    data.setUserLandAssignmentId(cursor.getInt(cursor.getColumnIndexOrThrow("userLandAssignmentId")));
                    data.setRejectedRemark(cursor.getString(cursor.getColumnIndexOrThrow("rejectedRemark")));
                    data.setSurveyorId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyorId")));
                    data.setLandParcelSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyId")));
                    data.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    data.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    data.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    data.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    data.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    data.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    list.add(data);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // Rows mapped before an error are still returned, so the result may be partial.
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

}

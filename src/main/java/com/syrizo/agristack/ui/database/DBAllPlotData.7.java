package com.syrizo.agristack.ui.database;
import android.database.Cursor;
import android.util.Log;

import com.syrizo.agristack.data.apimodel.FarmerPlotData;
import com.syrizo.agristack.data.apimodel.SegmentOwners;

import java.util.ArrayList;
import java.util.HashSet;

import helper.QueryHelper;

// Reads plot and segment owner records from the local database, and updates inspection status.
public class DBAllPlotData {

    /**
     * Returns plots whose role-specific status column equals either code; pass the same code twice
     * to match one status. The role is compared ignoring case, and any role other than Verifier or
     * Inspection_officer filters on surveyStatusCode. A null role throws before the try, so the
     * caller sees that exception.
     */
    public ArrayList<FarmerPlotData> getUploadedData(int surveyStatusCode, int surveyTwoStatusCode, String userRole) {

        String query = "";
        if (userRole.equalsIgnoreCase("Verifier")) {
            query = "select * from AllPlotDetail WHERE verifierStatusCode = ? OR verifierStatusCode = ?";
        } else if (userRole.equalsIgnoreCase("Inspection_officer")) {
            query = "select * from AllPlotDetail WHERE inspectionOfficerStatusCode = ? OR inspectionOfficerStatusCode = ?";
        } else {
            query = "select * from AllPlotDetail WHERE surveyStatusCode = ? OR surveyStatusCode = ?";
        }

        ArrayList<FarmerPlotData> farmerDetails = new ArrayList<>();
        Cursor c = null;
        try {
            // Status codes are bound as strings, and SQLite compares them against the integer
            // columns by column affinity.
            c = MainDatabase.myDataBase.rawQuery(query, new String[]{String.valueOf(surveyStatusCode), String.valueOf(surveyTwoStatusCode)});
            // The do-while reads a row before it checks moveToNext, so an empty cursor has to be
            // skipped here.
            if (c.getCount() > 0) {
                c.moveToFirst();
                do {
                    FarmerPlotData farmerData = new FarmerPlotData();
                    farmerData.setFarmlandPlotRegistryId(c.getInt(c.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    farmerData.setFarmlandParcelId(c.getString(c.getColumnIndexOrThrow("farmlandParcelId")));
                    farmerData.setVillageName(c.getString(c.getColumnIndexOrThrow("villageName")));
                    // Any stored value other than 1 becomes false.
                    farmerData.setBoundarySurvey((c.getInt(c.getColumnIndexOrThrow("isBoundarySurvey")) == 1));
                    farmerData.setOwnerId(c.getInt(c.getColumnIndexOrThrow("ownerId")));
                    farmerData.setStartYear(c.getInt(c.getColumnIndexOrThrow("startYear")));
                    farmerData.setEndYear(c.getInt(c.getColumnIndexOrThrow("endYear")));
                    farmerData.setSeason(c.getInt(c.getColumnIndexOrThrow("season")));
                    farmerData.setCropClassId(c.getInt(c.getColumnIndexOrThrow("cropClassId")));
                    farmerData.setSurveyOneStatusCode(c.getInt(c.getColumnIndexOrThrow("surveyOneStatusCode")));
                    farmerData.setSurveyOneStatus(c.getString(c.getColumnIndexOrThrow("surveyOneStatus")));
                    farmerData.setSurveyTwoStatusCode(c.getInt(c.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    farmerData.setSurveyTwoStatus(c.getString(c.getColumnIndexOrThrow("surveyTwoStatus")));
                    farmerData.setVerifierStatusCode(c.getInt(c.getColumnIndexOrThrow("verifierStatusCode")));
                    farmerData.setVerifierStatus(c.getString(c.getColumnIndexOrThrow("verifierStatus")));
                    farmerData.setInspectionOfficerStatusCode(c.getInt(c.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    farmerData.setInspectionOfficerStatus(c.getString(c.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    farmerData.setSurveyStatusCode(c.getInt(c.getColumnIndexOrThrow("surveyStatusCode")));
                    farmerData.setSurveyStatus(c.getString(c.getColumnIndexOrThrow("surveyStatus")));
                    farmerData.setTotalArea(c.getFloat(c.getColumnIndexOrThrow("totalArea")));
                    farmerData.setTotalAreaUnit(c.getInt(c.getColumnIndexOrThrow("totalAreaUnit")));
                    farmerData.setPlot_area_unit(c.getString(c.getColumnIndexOrThrow("plotAreaUnit")));
                    farmerData.setFarmlandId((c.getString(c.getColumnIndexOrThrow("farmlandId"))));
                    farmerData.setPlotGeom(c.getString(c.getColumnIndexOrThrow("plotGeom")));
                    farmerData.setVillageLgdCode((c.getInt(c.getColumnIndexOrThrow("villageLgdCode"))));
                    farmerData.setReason(c.getString(c.getColumnIndexOrThrow("reason")));
                    farmerData.setUserLandAssignmentId((c.getInt(c.getColumnIndexOrThrow("userLandAssignmentId"))));
                    farmerData.setRejectedRemark((c.getString(c.getColumnIndexOrThrow("rejectedRemark"))));
                    farmerData.setSurveyorId((c.getInt(c.getColumnIndexOrThrow("surveyorId"))));
                    farmerData.setLandParcelSurveyId((c.getInt(c.getColumnIndexOrThrow("landParcelSurveyId"))));
                    farmerData.setSurveyNumber((c.getString(c.getColumnIndexOrThrow("surveyNumber"))));
                    farmerData.setSubSurveyNumber((c.getString(c.getColumnIndexOrThrow("subSurveyNumber"))));
                    farmerData.setStateName((c.getString(c.getColumnIndexOrThrow("stateName"))));
                    farmerData.setDistrictName((c.getString(c.getColumnIndexOrThrow("districtName"))));
                    farmerData.setSubDistrictName((c.getString(c.getColumnIndexOrThrow("subDistrictName"))));
                    farmerData.setReviewNo((c.getInt(c.getColumnIndexOrThrow("reviewNo"))));
                    farmerDetails.add(farmerData);

                } while (c.moveToNext());

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including when the query itself throws.
            if (c != null) {
                c.close();
            }
        }
        return farmerDetails;
    }

    /**
     * Same as getUploadedData, but limited to one farmlandPlotRegistryId, so it normally yields at
     * most one row.
     */
    public ArrayList<FarmerPlotData> getUploadedDataOnlyPlot(int surveyStatusCode, int surveyTwoStatusCode, String userRole,int plotId) {

        String query = "";
        if (userRole.equalsIgnoreCase("Verifier")) {
            // The parentheses are required. AND binds tighter than OR, so without them the plot
            // filter would apply only to the second code and every plot with the first code would
            // come back.
            query = "select * from AllPlotDetail WHERE (verifierStatusCode = ? OR verifierStatusCode = ?) AND farmlandPlotRegistryId=?";
        } else if (userRole.equalsIgnoreCase("Inspection_officer")) {
            query = "select * from AllPlotDetail WHERE (inspectionOfficerStatusCode = ? OR inspectionOfficerStatusCode = ?) AND farmlandPlotRegistryId=?";
        } else {
            query = "select * from AllPlotDetail WHERE (surveyStatusCode = ? OR surveyStatusCode = ?) AND farmlandPlotRegistryId=?";
        }

        ArrayList<FarmerPlotData> farmerDetails = new ArrayList<>();
        Cursor c = null;
        try {
            // Bind order must follow the placeholders: first code, second code, then plot id.
            c = MainDatabase.myDataBase.rawQuery(query, new String[]{String.valueOf(surveyStatusCode), String.valueOf(surveyTwoStatusCode),String.valueOf(plotId)});
            if (c.getCount() > 0) {
                c.moveToFirst();
                do {
                    FarmerPlotData farmerData = new FarmerPlotData();
                    farmerData.setFarmlandPlotRegistryId(c.getInt(c.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    farmerData.setFarmlandParcelId(c.getString(c.getColumnIndexOrThrow("farmlandParcelId")));
                    farmerData.setVillageName(c.getString(c.getColumnIndexOrThrow("villageName")));
                    farmerData.setBoundarySurvey((c.getInt(c.getColumnIndexOrThrow("isBoundarySurvey")) == 1));
                    farmerData.setOwnerId(c.getInt(c.getColumnIndexOrThrow("ownerId")));
                    farmerData.setStartYear(c.getInt(c.getColumnIndexOrThrow("startYear")));
                    farmerData.setEndYear(c.getInt(c.getColumnIndexOrThrow("endYear")));
                    farmerData.setSeason(c.getInt(c.getColumnIndexOrThrow("season")));
                    farmerData.setCropClassId(c.getInt(c.getColumnIndexOrThrow("cropClassId")));
                    farmerData.setSurveyOneStatusCode(c.getInt(c.getColumnIndexOrThrow("surveyOneStatusCode")));
                    farmerData.setSurveyOneStatus(c.getString(c.getColumnIndexOrThrow("surveyOneStatus")));
                    farmerData.setSurveyTwoStatusCode(c.getInt(c.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    farmerData.setSurveyTwoStatus(c.getString(c.getColumnIndexOrThrow("surveyTwoStatus")));
                    farmerData.setVerifierStatusCode(c.getInt(c.getColumnIndexOrThrow("verifierStatusCode")));
                    farmerData.setVerifierStatus(c.getString(c.getColumnIndexOrThrow("verifierStatus")));
                    farmerData.setInspectionOfficerStatusCode(c.getInt(c.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    farmerData.setInspectionOfficerStatus(c.getString(c.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    farmerData.setSurveyStatusCode(c.getInt(c.getColumnIndexOrThrow("surveyStatusCode")));
                    farmerData.setSurveyStatus(c.getString(c.getColumnIndexOrThrow("surveyStatus")));
                    farmerData.setTotalArea(c.getFloat(c.getColumnIndexOrThrow("totalArea")));
                    farmerData.setTotalAreaUnit(c.getInt(c.getColumnIndexOrThrow("totalAreaUnit")));
                    farmerData.setPlot_area_unit(c.getString(c.getColumnIndexOrThrow("plotAreaUnit")));
                    farmerData.setFarmlandId((c.getString(c.getColumnIndexOrThrow("farmlandId"))));
                    farmerData.setPlotGeom(c.getString(c.getColumnIndexOrThrow("plotGeom")));
                    farmerData.setVillageLgdCode((c.getInt(c.getColumnIndexOrThrow("villageLgdCode"))));
                    farmerData.setReason(c.getString(c.getColumnIndexOrThrow("reason")));
                    farmerData.setUserLandAssignmentId((c.getInt(c.getColumnIndexOrThrow("userLandAssignmentId"))));
                    farmerData.setRejectedRemark((c.getString(c.getColumnIndexOrThrow("rejectedRemark"))));
                    farmerData.setSurveyorId((c.getInt(c.getColumnIndexOrThrow("surveyorId"))));
                    farmerData.setLandParcelSurveyId((c.getInt(c.getColumnIndexOrThrow("landParcelSurveyId"))));
                    farmerData.setSurveyNumber((c.getString(c.getColumnIndexOrThrow("surveyNumber"))));
                    farmerData.setSubSurveyNumber((c.getString(c.getColumnIndexOrThrow("subSurveyNumber"))));
                    farmerData.setStateName((c.getString(c.getColumnIndexOrThrow("stateName"))));
                    farmerData.setDistrictName((c.getString(c.getColumnIndexOrThrow("districtName"))));
                    farmerData.setSubDistrictName((c.getString(c.getColumnIndexOrThrow("subDistrictName"))));
                    farmerData.setReviewNo((c.getInt(c.getColumnIndexOrThrow("reviewNo"))));
                    farmerDetails.add(farmerData);

                } while (c.moveToNext());

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return farmerDetails;
    }

    /**
     * Returns plots whose role-specific status column differs from the given code. Role matching
     * follows the same rules as getUploadedData.
     */
    public ArrayList<FarmerPlotData> getWithoutUploadPendingData(int surveyStausCode, String userRole) {
        String query = "";
        if (userRole.toLowerCase().equalsIgnoreCase("Verifier".toLowerCase())) {
            // The status code is put into the SQL text instead of being bound, so rawQuery gets no
            // arguments.
            query = QueryHelper.buildQuery(surveyStausCode,
                    "select * from AllPlotDetail WHERE verifierStatusCode != ");
        } else if (userRole.toLowerCase().equalsIgnoreCase("Inspection_officer".toLowerCase())) {
            query = QueryHelper.buildQuery(surveyStausCode,
                    "select * from AllPlotDetail WHERE inspectionOfficerStatusCode != ");
        } else {
            query = QueryHelper.buildQuery(surveyStausCode,
                    "select * from AllPlotDetail WHERE surveyStatusCode != ");
        }
        // Logged at error level so it shows up under default log filters.
        Log.e("GET DATA", query);
        ArrayList<FarmerPlotData> farmerDetails = new ArrayList<>();
        Cursor c = null;
        try {
            c = MainDatabase.myDataBase.rawQuery(query, null);
            if (c.getCount() > 0) {
                c.moveToFirst();
                do {
                    FarmerPlotData farmerData = new FarmerPlotData();
                    farmerData.setFarmlandPlotRegistryId(c.getInt(c.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    farmerData.setFarmlandParcelId(c.getString(c.getColumnIndexOrThrow("farmlandParcelId")));
                    farmerData.setVillageName(c.getString(c.getColumnIndexOrThrow("villageName")));
                    farmerData.setBoundarySurvey((c.getInt(c.getColumnIndexOrThrow("isBoundarySurvey")) == 1));
                    farmerData.setOwnerId(c.getInt(c.getColumnIndexOrThrow("ownerId")));
                    farmerData.setStartYear(c.getInt(c.getColumnIndexOrThrow("startYear")));
                    farmerData.setEndYear(c.getInt(c.getColumnIndexOrThrow("endYear")));
                    farmerData.setSeason(c.getInt(c.getColumnIndexOrThrow("season")));
                    farmerData.setCropClassId(c.getInt(c.getColumnIndexOrThrow("cropClassId")));
                    farmerData.setSurveyOneStatusCode(c.getInt(c.getColumnIndexOrThrow("surveyOneStatusCode")));
                    farmerData.setSurveyOneStatus(c.getString(c.getColumnIndexOrThrow("surveyOneStatus")));
                    farmerData.setSurveyTwoStatusCode(c.getInt(c.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    farmerData.setSurveyTwoStatus(c.getString(c.getColumnIndexOrThrow("surveyTwoStatus")));
                    farmerData.setVerifierStatusCode(c.getInt(c.getColumnIndexOrThrow("verifierStatusCode")));
                    farmerData.setVerifierStatus(c.getString(c.getColumnIndexOrThrow("verifierStatus")));
                    farmerData.setInspectionOfficerStatusCode(c.getInt(c.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    farmerData.setInspectionOfficerStatus(c.getString(c.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    farmerData.setSurveyStatusCode(c.getInt(c.getColumnIndexOrThrow("surveyStatusCode")));
                    farmerData.setSurveyStatus(c.getString(c.getColumnIndexOrThrow("surveyStatus")));
                    farmerData.setTotalArea(c.getFloat(c.getColumnIndexOrThrow("totalArea")));
                    farmerData.setTotalAreaUnit(c.getInt(c.getColumnIndexOrThrow("totalAreaUnit")));
                    farmerData.setPlot_area_unit(c.getString(c.getColumnIndexOrThrow("plotAreaUnit")));
                    farmerData.setFarmlandId((c.getString(c.getColumnIndexOrThrow("farmlandId"))));
                    farmerData.setPlotGeom(c.getString(c.getColumnIndexOrThrow("plotGeom")));
                    farmerData.setVillageLgdCode((c.getInt(c.getColumnIndexOrThrow("villageLgdCode"))));
                    farmerData.setReason(c.getString(c.getColumnIndexOrThrow("reason")));
                    // Unlike the other readers, this one does not copy landParcelSurveyId, so that
                    // field keeps its default.
                    farmerData.setUserLandAssignmentId((c.getInt(c.getColumnIndexOrThrow("userLandAssignmentId"))));
                    farmerData.setRejectedRemark((c.getString(c.getColumnIndexOrThrow("rejectedRemark"))));
                    farmerData.setSurveyorId((c.getInt(c.getColumnIndexOrThrow("surveyorId"))));
                    farmerData.setSurveyNumber((c.getString(c.getColumnIndexOrThrow("surveyNumber"))));
                    farmerData.setSubSurveyNumber((c.getString(c.getColumnIndexOrThrow("subSurveyNumber"))));
                    farmerData.setStateName((c.getString(c.getColumnIndexOrThrow("stateName"))));
                    farmerData.setDistrictName((c.getString(c.getColumnIndexOrThrow("districtName"))));
                    farmerData.setSubDistrictName((c.getString(c.getColumnIndexOrThrow("subDistrictName"))));
                    farmerData.setReviewNo((c.getInt(c.getColumnIndexOrThrow("reviewNo"))));
                    farmerDetails.add(farmerData);
                } while (c.moveToNext());

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return farmerDetails;
    }

    /**
     * One entry per distinct survey number among plots with the given NA flag. Only surveyNumber
     * is set on each entry.
     */
    public ArrayList<FarmerPlotData> getTotalRecords(String label, boolean isNa) {
        ArrayList<FarmerPlotData> farmerDetails = new ArrayList<>();
        String query = "SELECT DISTINCT surveyNumber FROM AllPlotDetail WHERE naPlot = ?";
        Log.e("GET DATA", query);
        Cursor c = null;
        try {
            // The flag is bound as 1 or 0 to match how naPlot is compared as an integer.
            c = MainDatabase.myDataBase.rawQuery(query, new String[]{String.valueOf(isNa ? 1 : 0)});
            if (c.getCount() > 0) {
                c.moveToFirst();
                do {
                    FarmerPlotData farmerData = new FarmerPlotData();
                    farmerData.setSurveyNumber(c.getString(c.getColumnIndexOrThrow("surveyNumber")));
                    farmerDetails.add(farmerData);
                } while (c.moveToNext());

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return farmerDetails;
    }

    /**
     * One SegmentOwners per distinct owner name for the survey number. A null argument is bound as
     * the text "null".
     */
    public ArrayList<SegmentOwners> getSurveySegmentOwnerData(String surveyNumber) {

        ArrayList<SegmentOwners> segmentOwnerList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "select * from SegmentOwner WHERE surveyNumber = ? ";
            // The query has no ORDER BY, so which duplicate row is kept is whatever order SQLite
            // returns.
            cursor = MainDatabase.myDataBase.rawQuery(query, new String[]{String.valueOf(surveyNumber)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Only the first row for each owner name is kept
                HashSet<String> uniqueOwners = new HashSet<>();
                do {
                    String ownerName = cursor.getString(cursor.getColumnIndexOrThrow("ownerName"));
                    // add() returns false for a name already seen, so later rows for the same
                    // owner are dropped. A null name is kept once.
                    if (uniqueOwners.add(ownerName)) {
                        segmentOwnerList.add(new SegmentOwners(ownerName, cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")), cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")),cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber"))));
                    }

                } while (cursor.moveToNext());

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return segmentOwnerList;

    }

    /**
     * Sets the inspection status, its code and landParcelSurveyId on every row with this
     * farmlandPlotRegistryId. Unlike the readers, failures are not caught here and reach the
     * caller. A null propertyId matches no row, because = NULL is never true in SQL.
     */
    public void inpectiontatus(Integer inspectionOfficerStatusCode, String inspectionOfficerStatus, Integer propertyId, int surveyId) {
        String query = "UPDATE AllPlotDetail SET inspectionOfficerStatusCode=?,landParcelSurveyId=?"
                + ",inspectionOfficerStatus=? WHERE farmlandPlotRegistryId = ?";
        Log.e("verifier status", query);
        // The array order must match the placeholders: status code, survey id, status text, plot
        // id. Null Integer values are written as SQL NULL.
        MainDatabase.myDataBase.execSQL(query,
                new Object[]{inspectionOfficerStatusCode, surveyId, inspectionOfficerStatus, propertyId});
    }

}

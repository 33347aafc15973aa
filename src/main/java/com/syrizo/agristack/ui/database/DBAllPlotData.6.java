package com.syrizo.agristack.ui.database;

import android.database.Cursor;
import android.util.Log;

import com.syrizo.agristack.data.apimodel.FarmerPlotData;

import java.util.ArrayList;

public class DBAllPlotData {

    /**
     * Returns the plots that are not marked NA, sorted by padded survey number, for the given
     * status code. An empty surveyNo, an empty subSurveyNo or a villageLgdCode of 0 means no
     * filter on that field. role must not be null.
     */
    public ArrayList<FarmerPlotData> getSurveySearchPendingData(int roleCode, String role, String surveyNo,String subSurveyNo, int villageLgdCode) {

        ArrayList<FarmerPlotData> list = new ArrayList<FarmerPlotData>();
        // The match is exact and case-sensitive. Any role other than "Verifier" is handled as a
        // surveyor.
        boolean isVerifier = role.equals("Verifier");
        ArrayList<String> args = new ArrayList<String>();
        String query = "";
        // For verifiers, roleCode is matched against verifierStatusCode. For everyone else it is
        // matched against surveyStatusCode.
        if(isVerifier){
            query = "SELECT * FROM AllPlotDetail WHERE verifierStatusCode = " + roleCode+" AND naPlot = 0";
        }else {
            query = "SELECT * FROM AllPlotDetail WHERE surveyStatusCode = " + roleCode+" AND naPlot = 0";
        }
        // Surveyors filter the village loosely before the survey numbers
        if(!isVerifier && villageLgdCode!=0){
            // This is a substring match on the code's digits, so code 123 also matches 41235.
            query += " AND villageLgdCode LIKE '%" + villageLgdCode+"%'";
        }
        if(!surveyNo.isEmpty()) {
            // The bind values in args must stay in the same order as these placeholders. The
            // village filters are written into the text rather than bound, so moving them does not
            // shift args.
            query += " AND surveyNumber LIKE ?";
            // This is a prefix match: "12" also finds "120" and "12-3-4".
            args.add(surveyNo+"%");
        }
        if(!subSurveyNo.isEmpty()) {
            query += " AND subSurveyNumber LIKE ?";
            args.add(subSurveyNo+"%");
        }
        // Verifiers filter the village exactly after the survey numbers
        if(isVerifier && villageLgdCode!=0){
            query += " AND villageLgdCode = " + villageLgdCode;
        }
        // Each survey number is turned into a zero-padded sort key so the text sort follows
        // numeric order. A three-part number pads every part to five digits: "12-3-4" becomes
        // "00012-00003-00004". A number ending in one letter pads the digits and keeps the letter:
        // "7a" becomes "00007a". Anything else is padded whole: "45" becomes "00045".
        query +=" ORDER BY CASE " +
                "  WHEN surveyNumber GLOB '[0-9]*-[0-9]*-[0-9]*' THEN " +
                "    SUBSTR('00000' || " +
                "      CASE " +
                "        WHEN INSTR(surveyNumber, '-') > 0 THEN SUBSTR(surveyNumber, 1, INSTR(surveyNumber, '-') - 1) " +
                "        ELSE surveyNumber " +
                "     END, -5, 5) || '-' || " +
                "    SUBSTR('00000' || " +
                "      CASE " +
                "        WHEN INSTR(surveyNumber, '-') > 0 THEN " +
                "          CASE " +
                "            WHEN INSTR(SUBSTR(surveyNumber, INSTR(surveyNumber, '-') + 1), '-') > 0 THEN " +
                "              SUBSTR(SUBSTR(surveyNumber, INSTR(surveyNumber, '-') + 1), 1, INSTR(SUBSTR(surveyNumber, INSTR(surveyNumber, '-') + 1), '-') - 1) " +
                "            ELSE SUBSTR(surveyNumber, INSTR(surveyNumber, '-') + 1) " +
                "          END " +
                "        ELSE '' " +
                "      END, -5, 5) || '-' || " +
                "    SUBSTR('00000' || " +
                "      CASE " +
                "        WHEN INSTR(surveyNumber, '-') > 0 THEN " +
                "          CASE " +
                "            WHEN INSTR(SUBSTR(surveyNumber, INSTR(surveyNumber, '-') + 1), '-') > 0 THEN " +
                "              SUBSTR(SUBSTR(surveyNumber, INSTR(SUBSTR(surveyNumber, INSTR(surveyNumber, '-') + 1), '-') + INSTR(surveyNumber, '-') + 1), 1) " +
                "            ELSE '' " +
                "          END " +
                "        ELSE '' " +
                "      END, -5, 5) " +
                "  WHEN surveyNumber GLOB '[0-9]*[a-zA-Z]' THEN " +
                "    SUBSTR('00000' || " +
                "      CASE " +
                "        WHEN LENGTH(surveyNumber) > 0 THEN SUBSTR(surveyNumber, 1, LENGTH(surveyNumber) - 1) " +
                "        ELSE surveyNumber " +
                "      END, -5, 5) || SUBSTR(surveyNumber, LENGTH(surveyNumber)) " +
                "  ELSE " +
                "    SUBSTR('00000' || surveyNumber, -5, 5) " +
                "END ASC";
        Log.e("GET DATA",query);
        Cursor cursor = null;
        try {
            // args may be empty, in which case the query has no placeholders to bind.
            cursor = MainDatabase.myDataBase.rawQuery(query, args.toArray(new String[0]));
            // No rows leaves the list empty, so callers get an empty list rather than null.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    FarmerPlotData data = new FarmerPlotData();

                    data.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    data.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    data.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    // Only a stored 1 counts as true. Any other value reads as false.
                    data.setBoundarySurvey(cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1 ? true : false);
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
            // Any failure, including a column missing from getColumnIndexOrThrow, ends the read
            // here. The rows already added are still returned.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                // The cursor is closed on every path. It stays null only if rawQuery itself threw.
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Returns the NA plots (naPlot = 1) whose status code is 0, sorted by padded survey number.
     * The filters and their empty or zero rules are the same as in getSurveySearchPendingData.
     * role must not be null.
     */
    public ArrayList<FarmerPlotData> getSurveySearchPendingNAData(String role, String surveyNo,String subSurveyNo, int villageLgdCode) {

        ArrayList<FarmerPlotData> list = new ArrayList<FarmerPlotData>();
        boolean isVerifier = role.equals("Verifier");
        ArrayList<String> args = new ArrayList<String>();
        String query = "";
        if(isVerifier){
            // The status code here is always 0, unlike the pending query, which takes it from
            // roleCode.
            query = "SELECT * FROM AllPlotDetail WHERE verifierStatusCode = 0 AND naPlot = 1";
        }else {
            query = "SELECT * FROM AllPlotDetail WHERE surveyStatusCode = 0 AND naPlot = 1";
        }
        // Surveyors filter the village loosely before the survey numbers
        if(!isVerifier && villageLgdCode!=0){
            // This is a substring match on the code's digits, so code 123 also matches 41235.
            query += " AND villageLgdCode LIKE '%" + villageLgdCode+"%'";
        }
        if(!surveyNo.isEmpty()) {
            // The bind values in args must stay in the same order as these placeholders, and this
            // is a prefix match.
            query += " AND surveyNumber LIKE ?";
            args.add(surveyNo+"%");
        }
        if(!subSurveyNo.isEmpty()) {
            query += " AND subSurveyNumber LIKE ?";
            args.add(subSurveyNo+"%");
        }
        // Verifiers filter the village exactly after the survey numbers
        if(isVerifier && villageLgdCode!=0){
            query += " AND villageLgdCode = " + villageLgdCode;
        }
        // Uses the same padded survey-number sort key as the pending query above. Both copies have
        // to change together to keep the two lists in the same order.
        query +=" ORDER BY CASE " +
                "  WHEN surveyNumber GLOB '[0-9]*-[0-9]*-[0-9]*' THEN " +
                "    SUBSTR('00000' || " +
                "      CASE " +
                "        WHEN INSTR(surveyNumber, '-') > 0 THEN SUBSTR(surveyNumber, 1, INSTR(surveyNumber, '-') - 1) " +
                "        ELSE surveyNumber " +
                "     END, -5, 5) || '-' || " +
                "    SUBSTR('00000' || " +
                "      CASE " +
                "        WHEN INSTR(surveyNumber, '-') > 0 THEN " +
                "          CASE " +
                "            WHEN INSTR(SUBSTR(surveyNumber, INSTR(surveyNumber, '-') + 1), '-') > 0 THEN " +
                "              SUBSTR(SUBSTR(surveyNumber, INSTR(surveyNumber, '-') + 1), 1, INSTR(SUBSTR(surveyNumber, INSTR(surveyNumber, '-') + 1), '-') - 1) " +
                "            ELSE SUBSTR(surveyNumber, INSTR(surveyNumber, '-') + 1) " +
                "          END " +
                "        ELSE '' " +
                "      END, -5, 5) || '-' || " +
                "    SUBSTR('00000' || " +
                "      CASE " +
                "        WHEN INSTR(surveyNumber, '-') > 0 THEN " +
                "          CASE " +
                "            WHEN INSTR(SUBSTR(surveyNumber, INSTR(surveyNumber, '-') + 1), '-') > 0 THEN " +
                "              SUBSTR(SUBSTR(surveyNumber, INSTR(SUBSTR(surveyNumber, INSTR(surveyNumber, '-') + 1), '-') + INSTR(surveyNumber, '-') + 1), 1) " +
                "            ELSE '' " +
                "          END " +
                "        ELSE '' " +
                "      END, -5, 5) " +
                "  WHEN surveyNumber GLOB '[0-9]*[a-zA-Z]' THEN " +
                "    SUBSTR('00000' || " +
                "      CASE " +
                "        WHEN LENGTH(surveyNumber) > 0 THEN SUBSTR(surveyNumber, 1, LENGTH(surveyNumber) - 1) " +
                "        ELSE surveyNumber " +
                "      END, -5, 5) || SUBSTR(surveyNumber, LENGTH(surveyNumber)) " +
                "  ELSE " +
                "    SUBSTR('00000' || surveyNumber, -5, 5) " +
                "END ASC";
        Log.e("GET DATA",query);
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, args.toArray(new String[0]));
            // No rows leaves the list empty rather than null.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    FarmerPlotData data = new FarmerPlotData();

                    data.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    data.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    data.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    data.setBoundarySurvey(cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1 ? true : false);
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
            // A failure part way through returns the rows read so far.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}

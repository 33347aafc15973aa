package com.syrizo.agristack.ui.database;

import geometry.CentroidKey;

import geometryparser.GeomParser;
import android.database.Cursor;
import android.util.Log;

import com.syrizo.agristack.data.apimodel.FarmerPlotData;
import com.syrizo.agristack.data.apimodel.FarmerPlotDataNearByPlot;

import java.util.ArrayList;

/**
 * Read-only lookups on the AllPlotDetail table through the shared MainDatabase.myDataBase. Each
 * method opens and closes its own cursor, and errors are printed, not thrown.
 */
public class DBAllPlotData {

    /**
     * Builds one entry per row with this registry id, carrying its status fields and the centroid
     * of its plotGeom. The raw geometry string is kept alongside the centroid.
     */
    public ArrayList<FarmerPlotDataNearByPlot> getSelectedPolygonData(int farmlandPlotRegistryId) {
        ArrayList<FarmerPlotDataNearByPlot> ownerArrayList = new ArrayList<>();
        GeomParser gp = new GeomParser();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.
                    rawQuery("select * from AllPlotDetail WHERE farmlandPlotRegistryId = ? "
                            , new String[]{String.valueOf(farmlandPlotRegistryId)});
            // The count check keeps the do-while from reading a first row that does not exist on
            // an empty cursor.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // The centroid is parsed before the object is built, so one unparsable
                    // plotGeom ends the whole loop through the catch below, and the rows already
                    // added are what gets returned.
                    CentroidKey key = gp.parse(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom"))).getCentroid();
                    FarmerPlotDataNearByPlot nearByFarmerPlot = new FarmerPlotDataNearByPlot();


                    // getColumnIndexOrThrow throws on a missing column, which the catch turns into
                    // a cut-short result rather than a crash.
                    nearByFarmerPlot.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    nearByFarmerPlot.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    nearByFarmerPlot.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    nearByFarmerPlot.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    nearByFarmerPlot.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    nearByFarmerPlot.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    nearByFarmerPlot.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    nearByFarmerPlot.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    nearByFarmerPlot.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    nearByFarmerPlot.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    nearByFarmerPlot.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    nearByFarmerPlot.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    nearByFarmerPlot.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    nearByFarmerPlot.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    nearByFarmerPlot.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    nearByFarmerPlot.setCentroid(key);
                    ownerArrayList.add(nearByFarmerPlot);

                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is still null if rawQuery itself threw. Closing in finally releases it on
            // both the normal and the exception path.
            if (cursor != null)
                cursor.close();
        }

        // Never null: an empty list means either no matching rows or a failure that was only
        // printed.
        return ownerArrayList;
    }


    /**
     * Reads only surveyStatusCode and surveyStatus for the plot. Returns null when no row matches
     * or the query fails, so callers must check for null.
     */
    public FarmerPlotData getStateCode(int FarmlandPlotRegistryId) {
        FarmerPlotData data = null;
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.
                    rawQuery("select * from AllPlotDetail WHERE farmlandPlotRegistryId = ?", new String[]{String.valueOf(FarmlandPlotRegistryId)});

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Each row replaces the previous object, so when several rows share the id, only
                // the last row's status is returned.
                do {
                    data = new FarmerPlotData();
                    data.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    data.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return data;
    }

    /**
     * Lists plots whose status column for the given role equals status. Verifier and
     * Inspection_officer use their own column, and everyone else uses surveyStatusCode.
     */
    public ArrayList<FarmerPlotData> getSurveyPendingData(int status, String role) {

        ArrayList<FarmerPlotData> ownerArrayList = new ArrayList<>();
        String query = "";
        // The role match is exact and case-sensitive, and any other role, including a different
        // casing, falls through to surveyStatusCode. A null role throws here, before the try, so
        // it reaches the caller.
        if (role.equals("Verifier")) {
            query = "select * from AllPlotDetail WHERE verifierStatusCode = ?";
        } else if (role.equals("Inspection_officer")) {
            query = "select * from AllPlotDetail WHERE inspectionOfficerStatusCode = ?";
        } else {
            query = "select * from AllPlotDetail WHERE surveyStatusCode = ?";
        }
        // Only the SQL text is logged. The bound status value is not part of it.
        Log.e("GET DATA", query);

        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.
                    rawQuery(query, new String[]{String.valueOf(status)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    FarmerPlotData farmerPlotData = new FarmerPlotData();
                    farmerPlotData.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    farmerPlotData.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    farmerPlotData.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    // Only a stored 1 reads as true, so 2 would come back false. naPlot further
                    // down treats any non-zero value as true instead.
                    farmerPlotData.setBoundarySurvey(cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1 ? true : false);
                    farmerPlotData.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    farmerPlotData.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    farmerPlotData.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    farmerPlotData.setSeason(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                    farmerPlotData.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    farmerPlotData.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    farmerPlotData.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    farmerPlotData.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    farmerPlotData.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    farmerPlotData.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    farmerPlotData.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    farmerPlotData.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    farmerPlotData.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    farmerPlotData.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    farmerPlotData.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    // Read as a float, so fractional areas are kept. The unit comes from the two
                    // columns after it.
                    farmerPlotData.setTotalArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    farmerPlotData.setTotalAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("totalAreaUnit")));
                    // The column is plotAreaUnit, read as text, separate from the integer
                    // totalAreaUnit.
                    farmerPlotData.setPlot_area_unit(cursor.getString(cursor.getColumnIndexOrThrow("plotAreaUnit")));
                    farmerPlotData.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    farmerPlotData.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    farmerPlotData.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    farmerPlotData.setReason(cursor.getString(cursor.getColumnIndexOrThrow("reason")));
                    farmerPlotData.setUserLandAssignmentId(cursor.getInt(cursor.getColumnIndexOrThrow("userLandAssignmentId")));
                    farmerPlotData.setRejectedRemark(cursor.getString(cursor.getColumnIndexOrThrow("rejectedRemark")));
                    farmerPlotData.setSurveyorId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyorId")));
                    farmerPlotData.setLandParcelSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyId")));
                    farmerPlotData.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    farmerPlotData.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    farmerPlotData.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    farmerPlotData.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    farmerPlotData.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    farmerPlotData.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    // Any non-zero value marks the plot as NA. This matches the 1/0 that
                    // getSurveyPendingDataForSubSurvey binds.
                    farmerPlotData.setNaPlot(cursor.getInt(cursor.getColumnIndexOrThrow("naPlot")) != 0);

                    ownerArrayList.add(farmerPlotData);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return ownerArrayList;
    }

    /**
     * Like getSurveyPendingData, but also restricted to one surveyNumber and to NA or non-NA
     * plots.
     */
    public ArrayList<FarmerPlotData> getSurveyPendingDataForSubSurvey(int statusCode, String role, String surveyNumber, boolean reUploadedStatus, boolean naPlot) {

        ArrayList<FarmerPlotData> ownerArrayList = new ArrayList<>();
        String query = "";
        // NA plots are always looked up with status code 0
        statusCode = naPlot?0:statusCode;
        String[] arguments = new String[]{};
        // Unlike getSurveyPendingData, roles are compared ignoring case, so "verifier" also
        // selects the verifier column.
        if (role.equalsIgnoreCase("Verifier")) {
            // The order status, surveyNumber, naPlot must match the placeholders. naPlot is bound
            // as 1 or 0, the same convention the reader below turns back with != 0.
            arguments = new String[]{String.valueOf(statusCode), surveyNumber, String.valueOf(naPlot ? 1 : 0)};

            query = "SELECT * FROM AllPlotDetail WHERE verifierStatusCode = ? AND surveyNumber = ? AND naPlot = ?";
        } else if (role.equalsIgnoreCase("Inspection_officer")) {
            arguments = new String[]{String.valueOf(statusCode), surveyNumber, String.valueOf(naPlot ? 1 : 0)};
            query = "SELECT * FROM AllPlotDetail WHERE inspectionOfficerStatusCode = ? AND surveyNumber = ? AND naPlot = ?";
        } else {
            arguments = new String[]{String.valueOf(statusCode), surveyNumber, String.valueOf(naPlot ? 1 : 0)};
            query = "SELECT * FROM AllPlotDetail WHERE surveyStatusCode = ? AND surveyNumber = ? AND naPlot = ?";
        }
        Log.e("GET DATA", query);

        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.
                    rawQuery(query, arguments);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    FarmerPlotData farmerPlotData = new FarmerPlotData();
                    farmerPlotData.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    farmerPlotData.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    farmerPlotData.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    farmerPlotData.setBoundarySurvey(cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1 ? true : false);
                    farmerPlotData.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    farmerPlotData.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    farmerPlotData.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    farmerPlotData.setSeason(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                    farmerPlotData.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    farmerPlotData.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    farmerPlotData.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    farmerPlotData.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    farmerPlotData.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    farmerPlotData.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    farmerPlotData.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    farmerPlotData.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    farmerPlotData.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    farmerPlotData.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    farmerPlotData.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    farmerPlotData.setTotalArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    farmerPlotData.setTotalAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("totalAreaUnit")));
                    farmerPlotData.setPlot_area_unit(cursor.getString(cursor.getColumnIndexOrThrow("plotAreaUnit")));
                    farmerPlotData.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    farmerPlotData.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    farmerPlotData.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    farmerPlotData.setReason(cursor.getString(cursor.getColumnIndexOrThrow("reason")));
                    farmerPlotData.setUserLandAssignmentId(cursor.getInt(cursor.getColumnIndexOrThrow("userLandAssignmentId")));
                    farmerPlotData.setRejectedRemark(cursor.getString(cursor.getColumnIndexOrThrow("rejectedRemark")));
                    farmerPlotData.setSurveyorId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyorId")));
                    farmerPlotData.setLandParcelSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyId")));
                    farmerPlotData.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    farmerPlotData.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    farmerPlotData.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    farmerPlotData.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    farmerPlotData.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    farmerPlotData.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    farmerPlotData.setNaPlot(cursor.getInt(cursor.getColumnIndexOrThrow("naPlot")) != 0);


                    ownerArrayList.add(farmerPlotData);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return ownerArrayList;
    }

}

/*
 * Keeps a local SQLite copy of farm plots, land segments and segment owners, and reads and updates
 * it through the shared handle MainDatabase.myDataBase, so that database must be open before any
 * method here runs. Plot rows live in AllPlotDetail, keyed by farmlandPlotRegistryId; segment
 * geometry lives in SegmentDetails, and owners live in SegmentOwner. Insert methods turn API model
 * lists into rows, read methods map cursor rows back into FarmerPlotData, SegmentDataResponseData,
 * SegmentOwners or VillageData objects, and update methods rewrite the status columns of one plot.
 * Many queries choose their status column from a role string: "Verifier" selects
 * verifierStatusCode, "Inspection_officer" selects inspectionOfficerStatusCode, and any other
 * value selects surveyStatusCode. Read methods catch exceptions, print them and return what they
 * had built so far, while the update methods let SQL errors reach the caller.
 */
package com.syrizo.agristack.ui.database;
import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.syrizo.agristack.data.apimodel.FarmerPlotData;
import com.syrizo.agristack.data.apimodel.FarmerPlotDataNearByPlot;
import com.syrizo.agristack.data.apimodel.SegmentDataResponseData;
import com.syrizo.agristack.data.apimodel.SegmentOwners;
import com.syrizo.agristack.data.apimodel.SurveyDetails;
import com.syrizo.agristack.data.apimodel.VillageData;
import com.syrizo.agristack.utils.Const;

import org.locationtech.jts.geom.Point;
import org.locationtech.jts.io.WKTReader;

import java.util.ArrayList;
import java.util.HashSet;

import helper.QueryHelper;
import util.QueryTextHelper;

/**
 * Works only through static MainDatabase members and the cursors it opens in each read. The naPlot
 * column, stored as 1 or 0, separates NA plots from ordinary plots, and most pending-list queries
 * filter on it together with a role status code.
 */
public class DBAllPlotData {

    //  DB Tables..
    private final DBStructure.TableAllPlotData tableAllPlotData = new DBStructure.TableAllPlotData();
    private final DBStructure.TableSegment tableSegment = new DBStructure.TableSegment();
    private final DBStructure.SegmentOwnerTable tableSegmentOwner = new DBStructure.SegmentOwnerTable();

    // The plots of a survey number as map layers, read by the My task map.
    public final DBGeoLayer dbGeoLayer = new DBGeoLayer();

//------ Database Access Object ###########

    //	deleteAssignData by Id
    public Integer deleteAssignData(int id) {
        // Starts at 0, so a delete that throws reports the same result as a delete that matched no
        // row.
        Integer response = 0;
        try {
            // SQLiteDatabase.delete returns the number of rows it removed. The condition covers
            // every row with this registry id, so if one plot was stored twice, both rows go; for
            // example, id 4512 removes all rows stored for plot 4512.
            response = MainDatabase.myDataBase.delete("AllPlotDetail",
                    "farmlandPlotRegistryId = ?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }


    // Deleting all AllPlotDetail table data..
    public void deleteAllTablesData() {
        // The existence check keeps a fresh database without this table from raising an error.
        // With a null WHERE clause, every row is removed but the table stays. No try/catch wraps
        // this, so any other SQL failure reaches the caller.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "AllPlotDetail")) {
            MainDatabase.myDataBase.delete("AllPlotDetail", null, null);
        }
    }

    /**
     * Empties both segment tables, each behind its own existence check, so SegmentOwner is still
     * cleared when SegmentDetails is absent. insertSegment calls this first so that a new download
     * fully replaces the old segments.
     */
    public void deleteAllSegmentTablesData() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "SegmentDetails")) {
            MainDatabase.myDataBase.delete("SegmentDetails", null, null);
        }
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "SegmentOwner")) {
            MainDatabase.myDataBase.delete("SegmentOwner", null, null);
        }
    }

    /**
     * Removes NA plots that are still at status 0 in the role's status column. Role names are
     * matched without regard to case, and any other role, including an empty string, falls back to
     * surveyStatusCode. A null role throws a NullPointerException here, before the try block, so
     * the caller sees it.
     */
    public Integer deleteNAAssignData(String role) {
        String WHERE = "";
        if (role.equalsIgnoreCase("Verifier")) {
            WHERE = "verifierStatusCode = ? AND naPlot = ?";
        } else if (role.equalsIgnoreCase("Inspection_officer")) {
            WHERE = "inspectionOfficerStatusCode = ? AND naPlot = ?";
        } else {
            WHERE = "surveyStatusCode = ? AND naPlot = ?";
        }
        Integer response = 0;
        try {
            // The bound values fill the two placeholders in order: status code 0, then naPlot 1.
            // For example, role "verifier" deletes rows with verifierStatusCode 0 and naPlot 1,
            // and leaves a row with naPlot 0 in place even when its code is 0.
            response = MainDatabase.myDataBase.delete("AllPlotDetail", WHERE, new String[]{"0", "1"});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Loads every plot row with no role, status or naPlot filter. It is the only reader here that
     * fills flexibleSurveyReasonId and the survey mode, and it also reads surveyorName and naPlot.
     */
    public ArrayList<FarmerPlotData> getAllPlotDetail() {
        ArrayList<FarmerPlotData> allItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            String SELECT_QUERY = "select * from AllPlotDetail";
            cursor = MainDatabase.myDataBase.rawQuery(SELECT_QUERY, null);
            // The count check protects the do-while. On an empty result moveToFirst returns false,
            // and reading a column would then throw, so an empty table returns an empty list
            // instead.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    FarmerPlotData row = new FarmerPlotData();
                    // getColumnIndexOrThrow throws IllegalArgumentException when the table lacks
                    // the named column. The catch below then ends the loop, and the rows finished
                    // before it are returned.
                    row.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    row.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    row.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    // isBoundarySurvey counts as true only when the stored value is exactly 1,
                    // while naPlot further down counts any non-zero value as true.
                    row.setBoundarySurvey((cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1));
                    row.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    row.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    row.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    row.setSeason(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                    row.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    row.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    row.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    row.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    row.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    row.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    row.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    row.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    row.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    row.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    row.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    row.setTotalArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    row.setTotalAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("totalAreaUnit")));
                    row.setPlot_area_unit(cursor.getString(cursor.getColumnIndexOrThrow("plotAreaUnit")));
                    row.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    row.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    row.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    row.setReason(cursor.getString(cursor.getColumnIndexOrThrow("reason")));
                    row.setUserLandAssignmentId(cursor.getInt(cursor.getColumnIndexOrThrow("userLandAssignmentId")));
                    row.setRejectedRemark(cursor.getString(cursor.getColumnIndexOrThrow("rejectedRemark")));
                    row.setSurveyorId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyorId")));
                    row.setLandParcelSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyId")));
                    row.setFlexibleSurveyReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("flexibleSurveyReasonId")));
                    // The column is named surveyMode but feeds the survey mode id; insertData
                    // writes the same column from getSurveyModeId, so a value survives the round
                    // trip unchanged.
                    row.setSurveyModeId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyMode")));
                    row.setSurveyorName(cursor.getString(cursor.getColumnIndexOrThrow("surveyorName")));
                    row.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    row.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    row.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    row.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    row.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    row.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    row.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    // naPlot holds 1 for NA plots and 0 otherwise, the encoding written by
                    // insertData and insertNAData.
                    row.setNaPlot(cursor.getInt(cursor.getColumnIndexOrThrow("naPlot")) != 0);
                    allItems.add(row);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally frees the cursor on both the normal path and the exception path;
            // cursor is still null only when rawQuery itself threw.
            if (cursor != null)
                cursor.close();
        }
        return allItems;

    }

    /**
     * Returns a single plot by registry id, or null when no row matches or the first row fails
     * partway. It is the reader that fills blockName and the gram panchayat name, which insertData
     * stores; it also reads surveyorName and naPlot. Callers must check for null before use.
     */
    public FarmerPlotData getAllPlotDetailView(Integer farmlandPlotRegistryId) {
        FarmerPlotData row = null;
        Cursor cursor = null;
        try {
            String SELECT_QUERY = "select * from AllPlotDetail WHERE farmlandPlotRegistryId = ?";
            // The id is bound as a string argument; a null Integer becomes the text "null", which
            // matches no stored id, so the method returns null.
            cursor = MainDatabase.myDataBase.rawQuery(SELECT_QUERY, new String[]{String.valueOf(farmlandPlotRegistryId)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // Only a fully read row replaces the previous result
                    FarmerPlotData current = new FarmerPlotData();
                    current.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    current.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    current.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    current.setBoundarySurvey((cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1));
                    current.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    current.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    current.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    current.setSeason(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                    current.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    current.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    current.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    current.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    current.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    current.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    current.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    current.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    current.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    current.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    current.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    current.setTotalArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    current.setTotalAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("totalAreaUnit")));
                    current.setPlot_area_unit(cursor.getString(cursor.getColumnIndexOrThrow("plotAreaUnit")));
                    current.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    current.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    current.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    current.setReason(cursor.getString(cursor.getColumnIndexOrThrow("reason")));
                    current.setUserLandAssignmentId(cursor.getInt(cursor.getColumnIndexOrThrow("userLandAssignmentId")));
                    current.setRejectedRemark(cursor.getString(cursor.getColumnIndexOrThrow("rejectedRemark")));
                    current.setSurveyorId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyorId")));
                    current.setLandParcelSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyId")));
                    current.setSurveyorName(cursor.getString(cursor.getColumnIndexOrThrow("surveyorName")));
                    current.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    current.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    current.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    current.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    current.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    current.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    current.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    current.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    current.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    // The column grampanchayatName feeds setGram_panchayat_name, and insertData
                    // writes that same column from getGram_panchayat_name, so the two names must
                    // be changed together.
                    current.setBlockName((cursor.getString(cursor.getColumnIndexOrThrow("blockName"))));
                    current.setGram_panchayat_name((cursor.getString(cursor.getColumnIndexOrThrow("grampanchayatName"))));
                    current.setNaPlot(cursor.getInt(cursor.getColumnIndexOrThrow("naPlot")) != 0);
                    // When several rows carry the same registry id, each one overwrites the
                    // previous result, so the last row read is the one returned.
                    row = current;
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return row;
    }

    //	deleteData
    public Integer deleteUploadedApprovedImages() {
        // Deletes every plot whose surveyStatusCode equals the code from Const.getAPPROVED(),
        // whatever its role columns or naPlot flag hold. getFarmerPlotUploadedAproveData reads
        // with the same condition, so calling that first and this second removes exactly the rows
        // it returned, provided nothing writes in between.
        Integer response = 0;
        try {

            response = MainDatabase.myDataBase.delete("AllPlotDetail",
                    "surveyStatusCode = ?",
                    new String[]{String.valueOf(Const.getAPPROVED())});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Lists each village code present in AllPlotDetail once, as integers.
     * getAllVillageLGDUniqueData runs the same DISTINCT query but returns strings. Without ORDER
     * BY, SQLite guarantees no order, so callers must not rely on the sequence.
     */
    public ArrayList<Integer> getAllPlotDistictVillageLGD() {
        ArrayList<Integer> allItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            String SELECT_QUERY = "select DISTINCT villageLgdCode from AllPlotDetail";
            cursor = MainDatabase.myDataBase.rawQuery(SELECT_QUERY, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    allItems.add(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return allItems;

    }

    /**
     * Reads every SegmentDetails row into SegmentDataResponseData, filling the seven columns that
     * insertSegment writes. Owners are not attached here; they are read on their own from
     * SegmentOwner.
     */
    public ArrayList<SegmentDataResponseData> getAllSegmentInfoDetails() {
        ArrayList<SegmentDataResponseData> allItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            String SELECT_QUERY = "SELECT * FROM SegmentDetails";
            cursor = MainDatabase.myDataBase.rawQuery(SELECT_QUERY, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    SegmentDataResponseData row = new SegmentDataResponseData();
                    row.setPlotGeom((cursor.getString(cursor.getColumnIndexOrThrow("plotGeom"))));
                    row.setSurveyNumber((cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber"))));
                    row.setSubSurveyNumber((cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber"))));
                    row.setVillageName((cursor.getString(cursor.getColumnIndexOrThrow("villageName"))));
                    row.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    row.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    row.setFarmlandId((cursor.getString(cursor.getColumnIndexOrThrow("farmlandId"))));

                    allItems.add(row);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return allItems;

    }

    /**
     * Matches farmId anywhere inside farmlandId, not as a whole value: "F1" also returns rows for
     * "F10" and "AF1". SQLite's LIKE ignores ASCII case, so "f1" finds "F1", and percent or
     * underscore characters in farmId keep their wildcard meaning.
     */
    public ArrayList<SegmentDataResponseData> getAllSegmentInfoByFarmID(String farmId) {
        ArrayList<SegmentDataResponseData> allItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            String SELECT_QUERY = "select * from SegmentDetails WHERE farmlandId LIKE ?";
            // An empty farmId becomes "%%", which matches every row whose farmlandId is not NULL.
            // A null farmId is concatenated as the text "null", so only ids containing those four
            // letters match.
            cursor = MainDatabase.myDataBase.rawQuery(SELECT_QUERY, new String[]{"%" + farmId + "%"});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    SegmentDataResponseData row = new SegmentDataResponseData();
                    row.setPlotGeom((cursor.getString(cursor.getColumnIndexOrThrow("plotGeom"))));
                    row.setSurveyNumber((cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber"))));
                    row.setSubSurveyNumber((cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber"))));
                    row.setVillageName((cursor.getString(cursor.getColumnIndexOrThrow("villageName"))));
                    row.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    row.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    row.setFarmlandId((cursor.getString(cursor.getColumnIndexOrThrow("farmlandId"))));
                    allItems.add(row);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return allItems;

    }

 /**
  * Returns the great-circle distance in meters between two points given in degrees, using the
  * haversine formula on a sphere of radius 6371000 m. Worked example: lat1 0, lat2 1 and equal
  * longitudes give dLat 0.0174533 rad, a = sin²(0.0087266) ≈ 0.0000762, c ≈ 0.0174533 and a
  * distance ≈ 111195 m, about 111.2 km per degree of latitude.
  */
 public static double haversineDistance (double lat1, double lon1, double lat2, double lon2) {
    double R = 6371000; // Radius of the Earth in meters
     // Degree differences are converted to radians because Math.sin and Math.cos take radians;
     // passing degrees directly would give meaningless distances.
     double dLat = Math.toRadians(lat2 - lat1);
     double dLon = Math.toRadians(lon2 - lon1);
     // a is the squared half chord between the points on a unit sphere. The cosine factor shrinks
     // the longitude term toward the poles: at latitude 60 degrees, a one-degree longitude step
     // counts about half as much as at the equator.
     double a = Math.sin(dLat/2) * Math.sin(dLat/2) +
             Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                     Math.sin(dLon/2) * Math.sin(dLon/2);
     // atan2 of sqrt(a) and sqrt(1-a) gives the central angle in radians, which stays accurate for
     // very close points where an arccosine form loses precision.
     double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a));
     // Multiplying the angle by the radius gives the arc length in meters; getNearByPolygonData
     // divides this by 1000 to compare it with a radius in kilometers.
     double distance = R * c;
     return distance;
    }


    /**
     * Both terms match as substrings, so surveyNumber "1" returns segments numbered "1", "10" and
     * "21". An empty subSurveyNumber becomes "%%", which matches any non-NULL value; a row whose
     * column is NULL makes LIKE yield NULL and is dropped.
     */
    public ArrayList<SegmentDataResponseData> getAllSegmentInfoDetailsFilter(String surveyNumber, String subSurveyNumber) {
        ArrayList<SegmentDataResponseData> segmentDataResponseData = new ArrayList<>();
        String queryData = "select * from SegmentDetails WHERE surveyNumber LIKE ? AND subSurveyNumber LIKE ?";
        Cursor cursor = null;
        try {
            // The arguments fill the placeholders in order, survey number first, so both values
            // must keep this order in the array.
            cursor = MainDatabase.myDataBase.rawQuery(queryData, new String[]{"%" + surveyNumber + "%", "%" + subSurveyNumber + "%"});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    SegmentDataResponseData segmentDataResponseData1 = new SegmentDataResponseData();
                    segmentDataResponseData1.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    segmentDataResponseData1.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    segmentDataResponseData1.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    segmentDataResponseData1.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    segmentDataResponseData1.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    segmentDataResponseData1.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    segmentDataResponseData1.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));

                    segmentDataResponseData.add(segmentDataResponseData1);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return segmentDataResponseData;
    }
    /**
     * Returns every SegmentOwner row, repeats included, in table order. getSurveySegmentOwnerData
     * is the variant that filters by survey number and keeps one entry per owner name.
     */
    public ArrayList<SegmentOwners> getAllSegmentOwnerData() {
        ArrayList<SegmentOwners> segmentDataResponseData = new ArrayList<>();
        String queryData = "SELECT * FROM SegmentOwner";
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery(queryData, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int ownerId = cursor.getInt(cursor.getColumnIndexOrThrow("ownerId"));
                    String ownerName = cursor.getString(cursor.getColumnIndexOrThrow("ownerName"));
                    String surveyNumber = cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber"));
                    int farmlandPlotRegistryId = cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId"));
                    // The SegmentOwners constructor takes owner name, owner id, registry id and
                    // survey number in that order, which is not the order the columns are read
                    // above; swapping two int arguments here would compile and silently mix ids.
                    segmentDataResponseData.add(new SegmentOwners(ownerName, ownerId, farmlandPlotRegistryId, surveyNumber));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return segmentDataResponseData;
    }

    /**
     * DISTINCT applies to the code and name together, so one village code stored with two
     * spellings, say "Alpha" and "ALPHA", yields two VillageData entries that share the code.
     */
    public ArrayList<VillageData> getAllVillageData() {
        ArrayList<VillageData> segmentDataResponseData = new ArrayList<>();
        Log.e("GET DATA", "SELECT DISTINCT villageLgdCode, villageName FROM AllPlotDetail");
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("SELECT DISTINCT villageLgdCode, villageName FROM AllPlotDetail", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    VillageData data = new VillageData();
                    String villageName = cursor.getString(cursor.getColumnIndexOrThrow("villageName"));
                    int villageLgdCode = cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode"));
                    data.setVillageName(villageName);
                    data.setVillageLgdCode(villageLgdCode);
                    segmentDataResponseData.add(data);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return segmentDataResponseData;
    }

    /**
     * Returns the distinct village codes as strings read with getString, so a stored integer code
     * 1234 comes back as "1234". getAllPlotDistictVillageLGD returns the same set as integers.
     */
    public ArrayList<String> getAllVillageLGDUniqueData() {
        ArrayList<String> segmentDataResponseData = new ArrayList<>();
        Log.e("GET DATA", "SELECT DISTINCT villageLgdCode FROM AllPlotDetail");
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("SELECT DISTINCT villageLgdCode FROM AllPlotDetail", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String villageName = cursor.getString(cursor.getColumnIndexOrThrow("villageLgdCode"));
                    segmentDataResponseData.add(villageName);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return segmentDataResponseData;
    }

    /**
     * Never returns null: when no row matches, or reading fails before the first row, the caller
     * receives the blank FarmerPlotData created here. The argument is compared with
     * farmlandPlotRegistryId. The result omits naPlot, surveyorName, blockName and the gram
     * panchayat name.
     */
    public FarmerPlotData getFarmerPlotData(int farmerId) {
        FarmerPlotData segmentDataResponseData = new FarmerPlotData();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from AllPlotDetail WHERE farmlandPlotRegistryId = ?", new String[]{String.valueOf(farmerId)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // A new object is created per row before its setters run, so with several
                    // matching rows the last one is returned, and an exception midway through a
                    // row returns that partly filled object.
                    segmentDataResponseData = new FarmerPlotData();
                    segmentDataResponseData.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    segmentDataResponseData.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    segmentDataResponseData.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    segmentDataResponseData.setBoundarySurvey(cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1);
                    segmentDataResponseData.setOwnerId(cursor.getInt(cursor.getColumnIndexOrThrow("ownerId")));
                    segmentDataResponseData.setStartYear(cursor.getInt(cursor.getColumnIndexOrThrow("startYear")));
                    segmentDataResponseData.setEndYear(cursor.getInt(cursor.getColumnIndexOrThrow("endYear")));
                    segmentDataResponseData.setSeason(cursor.getInt(cursor.getColumnIndexOrThrow("season")));
                    segmentDataResponseData.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    segmentDataResponseData.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    segmentDataResponseData.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    segmentDataResponseData.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    segmentDataResponseData.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    segmentDataResponseData.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    segmentDataResponseData.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    segmentDataResponseData.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    segmentDataResponseData.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    segmentDataResponseData.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    segmentDataResponseData.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    segmentDataResponseData.setTotalArea(cursor.getFloat(cursor.getColumnIndexOrThrow("totalArea")));
                    segmentDataResponseData.setTotalAreaUnit(cursor.getInt(cursor.getColumnIndexOrThrow("totalAreaUnit")));
                    segmentDataResponseData.setPlot_area_unit(cursor.getString(cursor.getColumnIndexOrThrow("plotAreaUnit")));
                    segmentDataResponseData.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    segmentDataResponseData.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    segmentDataResponseData.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villageLgdCode")));
                    segmentDataResponseData.setReason(cursor.getString(cursor.getColumnIndexOrThrow("reason")));
                    segmentDataResponseData.setUserLandAssignmentId(cursor.getInt(cursor.getColumnIndexOrThrow("userLandAssignmentId")));
                    segmentDataResponseData.setRejectedRemark(cursor.getString(cursor.getColumnIndexOrThrow("rejectedRemark")));
                    segmentDataResponseData.setSurveyorId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyorId")));
                    segmentDataResponseData.setLandParcelSurveyId(cursor.getInt(cursor.getColumnIndexOrThrow("landParcelSurveyId")));
                    segmentDataResponseData.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    segmentDataResponseData.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    segmentDataResponseData.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    segmentDataResponseData.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    segmentDataResponseData.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    segmentDataResponseData.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    segmentDataResponseData.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    segmentDataResponseData.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    segmentDataResponseData.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return segmentDataResponseData;
    }

    /**
     * Lists plots whose surveyStatusCode equals the code from Const.getAPPROVED(), regardless of
     * role columns and naPlot. naPlot is not read, so the returned objects do not show which rows
     * are NA plots.
     */
    public ArrayList<FarmerPlotData> getFarmerPlotUploadedAproveData() {
        ArrayList<FarmerPlotData> segmentDataResponseData = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from AllPlotDetail WHERE surveyStatusCode = ? ", new String[]{String.valueOf(Const.getAPPROVED())});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    FarmerPlotData farmerPlotData = new FarmerPlotData();
                    farmerPlotData.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    farmerPlotData.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    farmerPlotData.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    farmerPlotData.setBoundarySurvey(cursor.getInt(cursor.getColumnIndexOrThrow("isBoundarySurvey")) == 1);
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
                    farmerPlotData.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    farmerPlotData.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    farmerPlotData.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    farmerPlotData.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    farmerPlotData.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    farmerPlotData.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    farmerPlotData.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    farmerPlotData.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    farmerPlotData.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    segmentDataResponseData.add(farmerPlotData);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return segmentDataResponseData;
    }

    /**
     * Finds plots whose centroid lies within radiusInKm of the reference polygon's centroid,
     * leaving out plotRegistryId itself and keeping only rows whose role status column equals
     * status. Distance runs between centroids, so a large plot whose edge touches the reference
     * can still fall outside the radius. Role names are compared with case here, so "verifier"
     * falls back to surveyStatusCode.
     */
    public ArrayList<FarmerPlotDataNearByPlot> getNearByPolygonData(String wktPolygon, double radiusInKm, int plotRegistryId, int status, String role) {
        ArrayList<FarmerPlotDataNearByPlot> nearbyPlots = new ArrayList<>();
        // One WKTReader parses the reference polygon and then every candidate row's geometry.
        WKTReader reader = new WKTReader();
        Cursor cursor = null;
        try {
            // Centroid of the reference plot
            Point centerCentroid = reader.read(wktPolygon).getCentroid();
            // An empty geometry such as POLYGON EMPTY yields a centroid with no coordinate. The
            // check turns that into an exception, and the catch returns an empty list instead of
            // measuring from a missing point.
            if (centerCentroid.getCoordinate() == null) {
                throw new IllegalStateException("getY called on empty Point");
            }
            // The y ordinate feeds the latitude argument and the x ordinate the longitude argument of
            // haversineDistance. Swapping them would skew every distance.
            double centerLat = centerCentroid.getCoordinate().y;
            if (centerCentroid.getCoordinate() == null) {
                throw new IllegalStateException("getX called on empty Point");
            }
            double centerLon = centerCentroid.getCoordinate().x;

            // Modify query based on role
            String query;
            // A null role throws a NullPointerException inside the try, so the catch returns an
            // empty list rather than passing the error on.
            if (role.equals("Verifier")) {
                // Condition for Verifier role: check for verifierStatusCode
                query = "select * from AllPlotDetail WHERE farmlandPlotRegistryId != ? AND verifierStatusCode=?";
            } else if (role.equals("Inspection_officer")) {
                // Condition for Inspection Officer role: check for inspectionOfficerStatusCode
                query = "select * from AllPlotDetail WHERE farmlandPlotRegistryId != ? AND inspectionOfficerStatusCode=?";
            } else {
                // Default condition for other roles: check for surveyStatusCode
                query = "select * from AllPlotDetail WHERE farmlandPlotRegistryId != ? AND surveyStatusCode=?";
            }

            // The first placeholder takes the reference plot id so the plot is not listed as its
            // own neighbour; the second takes the status for the role's column. Both are bound as
            // strings.
            cursor = MainDatabase.myDataBase.rawQuery(query, new String[]{
                    String.valueOf(plotRegistryId),
                    String.valueOf(status)});

            // A new cursor sits before the first row, so moveToNext both moves to the first row
            // and ends the loop on an empty result; no count check is needed here.
            while (cursor.moveToNext()) {
                String plotWKT = cursor.getString(cursor.getColumnIndexOrThrow("plotGeom"));

                // Each row's plotGeom is parsed again from WKT. A malformed geometry, or an empty
                // one caught by the check below, goes to the catch and ends the scan, so later
                // rows are not examined and the plots found so far are returned.
                Point plotCentroid = reader.read(plotWKT).getCentroid();
                if (plotCentroid.getCoordinate() == null) {
                    throw new IllegalStateException("getY called on empty Point");
                }
                double plotLat = plotCentroid.getCoordinate().y;
                if (plotCentroid.getCoordinate() == null) {
                    throw new IllegalStateException("getX called on empty Point");
                }
                double plotLon = plotCentroid.getCoordinate().x;
                // haversineDistance gives meters; radiusInKm is in kilometers.
                double distanceInKm = haversineDistance(centerLat, centerLon, plotLat, plotLon) / 1000;
                Log.e("distance fix", distanceInKm + "");
                // This is a strict less-than, so a plot whose centroid lies exactly at radiusInKm
                // is left out.
                if (distanceInKm < radiusInKm) {
                    // Worked example: with radiusInKm 0.5, a neighbour centroid 0.004 degrees of
                    // latitude north of the reference lies about 0.004 × 111.195 ≈ 0.445 km away
                    // and is added; at 0.005 degrees, about 0.556 km, it is skipped.
                    FarmerPlotDataNearByPlot plotData = new FarmerPlotDataNearByPlot();
                    plotData.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    plotData.setSurveyOneStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyOneStatusCode")));
                    plotData.setSurveyOneStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyOneStatus")));
                    plotData.setSurveyTwoStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyTwoStatusCode")));
                    plotData.setSurveyTwoStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyTwoStatus")));
                    plotData.setVerifierStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("verifierStatusCode")));
                    plotData.setVerifierStatus(cursor.getString(cursor.getColumnIndexOrThrow("verifierStatus")));
                    plotData.setInspectionOfficerStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("inspectionOfficerStatusCode")));
                    plotData.setInspectionOfficerStatus(cursor.getString(cursor.getColumnIndexOrThrow("inspectionOfficerStatus")));
                    plotData.setSurveyStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("surveyStatusCode")));
                    plotData.setSurveyStatus(cursor.getString(cursor.getColumnIndexOrThrow("surveyStatus")));
                    plotData.setFarmlandId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandId")));
                    plotData.setPlotGeom(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom")));
                    plotData.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    plotData.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    // The parsed centroid is kept on the result object, so users of the list have
                    // the point without parsing plotGeom again.
                    plotData.setCentroid(plotCentroid);
                    nearbyPlots.add(plotData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return nearbyPlots;
    }

    // Queries that read plot rows from the AllPlotDetail table through MainDatabase.myDataBase.

    public String getPolygonData(int farmlandPlotRegistryId, boolean isNAplot) {
        // Returns the stored WKT of one plot, matching both the registry id and the NA flag.
        // geometry starts as an empty string, which is what the caller gets when no row matches or
        // the query fails.
        Cursor cursor = null;
        String geometry = "";
        // isNAplot maps to 1 or 0 to follow the naPlot encoding of insertData and insertNAData; a
        // plot stored with naPlot 1 is not found when isNAplot is false.
        String[] selectArgs = new String[]{String.valueOf(farmlandPlotRegistryId), String.valueOf(isNAplot ? 1 : 0)};
        String query = "SELECT * FROM AllPlotDetail WHERE farmlandPlotRegistryId = ? AND naPlot = ?";

        Log.e("polygone data:",query+" Arguments:"+farmlandPlotRegistryId+","+isNAplot);

        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, selectArgs);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // If several rows match, each pass overwrites geometry, so the last row's
                    // plotGeom is returned.
                    geometry = cursor.getString(cursor.getColumnIndexOrThrow("plotGeom"));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return geometry;
    }

    // Returns the plots with the given survey status code
    public ArrayList<FarmerPlotData> getReassignData(int SurveyStatusCode) {
        Cursor cursor = null;
        ArrayList<FarmerPlotData> list = new ArrayList<>();
        try {
            // Filters on surveyStatusCode alone; the verifier and inspection officer columns and
            // naPlot play no part, and naPlot is not read into the result.
            cursor = MainDatabase.myDataBase.rawQuery("select * from AllPlotDetail WHERE surveyStatusCode = ?", new String[]{String.valueOf(SurveyStatusCode)});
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
        // The status and village codes are written into the SQL as integers, while the two text
        // filters become placeholders. A villageLgdCode of 0 or an empty survey or sub-survey
        // number means no filter on that column. Example: status 2, village 0, surveyNum "45" and
        // subSurveyNum "" build WHERE surveyStatusCode = 2 AND surveyNumber = ? with args {"45"}.
        // A null surveyNum throws here, before the try block.
        String query = "SELECT * FROM AllPlotDetail WHERE surveyStatusCode = " + SurveyStatusCode
                + (villageLgdCode != 0 ? " AND villageLgdCode = " + villageLgdCode : "")
                + (!surveyNum.equalsIgnoreCase("") ? " AND surveyNumber = ?" : "")
                + (!subSurveyNum.equalsIgnoreCase("") ? " AND subSurveyNumber = ?" : "");
        // The search text is bound as arguments instead of being put into the SQL
        ArrayList<String> args = new ArrayList<>();
        // Arguments are added in the order their placeholders appear, survey number before
        // sub-survey number; swapping these two lines would bind each value to the other column.
        if (!surveyNum.equalsIgnoreCase("")) args.add(surveyNum);
        if (!subSurveyNum.equalsIgnoreCase("")) args.add(subSurveyNum);
        try {
            // When neither text filter is set, toArray yields an empty array, which fits a query
            // with no placeholders.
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
        // Role names are matched without regard to case. Each branch accepts a plot whose role
        // status column equals either code; the parentheses keep the OR together, because AND
        // binds tighter and would otherwise attach the village and survey filters to the second
        // code only. Example: Verifier with codes 2 and 5 and village 901 builds
        // (verifierStatusCode = 2 OR verifierStatusCode = 5) AND villageLgdCode = 901.
        if (role.equalsIgnoreCase("Verifier")) {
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
        // Same rule as the query text: survey number first, then sub-survey number, added only
        // when the matching condition was added. Survey numbers match exactly here, unlike the
        // prefix match in getSurveySearchPendingData.
        if (!surveyNum.equalsIgnoreCase("")) args.add(surveyNum);
        if (!subSurveyNum.equalsIgnoreCase("")) args.add(subSurveyNum);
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
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }


    /**
     * Returns the plot with this registry id as a list of FarmerPlotDataNearByPlot, each carrying
     * the centroid of its plotGeom, the same shape getNearByPolygonData produces. No status, role
     * or naPlot filter applies, and several rows with the same id all appear.
     */
    public ArrayList<FarmerPlotDataNearByPlot> getSelectedPolygonData(int farmlandPlotRegistryId) {
        ArrayList<FarmerPlotDataNearByPlot> ownerArrayList = new ArrayList<>();
        WKTReader gp = new WKTReader();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.
                    rawQuery("select * from AllPlotDetail WHERE farmlandPlotRegistryId = ? "
                            , new String[]{String.valueOf(farmlandPlotRegistryId)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // The centroid is computed before the object is built, so a plotGeom that
                    // fails to parse ends the loop before this row is added, and earlier rows are
                    // returned.
                    Point key = gp.read(cursor.getString(cursor.getColumnIndexOrThrow("plotGeom"))).getCentroid();
                    FarmerPlotDataNearByPlot nearByFarmerPlot = new FarmerPlotDataNearByPlot();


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
            if (cursor != null)
                cursor.close();
        }

        return ownerArrayList;
    }


    /**
     * Returns only the survey status code and text of one plot, or null when no row matches or the
     * query fails. With several matching rows, the last one's values are returned.
     */
    public FarmerPlotData getStateCode(int FarmlandPlotRegistryId) {
        FarmerPlotData data = null;
        Cursor cursor = null;

        try {
            cursor = MainDatabase.myDataBase.
                    rawQuery("select * from AllPlotDetail WHERE farmlandPlotRegistryId = ?", new String[]{String.valueOf(FarmlandPlotRegistryId)});

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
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
     * Lists plots at one status in the role's column, with role names compared with case; a null
     * role throws before the try block. No naPlot filter applies, so ordinary and NA plots at that
     * status appear together, each with its naPlot flag read.
     */
    public ArrayList<FarmerPlotData> getSurveyPendingData(int status, String role) {

        ArrayList<FarmerPlotData> ownerArrayList = new ArrayList<>();
        String query = "";
        if (role.equals("Verifier")) {
            query = "select * from AllPlotDetail WHERE verifierStatusCode = ?";
        } else if (role.equals("Inspection_officer")) {
            query = "select * from AllPlotDetail WHERE inspectionOfficerStatusCode = ?";
        } else {
            query = "select * from AllPlotDetail WHERE surveyStatusCode = ?";
        }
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

    /**
     * Lists the plots of one survey number for a role at a status, split by naPlot, with role
     * names matched without regard to case. Example: role "Verifier", statusCode 3, surveyNumber
     * "45" and naPlot false bind {"3", "45", "0"}; with naPlot true, the status is replaced and
     * the binding is {"0", "45", "1"}.
     */
    public ArrayList<FarmerPlotData> getSurveyPendingDataForSubSurvey(int statusCode, String role, String surveyNumber, boolean reUploadedStatus, boolean naPlot) {

        ArrayList<FarmerPlotData> ownerArrayList = new ArrayList<>();
        String query = "";
        // NA plots are always looked up with status code 0
        statusCode = naPlot?0:statusCode;
        String[] arguments = new String[]{};
        if (role.equalsIgnoreCase("Verifier")) {
            // All three branches build the same argument array; only the status column in the
            // query changes, so the arguments must follow the placeholder order status, survey
            // number, naPlot. A null surveyNumber cannot be bound as a string argument, and the
            // resulting exception ends in the catch with an empty list.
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
                    // naPlot is read back so callers can tell which list the row came from; with
                    // the filter above, every returned object carries the flag the caller asked
                    // for.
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
     * Follows the role and naPlot rules of getSurveyPendingDataForSubSurvey but has no survey
     * number condition, so it returns matching plots across all survey numbers. Role names are
     * matched without regard to case. Example: naPlot true with statusCode 5 binds {"0", "1"};
     * naPlot false with statusCode 5 binds {"5", "0"}.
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
        if (login.equalsIgnoreCase("Verifier")) {
            selectQuery = "SELECT * FROM AllPlotDetail WHERE verifierStatusCode = ? AND naPlot = ?";
            params = new String[]{String.valueOf(statusCode),String.valueOf(naPlot ? 1 : 0)};
        } else if (login.equalsIgnoreCase("Inspection_officer")) {
            selectQuery = "SELECT * FROM AllPlotDetail WHERE inspectionOfficerStatusCode = ? AND naPlot = ?";
            params = new String[]{String.valueOf(statusCode),String.valueOf(naPlot ? 1 : 0)};
        } else {

            selectQuery = "SELECT * FROM AllPlotDetail WHERE surveyStatusCode = ? AND naPlot = ?";
            params = new String[]{String.valueOf(statusCode),String.valueOf(naPlot ? 1 : 0)};
            Log.e("GET DATA ALL", "SELECT * FROM AllPlotDetail WHERE surveyStatusCode = ? AND naPlot = ?" + " where"+statusCode+" "+naPlot);

        }

        Log.e("GET DATA", QueryTextHelper.addWhere(selectQuery, " where")
                .append(params).toString());

        try {
            // params matches the two placeholders of whichever query was chosen: status code
            // first, naPlot second.
            cursor = MainDatabase.myDataBase.rawQuery(selectQuery, params);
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
     * Filters SegmentDetails by exact survey number alone and fills the same seven columns as
     * getAllSegmentInfoDetails.
     */
    public ArrayList<SegmentDataResponseData> getSurveyPendingDataForSubSurveySegment(int statusCode, String login, String selectedSurveyNo, boolean validate)
    {
        SegmentDataResponseData segmentDataResponseData;
        ArrayList<SegmentDataResponseData> catArray = new ArrayList<>();
        String selectQuery = "select * from SegmentDetails WHERE surveyNumber = ?";
        Log.e("GET DATA", selectQuery);
        Cursor cursor = null;
        try {
            // String.valueOf turns a null selectedSurveyNo into the text "null", so the query then
            // matches only a segment stored with that literal survey number.
            cursor = MainDatabase.myDataBase.rawQuery(selectQuery, new String[]{String.valueOf(selectedSurveyNo)});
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
     * Lists NA plots still at status 0 in the role's column. Every value is a literal in the SQL
     * text, so rawQuery gets no arguments. Role names are compared with case, and a null login
     * throws before the try block.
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
            cursor = MainDatabase.myDataBase.rawQuery(selectQuery, null);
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
     * Filters on surveyStatusCode alone, with no role column and no naPlot condition, and does not
     * read naPlot into the result.
     */
    public ArrayList<FarmerPlotData> getSurveyRejectedData(int statusCode)
    {
        FarmerPlotData bean;
        ArrayList<FarmerPlotData> catArray = new ArrayList<>();
        Cursor cursor = null;
        try {

            String selectQuery;
            selectQuery = "select * from AllPlotDetail WHERE surveyStatusCode = ?";
            cursor = MainDatabase.myDataBase.rawQuery(selectQuery,new String[]{String.valueOf(statusCode)});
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

    /**
     * Searches non-NA plots at one status. Only an exact, case-sensitive "Verifier" uses
     * verifierStatusCode; every other role, "Inspection_officer" included, uses surveyStatusCode.
     * The status code is written into the SQL as an integer, and naPlot = 0 is always part of the
     * condition. A null role or search text throws before the try block.
     */
    public ArrayList<FarmerPlotData> getSurveySearchPendingData(int roleCode, String role, String surveyNo,String subSurveyNo, int villageLgdCode) {

        ArrayList<FarmerPlotData> list = new ArrayList<FarmerPlotData>();
        boolean isVerifier = role.equals("Verifier");
        ArrayList<String> args = new ArrayList<String>();
        String query = "";
        if(isVerifier){
            query = "SELECT * FROM AllPlotDetail WHERE verifierStatusCode = " + roleCode+" AND naPlot = 0";
        }else {
            query = "SELECT * FROM AllPlotDetail WHERE surveyStatusCode = " + roleCode+" AND naPlot = 0";
        }
        // Surveyors filter the village loosely before the survey numbers
        if(!isVerifier && villageLgdCode!=0){
            // LIKE with '%' on both sides matches the code anywhere in the stored value, so
            // village 12 also matches 512 and 1203.
            query += " AND villageLgdCode LIKE '%" + villageLgdCode+"%'";
        }
        if(!surveyNo.isEmpty()) {
            query += " AND surveyNumber LIKE ?";
            // Only a trailing wildcard is added, so the match is by prefix: surveyNo "12" matches
            // "12", "120" and "12-3" but not "312". SQLite's LIKE also ignores ASCII case here.
            args.add(surveyNo+"%");
        }
        if(!subSurveyNo.isEmpty()) {
            query += " AND subSurveyNumber LIKE ?";
            args.add(subSurveyNo+"%");
        }
        // Verifiers filter the village exactly after the survey numbers
        if(isVerifier && villageLgdCode!=0){
            // The verifier branch compares the village code exactly, so 12 matches only 12.
            query += " AND villageLgdCode = " + villageLgdCode;
        }
        // The ORDER BY pads survey numbers so text order follows numeric order. A value shaped
        // digits-digits-digits pads each part to five characters: "12-3-4" sorts as
        // "00012-00003-00004". A number ending in one letter pads the digits and keeps the letter:
        // "15A" becomes "00015A". Anything else is padded whole: "7" becomes "00007" and so sorts
        // before "12" ("00012"), where plain text order puts "12" first. SUBSTR(..., -5, 5) keeps
        // the last five characters, so a longer part loses its leading digits.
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
            // The args fill the placeholders in the order they were appended: survey number
            // pattern, then sub-survey pattern. The status and village codes are already part of
            // the text.
            cursor = MainDatabase.myDataBase.rawQuery(query, args.toArray(new String[0]));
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
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Uses the same filters and ordering as getSurveySearchPendingData, but fixed to status 0 and
     * naPlot 1, the pair the NA-plot lookups above use. The role again only separates an exact
     * "Verifier" from everyone else.
     */
    public ArrayList<FarmerPlotData> getSurveySearchPendingNAData(String role, String surveyNo,String subSurveyNo, int villageLgdCode) {

        ArrayList<FarmerPlotData> list = new ArrayList<FarmerPlotData>();
        boolean isVerifier = role.equals("Verifier");
        ArrayList<String> args = new ArrayList<String>();
        String query = "";
        if(isVerifier){
            query = "SELECT * FROM AllPlotDetail WHERE verifierStatusCode = 0 AND naPlot = 1";
        }else {
            query = "SELECT * FROM AllPlotDetail WHERE surveyStatusCode = 0 AND naPlot = 1";
        }
        // Surveyors filter the village loosely before the survey numbers
        if(!isVerifier && villageLgdCode!=0){
            // As in the non-NA search, village 12 here also matches codes such as 512 or 1203.
            query += " AND villageLgdCode LIKE '%" + villageLgdCode+"%'";
        }
        if(!surveyNo.isEmpty()) {
            query += " AND surveyNumber LIKE ?";
            // Prefix match: "7" finds "7", "70" and "7-1-2".
            args.add(surveyNo+"%");
        }
        if(!subSurveyNo.isEmpty()) {
            query += " AND subSurveyNumber LIKE ?";
            args.add(subSurveyNo+"%");
        }
        // Verifiers filter the village exactly after the survey numbers
        if(isVerifier && villageLgdCode!=0){
            // Exact comparison: only the given code matches.
            query += " AND villageLgdCode = " + villageLgdCode;
        }
        // Same padded ordering key as getSurveySearchPendingData; "9" sorts before "10" because
        // they compare as "00009" and "00010".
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
            // Every row returned is an NA plot because of the fixed condition, though naPlot
            // itself is not read into the objects.
            cursor = MainDatabase.myDataBase.rawQuery(query, args.toArray(new String[0]));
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
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    // Reads plot and segment owner records from the local database, and updates inspection status.

    public ArrayList<FarmerPlotData> getUploadedData(int surveyStatusCode, int surveyTwoStatusCode, String userRole) {

        String query = "";
        // Role names are matched without regard to case. A row qualifies when its role status
        // column equals either code, so passing the same value twice acts as a single-code filter.
        // Example: Verifier with 2 and 4 returns rows whose verifierStatusCode is 2 or 4, whatever
        // surveyStatusCode holds. A null userRole throws before the try block.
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
            // The two codes fill the two placeholders in order. naPlot is not read into the
            // objects built below.
            c = MainDatabase.myDataBase.rawQuery(query, new String[]{String.valueOf(surveyStatusCode), String.valueOf(surveyTwoStatusCode)});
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
     * Narrows getUploadedData to one registry id. The parentheses keep the two status codes
     * together so the plot id condition applies to both; without them, a row of another plot at
     * the first code would also be returned.
     */
    public ArrayList<FarmerPlotData> getUploadedDataOnlyPlot(int surveyStatusCode, int surveyTwoStatusCode, String userRole,int plotId) {

        String query = "";
        if (userRole.equalsIgnoreCase("Verifier")) {
            query = "select * from AllPlotDetail WHERE (verifierStatusCode = ? OR verifierStatusCode = ?) AND farmlandPlotRegistryId=?";
        } else if (userRole.equalsIgnoreCase("Inspection_officer")) {
            query = "select * from AllPlotDetail WHERE (inspectionOfficerStatusCode = ? OR inspectionOfficerStatusCode = ?) AND farmlandPlotRegistryId=?";
        } else {
            query = "select * from AllPlotDetail WHERE (surveyStatusCode = ? OR surveyStatusCode = ?) AND farmlandPlotRegistryId=?";
        }

        ArrayList<FarmerPlotData> farmerDetails = new ArrayList<>();
        Cursor c = null;
        try {
            // Arguments follow the placeholders: first code, second code, then the plot id.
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
     * Builds its query through QueryHelper.buildQuery from the status code and a prefix ending in
     * "!=", then runs it with no bound arguments, so the returned string has to hold the whole
     * condition. Role names are matched without regard to case. This reader fills neither
     * landParcelSurveyId nor naPlot.
     */
    public ArrayList<FarmerPlotData> getWithoutUploadPendingData(int surveyStausCode, String userRole) {
        String query = "";
        if (userRole.toLowerCase().equalsIgnoreCase("Verifier".toLowerCase())) {
            query = QueryHelper.buildQuery(surveyStausCode,
                    "select * from AllPlotDetail WHERE verifierStatusCode != ");
        } else if (userRole.toLowerCase().equalsIgnoreCase("Inspection_officer".toLowerCase())) {
            query = QueryHelper.buildQuery(surveyStausCode,
                    "select * from AllPlotDetail WHERE inspectionOfficerStatusCode != ");
        } else {
            query = QueryHelper.buildQuery(surveyStausCode,
                    "select * from AllPlotDetail WHERE surveyStatusCode != ");
        }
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
     * Returns one FarmerPlotData per distinct survey number among plots with the given naPlot
     * flag, with only surveyNumber set. Example: naPlot 0 rows numbered 45, 45 and 46 give two
     * objects, "45" and "46".
     */
    public ArrayList<FarmerPlotData> getTotalRecords(String label, boolean isNa) {
        ArrayList<FarmerPlotData> farmerDetails = new ArrayList<>();
        String query = "SELECT DISTINCT surveyNumber FROM AllPlotDetail WHERE naPlot = ?";
        Log.e("GET DATA", query);
        Cursor c = null;
        try {
            // isNa maps to 1 or 0 to match the stored naPlot encoding.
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

    public ArrayList<SegmentOwners> getSurveySegmentOwnerData(String surveyNumber) {

        ArrayList<SegmentOwners> segmentOwnerList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "select * from SegmentOwner WHERE surveyNumber = ? ";
            // Matches the survey number exactly; insertSegment stores each owner with the survey
            // number of its segment, which is what this filters on.
            cursor = MainDatabase.myDataBase.rawQuery(query, new String[]{String.valueOf(surveyNumber)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Only the first row for each owner name is kept
                HashSet<String> uniqueOwners = new HashSet<>();
                do {
                    String ownerName = cursor.getString(cursor.getColumnIndexOrThrow("ownerName"));
                    // HashSet.add returns false for a name already seen, so later rows with that
                    // name are skipped even when their ownerId differs. Example: rows ("A", 1),
                    // ("B", 2), ("A", 3) give A with id 1 and B with id 2. A null ownerName is
                    // kept once, since HashSet accepts a single null.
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
     * Sets the inspection officer status and landParcelSurveyId of one plot. The bind array
     * follows the placeholder order: code, survey id, status text, plot id, so surveyId lands in
     * landParcelSurveyId. With no try/catch, an SQL error reaches the caller, and an id that
     * matches no row changes nothing and reports nothing.
     */
    public void inpectiontatus(Integer inspectionOfficerStatusCode, String inspectionOfficerStatus, Integer propertyId, int surveyId) {
        String query = "UPDATE AllPlotDetail SET inspectionOfficerStatusCode=?,landParcelSurveyId=?"
                + ",inspectionOfficerStatus=? WHERE farmlandPlotRegistryId = ?";
        Log.e("verifier status", query);
        MainDatabase.myDataBase.execSQL(query,
                new Object[]{inspectionOfficerStatusCode, surveyId, inspectionOfficerStatus, propertyId});
    }

    // Writes plot, segment and survey data into the local database and updates their status columns.

    public long insertData(ArrayList<FarmerPlotData> apiResponseData) {
        // A single ContentValues is reused for every plot and cleared after each insert. Every
        // plot becomes a new row; no existing row is removed first, so inserting the same plots
        // twice stores them twice unless the table's own constraints refuse the duplicates.
        ContentValues contentValues = new ContentValues();
        // Holds only the result of the latest insert: the new row ID, or -1 when that insert
        // failed. An empty list returns 0.
        long rowInserted =0;
        for (int i = 0; i < apiResponseData.size(); i++) {

            contentValues.put("farmlandPlotRegistryId", apiResponseData.get(i).getFarmlandPlotRegistryId());
            contentValues.put("farmlandParcelId", apiResponseData.get(i).getFarmlandParcelId());
            contentValues.put("villageName", apiResponseData.get(i).getVillageName());
            // A Boolean goes into ContentValues; the readers above treat a stored 1 as true.
            contentValues.put("isBoundarySurvey", apiResponseData.get(i).isBoundarySurvey());
            ArrayList<SurveyDetails> surveyDetails = new ArrayList<>();
            // The try keeps an error while reading survey details from dropping the plot; the row
            // below is still inserted, with whatever reviewNo had been put before the error, if
            // any.
            try{
                    surveyDetails=apiResponseData.get(i).getSurveyDetails();
                    if(surveyDetails!=null && surveyDetails.size()>0){
                        // Each pass overwrites the same key, so only the last SurveyDetails
                        // entry's reviewNo is stored: details with reviewNo 1 then 2 store 2. With
                        // no entries, reviewNo is not put and the column takes its table default.
                        for(int j=0;j<surveyDetails.size();j++){
                            contentValues.put("reviewNo", surveyDetails.get(j).getReviewNo());
                        }
                    }
            }catch (Exception e){
                e.printStackTrace();
            }

            contentValues.put("stateName", apiResponseData.get(i).getStateName());
            contentValues.put("districtName", apiResponseData.get(i).getDistrictName());
            contentValues.put("subDistrictName", apiResponseData.get(i).getSubDistrictName());
            // surveyorName is always stored as an empty string.
            contentValues.put("surveyorName", "");
            contentValues.put("startYear", apiResponseData.get(i).getStartYear());
            contentValues.put("endYear", apiResponseData.get(i).getEndYear());
            contentValues.put("season", apiResponseData.get(i).getSeason());
            contentValues.put("cropClassId", apiResponseData.get(i).getCropClassId());
            contentValues.put("surveyOneStatusCode", apiResponseData.get(i).getSurveyOneStatusCode());
            contentValues.put("surveyOneStatus", apiResponseData.get(i).getSurveyOneStatus());
            contentValues.put("surveyTwoStatusCode", apiResponseData.get(i).getSurveyTwoStatusCode());
            contentValues.put("surveyTwoStatus", apiResponseData.get(i).getSurveyTwoStatus());
            contentValues.put("verifierStatusCode", apiResponseData.get(i).getVerifierStatusCode());
            contentValues.put("verifierStatus", apiResponseData.get(i).getVerifierStatus());
            contentValues.put("inspectionOfficerStatusCode", apiResponseData.get(i).getInspectionOfficerStatusCode());
            contentValues.put("inspectionOfficerStatus", apiResponseData.get(i).getInspectionOfficerStatus());
            contentValues.put("surveyStatusCode", apiResponseData.get(i).getSurveyStatusCode());
            contentValues.put("surveyStatus", apiResponseData.get(i).getSurveyStatus());
            contentValues.put("totalArea", apiResponseData.get(i).getTotalArea());
            contentValues.put("totalAreaUnit", apiResponseData.get(i).getTotalAreaUnit());
            contentValues.put("plotAreaUnit", apiResponseData.get(i).getPlot_area_unit());
            contentValues.put("farmlandId", apiResponseData.get(i).getFarmlandId());
            contentValues.put("plotGeom", apiResponseData.get(i).getPlotGeom());
            contentValues.put("villageLgdCode", apiResponseData.get(i).getVillageLgdCode());
            contentValues.put("userLandAssignmentId", apiResponseData.get(i).getUserLandAssignmentId());
            // seasonName receives the season value and plotArea receives totalArea, so each of
            // these pairs holds the same data.
            contentValues.put("seasonName", apiResponseData.get(i).getSeason());
            contentValues.put("surveyorId", apiResponseData.get(i).getSurveyorId());
            if(apiResponseData.get(i).getRejectedRemark()!=null)
            contentValues.put("rejectedRemark", apiResponseData.get(i).getRejectedRemark().toString().replace("'",""));
            contentValues.put("landParcelSurveyId", apiResponseData.get(i).getLandParcelSurveyId());
            contentValues.put("plotArea", apiResponseData.get(i).getTotalArea());
            if(apiResponseData.get(i).getReason()!=null)
            contentValues.put("reason", apiResponseData.get(i).getReason());
            contentValues.put("surveyNumber", apiResponseData.get(i).getSurveyNumber());
            contentValues.put("subSurveyNumber", apiResponseData.get(i).getSubSurveyNumber());
            contentValues.put("surveyMode", apiResponseData.get(i).getSurveyModeId());
            contentValues.put("grampanchayatName", apiResponseData.get(i).getGram_panchayat_name());
            contentValues.put("blockName", apiResponseData.get(i).getBlockName());
            contentValues.put("flexibleSurveyReasonId",apiResponseData.get(i).getFlexibleSurveyReasonId());
            // The incoming boolean is stored as 1 or 0, the encoding every naPlot query here
            // compares with.
            contentValues.put("naPlot",apiResponseData.get(i).getNaPlot()? 1: 0);

                 // SQLiteDatabase.insert returns -1 instead of throwing when a row is refused, so
                 // the loop continues with the next plot.
                 rowInserted=     MainDatabase.myDataBase.insert("AllPlotDetail", null, contentValues);
            // optional columns must not carry over to the next plot
            contentValues.clear();
        }
        return rowInserted;
    }


    /**
     * Maps columns exactly as insertData does, except that naPlot is always written as 1, whatever
     * the incoming objects' own flag says, so these rows are found by the naPlot = 1 queries.
     */
    public long insertNAData(ArrayList<FarmerPlotData> apiResponseData) {
        ContentValues contentValues = new ContentValues();
        long rowInserted =0;
        for (int i = 0; i < apiResponseData.size(); i++) {

            contentValues.put("farmlandPlotRegistryId", apiResponseData.get(i).getFarmlandPlotRegistryId());
            contentValues.put("farmlandParcelId", apiResponseData.get(i).getFarmlandParcelId());
            contentValues.put("villageName", apiResponseData.get(i).getVillageName());
            contentValues.put("isBoundarySurvey", apiResponseData.get(i).isBoundarySurvey());
            ArrayList<SurveyDetails> surveyDetails = new ArrayList<>();
            try{
                surveyDetails=apiResponseData.get(i).getSurveyDetails();
                if(surveyDetails!=null && surveyDetails.size()>0){
                    for(int j=0;j<surveyDetails.size();j++){
                         // Only the last SurveyDetails entry's reviewNo survives, since each pass
                         // overwrites the key.
                         contentValues.put("reviewNo", surveyDetails.get(j).getReviewNo());
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            contentValues.put("stateName", apiResponseData.get(i).getStateName());
            contentValues.put("districtName", apiResponseData.get(i).getDistrictName());
            contentValues.put("subDistrictName", apiResponseData.get(i).getSubDistrictName());
            contentValues.put("surveyorName", "");
            contentValues.put("startYear", apiResponseData.get(i).getStartYear());
            contentValues.put("endYear", apiResponseData.get(i).getEndYear());
            contentValues.put("season", apiResponseData.get(i).getSeason());
            contentValues.put("cropClassId", apiResponseData.get(i).getCropClassId());
            contentValues.put("surveyOneStatusCode", apiResponseData.get(i).getSurveyOneStatusCode());
            contentValues.put("surveyOneStatus", apiResponseData.get(i).getSurveyOneStatus());
            contentValues.put("surveyTwoStatusCode", apiResponseData.get(i).getSurveyTwoStatusCode());
            contentValues.put("surveyTwoStatus", apiResponseData.get(i).getSurveyTwoStatus());
            contentValues.put("verifierStatusCode", apiResponseData.get(i).getVerifierStatusCode());
            contentValues.put("verifierStatus", apiResponseData.get(i).getVerifierStatus());
            contentValues.put("inspectionOfficerStatusCode", apiResponseData.get(i).getInspectionOfficerStatusCode());
            contentValues.put("inspectionOfficerStatus", apiResponseData.get(i).getInspectionOfficerStatus());
            contentValues.put("surveyStatusCode", apiResponseData.get(i).getSurveyStatusCode());
            contentValues.put("surveyStatus", apiResponseData.get(i).getSurveyStatus());
            contentValues.put("totalArea", apiResponseData.get(i).getTotalArea());
            contentValues.put("totalAreaUnit", apiResponseData.get(i).getTotalAreaUnit());
            contentValues.put("plotAreaUnit", apiResponseData.get(i).getPlot_area_unit());
            contentValues.put("farmlandId", apiResponseData.get(i).getFarmlandId());
            contentValues.put("plotGeom", apiResponseData.get(i).getPlotGeom());
            contentValues.put("villageLgdCode", apiResponseData.get(i).getVillageLgdCode());
            contentValues.put("userLandAssignmentId", apiResponseData.get(i).getUserLandAssignmentId());
            contentValues.put("seasonName", apiResponseData.get(i).getSeason());
            contentValues.put("surveyorId", apiResponseData.get(i).getSurveyorId());
            if(apiResponseData.get(i).getRejectedRemark()!=null)
                contentValues.put("rejectedRemark", apiResponseData.get(i).getRejectedRemark().toString().replace("'",""));
            contentValues.put("landParcelSurveyId", apiResponseData.get(i).getLandParcelSurveyId());
            contentValues.put("plotArea", apiResponseData.get(i).getTotalArea());
            if(apiResponseData.get(i).getReason()!=null)
                contentValues.put("reason", apiResponseData.get(i).getReason());
            contentValues.put("surveyNumber", apiResponseData.get(i).getSurveyNumber());
            contentValues.put("subSurveyNumber", apiResponseData.get(i).getSubSurveyNumber());
            contentValues.put("surveyMode", apiResponseData.get(i).getSurveyModeId());
            contentValues.put("grampanchayatName", apiResponseData.get(i).getGram_panchayat_name());
            contentValues.put("blockName", apiResponseData.get(i).getBlockName());
            contentValues.put("flexibleSurveyReasonId",apiResponseData.get(i).getFlexibleSurveyReasonId());
            // Hard-coded 1 marks every row from this method as an NA plot.
            contentValues.put("naPlot",1);

            // Holds only the latest insert's result, row ID or -1; an empty list returns 0.
            rowInserted=     MainDatabase.myDataBase.insert("AllPlotDetail", null, contentValues);
            // optional columns must not carry over to the next plot
            contentValues.clear();
        }
        return rowInserted;
    }

    /**
     * Replaces the whole segment store: both segment tables are emptied first, then each segment
     * row is inserted, followed by its owners. An empty list leaves both tables empty and returns
     * 0.
     */
    public long insertSegment(ArrayList<SegmentDataResponseData> apiResponseData) {
        // Clearing runs before the loop, so rows from an earlier download never mix with the new
        // ones.
        deleteAllSegmentTablesData();
        ContentValues contentValues = new ContentValues();
        long rowInserted =0;
        for (int i = 0; i < apiResponseData.size(); i++) {
            SegmentDataResponseData segmentDataResponseData = apiResponseData.get(i);
            contentValues.put("villageLgdCode",segmentDataResponseData.getVillageLgdCode());
            contentValues.put("villageName",segmentDataResponseData.getVillageName());
            contentValues.put("farmlandPlotRegistryId",segmentDataResponseData.getFarmlandPlotRegistryId());
            contentValues.put("farmlandId",segmentDataResponseData.getFarmlandId());
            contentValues.put("surveyNumber",segmentDataResponseData.getSurveyNumber());
                    contentValues.put("subSurveyNumber",segmentDataResponseData.getSubSurveyNumber());
            contentValues.put("plotGeom",segmentDataResponseData.getPlotGeom());
            // rowInserted tracks only SegmentDetails inserts; the owner inserts below do not
            // change it.
            rowInserted=     MainDatabase.myDataBase.insert("SegmentDetails", null, contentValues);
            // A segment with a null or empty owner list is stored without owner rows.
            if(segmentDataResponseData.getOwners()!=null && segmentDataResponseData.getOwners().size()>0){
                ArrayList<SegmentOwners> segmentOwners =segmentDataResponseData.getOwners();
                for(int j=0;j<segmentOwners.size();j++){
                    SegmentOwners segmentOwnersList = segmentOwners.get(j);
                    // A fresh ContentValues per owner keeps one owner's values from leaking into
                    // the next.
                    ContentValues contentValuesSegmentOwners = new ContentValues();
                    contentValuesSegmentOwners.put("ownerId",segmentOwnersList.getOwnerId());
                    contentValuesSegmentOwners.put("ownerName",segmentOwnersList.getOwnerName());
                    // Owners take the survey number and registry id of their parent segment, not
                    // values of their own, and getSurveySegmentOwnerData filters by that survey
                    // number.
                    contentValuesSegmentOwners.put("surveyNumber",segmentDataResponseData.getSurveyNumber());
                    contentValuesSegmentOwners.put("farmlandPlotRegistryId",segmentDataResponseData.getFarmlandPlotRegistryId());
                   // The result of the owner insert is not checked; a refused owner row returns -1
                   // and the loop moves on.
                   MainDatabase.myDataBase.insert("SegmentOwner", null, contentValuesSegmentOwners);
                }
            }
            // Clearing keeps the next segment from inheriting any column this one set.
            contentValues.clear();
        }
        return rowInserted;
    }




    /**
     * Writes the first survey status of one plot. The code and plot id are concatenated into the
     * SQL; only the status text is bound. String.valueOf turns a null status into the text "null",
     * which is stored as written. A null Integer code becomes the SQL literal null and stores
     * NULL, and a null plot id yields "= null", which matches no row.
     */
    public void surveyOneStatus(Integer surveyOneStatusCode, String surveyOneStatus, Integer farmlandPlotRegistryId) {
        String update_status = "UPDATE AllPlotDetail SET surveyOneStatusCode=" + surveyOneStatusCode + ",surveyOneStatus=? WHERE farmlandPlotRegistryId = " + farmlandPlotRegistryId;
        Log.e("121212121", update_status);
        MainDatabase.myDataBase.execSQL(update_status, new Object[]{String.valueOf(surveyOneStatus)});
    }

    public void surveyStatus(Integer surveyOneStatusCode, String surveyOneStatus, Integer farmlandPlotRegistryId, int landParcelId) {
        // landParcelId is written inside quotes, so SQLite receives it as a text literal, and the
        // column's declared type decides whether it is stored as a number. The code and plot id
        // follow the same concatenation and null rules as surveyOneStatus.
        String update_status = "UPDATE AllPlotDetail SET surveyStatusCode=" + surveyOneStatusCode + ",surveyStatus=?,landParcelSurveyId='" + landParcelId+ "' WHERE farmlandPlotRegistryId = " + farmlandPlotRegistryId;
        Log.e("survey status", update_status);
        MainDatabase.myDataBase.execSQL(update_status, new Object[]{String.valueOf(surveyOneStatus)});
    }

    public void surveyStatusWithId( String surveyOneStatus) {
        String update_status = "UPDATE AllPlotDetail \n" +
                "SET surveyStatus = ?\n"
           ;
        MainDatabase.myDataBase.execSQL(update_status,new String[]{surveyOneStatus});
    }

    public void surveyTwoStatus(Integer surveyOneStatusCode, String surveyOneStatus, Integer farmlandPlotRegistryId) {
        // Same pattern as surveyOneStatus, for the second survey's code and text; a null status is
        // stored as the text "null".
        String update_status = "UPDATE AllPlotDetail SET surveyTwoStatusCode=" + surveyOneStatusCode + ",surveyTwoStatus=? WHERE farmlandPlotRegistryId = " + farmlandPlotRegistryId;
        Log.e("121212121", update_status);
        MainDatabase.myDataBase.execSQL(update_status, new Object[]{String.valueOf(surveyOneStatus)});
    }

    public void updateReviewNo(Integer reviewNo, Integer farmlandPlotRegistryId, boolean isReviewExecute) {
        // The whole statement is concatenated, with no bound arguments. Example: reviewNo 3 for
        // plot 4512 runs UPDATE AllPlotDetail SET reviewNo=3 WHERE farmlandPlotRegistryId = 4512.
        String update_status = "UPDATE AllPlotDetail SET reviewNo=" + reviewNo + " WHERE farmlandPlotRegistryId = " + farmlandPlotRegistryId;
        Log.e("update reviewno", update_status);
        MainDatabase.myDataBase.execSQL(update_status);
    }

    /**
     * Rewrites the survey, verifier, reason and remark columns of one plot in a single statement,
     * taking every value from data; the inspection officer columns are left as they are. The three
     * survey codes and the plot id are concatenated into the SQL, and the other eight values are
     * bound.
     */
    public void updateStatus(FarmerPlotData data) {
        String update_verifier_status = "UPDATE AllPlotDetail SET surveyOneStatusCode=" + data.getSurveyOneStatusCode() + ",surveyOneStatus=?," +
                "surveyTwoStatusCode="+data.getSurveyTwoStatusCode()+",surveyTwoStatus=?,surveyStatusCode="+data.getSurveyStatusCode()+
                ",surveyStatus=?,reason=?,rejectedRemark=?,"+
                "verifierStatus=?,verifierStatusCode=?,landParcelSurveyId=? WHERE farmlandPlotRegistryId = " + data.getFarmlandPlotRegistryId();
        // The order must match the placeholders: surveyOneStatus, surveyTwoStatus, surveyStatus,
        // reason, rejectedRemark, verifierStatus, verifierStatusCode, landParcelSurveyId.
        // String.valueOf stores a null text as "null", while a null remark is bound as a real
        // NULL. Apostrophes are removed from the remark, as insertData does.
        Object[] bindArgs = new Object[]{
                String.valueOf(data.getSurveyOneStatus()),
                String.valueOf(data.getSurveyTwoStatus()),
                String.valueOf(data.getSurveyStatus()),
                String.valueOf(data.getReason()),
                data.getRejectedRemark() == null ? null : data.getRejectedRemark().replace("'",""),
                String.valueOf(data.getVerifierStatus()),
                String.valueOf(data.getVerifierStatusCode()),
                String.valueOf(data.getLandParcelSurveyId())};
        Log.e("update status", update_verifier_status);
        MainDatabase.myDataBase.execSQL(update_verifier_status, bindArgs);
    }


    public void verifierStatus(Integer verifierStatusCode, String verifierStatus, Integer farmlandPlotRegistryId, int landParcelId) {
        // Writes the verifier code, text and landParcelSurveyId of one plot. Unlike surveyStatus,
        // landParcelId is concatenated without quotes, so it reaches SQLite as a number. Only the
        // status text is bound, and a null one is stored as "null".
        String update_verifier_status = "UPDATE AllPlotDetail SET verifierStatusCode=" + verifierStatusCode + ",landParcelSurveyId=" + landParcelId + ",verifierStatus=? WHERE farmlandPlotRegistryId = " + farmlandPlotRegistryId;
        Log.e("verifier status", update_verifier_status);
        MainDatabase.myDataBase.execSQL(update_verifier_status, new Object[]{String.valueOf(verifierStatus)});
    }
}

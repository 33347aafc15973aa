package com.syrizo.agristack.ui.database;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.FarmerPlotData;
import com.syrizo.agristack.data.apimodel.SegmentDataResponseData;
import com.syrizo.agristack.utils.Const;

import java.util.ArrayList;

/**
 * Data access for the AllPlotDetail, SegmentDetails and SegmentOwner tables, all through the
 * shared MainDatabase.myDataBase handle.
 */
public class DBAllPlotData {

    //  DB Tables..
    private final DBStructure.TableAllPlotData tableAllPlotData = new DBStructure.TableAllPlotData();
    private final DBStructure.TableSegment tableSegment = new DBStructure.TableSegment();
    private final DBStructure.SegmentOwnerTable tableSegmentOwner = new DBStructure.SegmentOwnerTable();

//------ Database Access Object ###########

    //	deleteAssignData by Id
    public Integer deleteAssignData(int id) {
        Integer response = 0;
        try {
            response = MainDatabase.myDataBase.delete("AllPlotDetail",
                    "farmlandPlotRegistryId = ?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }


    // Deleting all AllPlotDetail table data..
    public void deleteAllTablesData() {
        // The existence check prevents a missing-table error on a fresh database. Deleting with a
        // null clause empties the table but keeps its schema.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "AllPlotDetail")) {
            MainDatabase.myDataBase.delete("AllPlotDetail", null, null);
        }
    }

    public void deleteAllSegmentTablesData() {
        // Each table is checked and cleared separately, so one missing table does not stop the
        // other from being cleared.
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "SegmentDetails")) {
            MainDatabase.myDataBase.delete("SegmentDetails", null, null);
        }
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "SegmentOwner")) {
            MainDatabase.myDataBase.delete("SegmentOwner", null, null);
        }
    }

    public Integer deleteNAAssignData(String role) {
        String WHERE = "";
        // Role names match case-insensitively, and any other role falls through to
        // surveyStatusCode. A null role throws before the try block, so that exception reaches the
        // caller.
        if (role.equalsIgnoreCase("Verifier")) {
            WHERE = "verifierStatusCode = ? AND naPlot = ?";
        } else if (role.equalsIgnoreCase("Inspection_officer")) {
            WHERE = "inspectionOfficerStatusCode = ? AND naPlot = ?";
        } else {
            WHERE = "surveyStatusCode = ? AND naPlot = ?";
        }
        // Stays 0 if the delete throws, the same as when no rows match.
        Integer response = 0;
        try {
            // Binds status code "0" and naPlot "1" to the two placeholders in order, so every
            // WHERE branch must keep that order.
            response = MainDatabase.myDataBase.delete("AllPlotDetail", WHERE, new String[]{"0", "1"});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public ArrayList<FarmerPlotData> getAllPlotDetail() {
        ArrayList<FarmerPlotData> allItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            String SELECT_QUERY = "select * from AllPlotDetail";
            cursor = MainDatabase.myDataBase.rawQuery(SELECT_QUERY, null);
            // The count check keeps the do-while from reading an empty cursor. An empty table
            // yields an empty list, never null.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    FarmerPlotData row = new FarmerPlotData();
                    row.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    row.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    row.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    // Only a stored 1 counts as a boundary survey, while naPlot below treats any
                    // non-zero value as true.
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
                    // The plotAreaUnit column is read as text, while totalAreaUnit above is read
                    // as an int.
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
                    // The column is surveyMode, but the value goes into the survey mode id.
                    row.setSurveyModeId(cursor.getInt(cursor.getColumnIndexOrThrow("surveyMode")));
                    row.setSurveyorName(cursor.getString(cursor.getColumnIndexOrThrow("surveyorName")));
                    row.setSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("surveyNumber")));
                    row.setSubSurveyNumber(cursor.getString(cursor.getColumnIndexOrThrow("subSurveyNumber")));
                    row.setStateName(cursor.getString(cursor.getColumnIndexOrThrow("stateName")));
                    row.setDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("districtName")));
                    row.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    row.setSubDistrictName(cursor.getString(cursor.getColumnIndexOrThrow("subDistrictName")));
                    row.setReviewNo(cursor.getInt(cursor.getColumnIndexOrThrow("reviewNo")));
                    row.setNaPlot(cursor.getInt(cursor.getColumnIndexOrThrow("naPlot")) != 0);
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

    public FarmerPlotData getAllPlotDetailView(Integer farmlandPlotRegistryId) {
        FarmerPlotData row = null;
        Cursor cursor = null;
        try {
            // This view also reads blockName and grampanchayatName but skips
            // flexibleSurveyReasonId and surveyMode, so its object differs from the ones
            // getAllPlotDetail builds.
            String SELECT_QUERY = "select * from AllPlotDetail WHERE farmlandPlotRegistryId = ?";
            // The id is bound as text, and SQLite's column affinity lets it match the stored
            // numeric ids.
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
                    current.setBlockName((cursor.getString(cursor.getColumnIndexOrThrow("blockName"))));
                    current.setGram_panchayat_name((cursor.getString(cursor.getColumnIndexOrThrow("grampanchayatName"))));
                    current.setNaPlot(cursor.getInt(cursor.getColumnIndexOrThrow("naPlot")) != 0);
                    // With several matching rows the last fully read one is returned. The result
                    // stays null when nothing matches or the first row fails to read.
                    row = current;
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception, so no database
            // cursor is left open.
            if (cursor != null)
                cursor.close();
        }
        return row;
    }

    //	deleteData
    public Integer deleteUploadedApprovedImages() {
        Integer response = 0;
        try {

            // Only AllPlotDetail rows whose surveyStatusCode equals Const.getAPPROVED() are
            // removed. No image data is touched here.
            response = MainDatabase.myDataBase.delete("AllPlotDetail",
                    "surveyStatusCode = ?",
                    new String[]{String.valueOf(Const.getAPPROVED())});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public ArrayList<Integer> getAllPlotDistictVillageLGD() {
        ArrayList<Integer> allItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            // DISTINCT gives each village code once. Without ORDER BY the list order is not fixed,
            // and a NULL code reads back as 0.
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

    public ArrayList<SegmentDataResponseData> getAllSegmentInfoDetails() {
        ArrayList<SegmentDataResponseData> allItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Reads only the seven segment fields the map needs. Any other SegmentDetails columns
            // are ignored.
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

    public ArrayList<SegmentDataResponseData> getAllSegmentInfoByFarmID(String farmId) {
        ArrayList<SegmentDataResponseData> allItems = new ArrayList<>();
        Cursor cursor = null;
        try {
            String SELECT_QUERY = "select * from SegmentDetails WHERE farmlandId LIKE ?";
            // The LIKE pattern matches farmId anywhere in farmlandId, so "12" also returns rows
            // for "312" or "120". A '%' or '_' inside farmId acts as a wildcard, and SQLite LIKE
            // ignores ASCII case.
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
  * Great-circle distance in meters between two points given in degrees, using a spherical Earth.
  * For example, 1 degree of latitude at the same longitude gives 6371000 × π/180 ≈ 111195 m.
  */
 public static double haversineDistance (double lat1, double lon1, double lat2, double lon2) {
    double R = 6371000; // Radius of the Earth in meters
     // Degree differences become radians before the sine terms. Passing radians here would make
     // results far too small.
     double dLat = Math.toRadians(lat2 - lat1);
     double dLon = Math.toRadians(lon2 - lon1);
     double a = Math.sin(dLat/2) * Math.sin(dLat/2) +
             Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
                     Math.sin(dLon/2) * Math.sin(dLon/2);
     // atan2 gives the central angle in radians; the sphere's radius turns it into meters.
     double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a));
     double distance = R * c;
     return distance;
    }
}

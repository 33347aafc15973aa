package com.syrizo.agristack.ui.database;

import U2.n;

import W2.d_2;
import android.database.Cursor;
import android.util.Log;

import com.syrizo.agristack.data.apimodel.FarmerPlotData;
import com.syrizo.agristack.data.apimodel.FarmerPlotDataNearByPlot;
import com.syrizo.agristack.data.apimodel.SegmentDataResponseData;
import com.syrizo.agristack.data.apimodel.SegmentOwners;
import com.syrizo.agristack.data.apimodel.VillageData;
import com.syrizo.agristack.utils.Const;

import java.util.ArrayList;

/**
 * Read-only queries over the shared MainDatabase.myDataBase, which must already be open before any
 * method here is called. Each method returns an empty result rather than null when nothing matches
 * or a query fails.
 */
public class DBAllPlotData {

    /**
     * Returns segments whose survey and sub-survey numbers contain the given values as substrings.
     */
    public ArrayList<SegmentDataResponseData> getAllSegmentInfoDetailsFilter(String surveyNumber, String subSurveyNumber) {
        ArrayList<SegmentDataResponseData> segmentDataResponseData = new ArrayList<>();
        String queryData = "select * from SegmentDetails WHERE surveyNumber LIKE ? AND subSurveyNumber LIKE ?";
        Cursor cursor = null;
        try {
            // Both inputs are wrapped in % so they match as substrings: "1" also matches "12" and
            // "21". A % or _ inside the input acts as a wildcard as well, and a NULL column never
            // matches.
            cursor = MainDatabase.myDataBase.rawQuery(queryData, new String[]{"%" + surveyNumber + "%", "%" + subSurveyNumber + "%"});
            // The count check must come first. The do-while reads the current row before it tests
            // moveToNext, so on an empty cursor the first column read would fail.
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
            // Any failure, such as a column missing for getColumnIndexOrThrow, is only printed.
            // The rows read before it are still returned.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor on both the normal and the failing path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return segmentDataResponseData;
    }
    /**
     * Returns every SegmentOwner row unfiltered, one SegmentOwners per row, in whatever order
     * SQLite yields them.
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
     * DISTINCT applies to the pair of columns. One villageLgdCode stored with two different
     * villageName spellings therefore yields two entries.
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
     * Codes come back as text because getString renders a stored integer as its decimal string, so
     * 1234 becomes "1234".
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

    public FarmerPlotData getFarmerPlotData(int farmerId) {
        // When no row matches, this empty FarmerPlotData is returned; the method never returns
        // null.
        FarmerPlotData segmentDataResponseData = new FarmerPlotData();
        Cursor cursor = null;
        try {
            // farmerId is matched against farmlandPlotRegistryId, not against an owner column.
            cursor = MainDatabase.myDataBase.rawQuery("select * from AllPlotDetail WHERE farmlandPlotRegistryId = ?", new String[]{String.valueOf(farmerId)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // A fresh object is built for each row, so when several rows match, only the
                    // last row's values are returned.
                    segmentDataResponseData = new FarmerPlotData();
                    segmentDataResponseData.setFarmlandPlotRegistryId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    segmentDataResponseData.setFarmlandParcelId(cursor.getString(cursor.getColumnIndexOrThrow("farmlandParcelId")));
                    segmentDataResponseData.setVillageName(cursor.getString(cursor.getColumnIndexOrThrow("villageName")));
                    // Only a stored 1 counts as true. Zero, any other number, and NULL (which
                    // getInt reads as 0) all give false.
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
     * Plots are selected by the overall surveyStatusCode only; the verifier and inspection-officer
     * codes are not consulted here.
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
     * Returns plots other than plotRegistryId whose centroid lies within radiusInKm of the
     * centroid of wktPolygon, filtered by status on the column that role selects. It never returns
     * null. On any failure it returns whatever was collected up to that point.
     */
    public ArrayList<FarmerPlotDataNearByPlot> getNearByPolygonData(String wktPolygon, double radiusInKm, int plotRegistryId, int status, String role) {
        ArrayList<FarmerPlotDataNearByPlot> nearbyPlots = new ArrayList<>();
        d_2 reader = new d_2();
        Cursor cursor = null;
        try {
            // Centroid of the reference plot
            n centerCentroid = reader.k(wktPolygon).g();
            if (centerCentroid.h() == null) {
                throw new IllegalStateException("getY called on empty Point");
            }
            // The b field feeds the latitude argument and the a field the longitude argument of
            // haversineDistance. Swapping them would skew every distance.
            double centerLat = centerCentroid.h().b;
            if (centerCentroid.h() == null) {
                throw new IllegalStateException("getX called on empty Point");
            }
            double centerLon = centerCentroid.h().a;

            // Modify query based on role
            String query;
            // role is matched exactly and case-sensitively. Any other value, including a
            // misspelling, falls through to the surveyStatusCode filter. A null role throws here,
            // and the method then returns an empty list.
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

            // The first argument keeps the reference plot itself out of the results. The second is
            // compared against whichever status column the role selected above.
            cursor = MainDatabase.myDataBase.rawQuery(query, new String[]{
                    String.valueOf(plotRegistryId),
                    String.valueOf(status)});

            // A row whose geometry cannot yield a centroid throws out of this loop. The catch
            // below then returns only the plots gathered before that row, so one bad row hides
            // every later match.
            while (cursor.moveToNext()) {
                String plotWKT = cursor.getString(cursor.getColumnIndexOrThrow("plotGeom"));

                n plotCentroid = reader.k(plotWKT).g();
                if (plotCentroid.h() == null) {
                    throw new IllegalStateException("getY called on empty Point");
                }
                double plotLat = plotCentroid.h().b;
                if (plotCentroid.h() == null) {
                    throw new IllegalStateException("getX called on empty Point");
                }
                double plotLon = plotCentroid.h().a;
                double distanceInKm = haversineDistance(centerLat, centerLon, plotLat, plotLon);
                Log.e("distance fix", distanceInKm + "");
                // This is a strict less-than, so a plot whose centroid lies exactly at radiusInKm
                // is left out. radiusInKm must be in the same unit that haversineDistance returns,
                // because the two are compared directly.
                if (distanceInKm < radiusInKm) {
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
                    // The same centroid object that passed the radius test is stored, so callers
                    // see the point the distance was measured from.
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

}

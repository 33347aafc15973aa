package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.util.Log;

import com.syrizo.agristack.data.apimodel.FarmerPlotData;
import com.syrizo.agristack.data.apimodel.SegmentDataResponseData;
import com.syrizo.agristack.data.apimodel.SegmentOwners;
import com.syrizo.agristack.data.apimodel.SurveyDetails;

import java.util.ArrayList;

// Writes plot, segment and survey data into the local database and updates their status columns.
public class DBAllPlotData {


    /**
     * Inserts one AllPlotDetail row per plot, reusing one ContentValues that is cleared after each
     * insert.
     */
    public long insertData(ArrayList<FarmerPlotData> apiResponseData) {
        ContentValues contentValues = new ContentValues();
        long rowInserted =0;
        for (int i = 0; i < apiResponseData.size(); i++) {

            contentValues.put("farmlandPlotRegistryId", apiResponseData.get(i).getFarmlandPlotRegistryId());
            contentValues.put("farmlandParcelId", apiResponseData.get(i).getFarmlandParcelId());
            contentValues.put("villageName", apiResponseData.get(i).getVillageName());
            contentValues.put("isBoundarySurvey", apiResponseData.get(i).isBoundarySurvey());
            ArrayList<SurveyDetails> surveyDetails = new ArrayList<>();
            // An exception while reading survey details is only printed. The plot is still
            // inserted, with no reviewNo.
            try{
                    surveyDetails=apiResponseData.get(i).getSurveyDetails();
                    if(surveyDetails!=null && surveyDetails.size()>0){
                        // Each pass overwrites the same key, so only the reviewNo of the last
                        // survey detail is stored.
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
            // surveyorName is always written as an empty string here.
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
            // seasonName repeats the season value.
            contentValues.put("seasonName", apiResponseData.get(i).getSeason());
            contentValues.put("surveyorId", apiResponseData.get(i).getSurveyorId());
            // Single quotes are stripped from the remark before it is stored. When the remark or
            // reason is null, that column gets no value from this insert.
            if(apiResponseData.get(i).getRejectedRemark()!=null)
            contentValues.put("rejectedRemark", apiResponseData.get(i).getRejectedRemark().toString().replace("'",""));
            contentValues.put("landParcelSurveyId", apiResponseData.get(i).getLandParcelSurveyId());
            // plotArea repeats totalArea.
            contentValues.put("plotArea", apiResponseData.get(i).getTotalArea());
            if(apiResponseData.get(i).getReason()!=null)
            contentValues.put("reason", apiResponseData.get(i).getReason());
            contentValues.put("surveyNumber", apiResponseData.get(i).getSurveyNumber());
            contentValues.put("subSurveyNumber", apiResponseData.get(i).getSubSurveyNumber());
            contentValues.put("surveyMode", apiResponseData.get(i).getSurveyModeId());
            contentValues.put("grampanchayatName", apiResponseData.get(i).getGram_panchayat_name());
            contentValues.put("blockName", apiResponseData.get(i).getBlockName());
            contentValues.put("flexibleSurveyReasonId",apiResponseData.get(i).getFlexibleSurveyReasonId());
            // The flag is stored as 1 or 0. insertNAData always writes 1 instead.
            contentValues.put("naPlot",apiResponseData.get(i).getNaPlot()? 1: 0);

                 rowInserted=     MainDatabase.myDataBase.insert("AllPlotDetail", null, contentValues);
            // optional columns must not carry over to the next plot
            contentValues.clear();
        }
        // Returns only the row id of the last insert. That is -1 if the last insert failed and 0
        // for an empty list. Failures of earlier rows are not reported.
        return rowInserted;
    }


    /**
     * Same column mapping as insertData, except that every row is marked naPlot = 1 whatever the
     * plot carries.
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
            contentValues.put("naPlot",1);

            rowInserted=     MainDatabase.myDataBase.insert("AllPlotDetail", null, contentValues);
            // optional columns must not carry over to the next plot
            contentValues.clear();
        }
        return rowInserted;
    }

    public long insertSegment(ArrayList<SegmentDataResponseData> apiResponseData) {
        // Clears the segment tables first, so each call replaces the stored segment set instead of
        // adding to it.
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
            // The returned id tracks only SegmentDetails inserts. Owner insert results are not
            // checked.
            rowInserted=     MainDatabase.myDataBase.insert("SegmentDetails", null, contentValues);
            if(segmentDataResponseData.getOwners()!=null && segmentDataResponseData.getOwners().size()>0){
                ArrayList<SegmentOwners> segmentOwners =segmentDataResponseData.getOwners();
                for(int j=0;j<segmentOwners.size();j++){
                    SegmentOwners segmentOwnersList = segmentOwners.get(j);
                    // A fresh ContentValues per owner, so no column from one owner reaches the
                    // next.
                    ContentValues contentValuesSegmentOwners = new ContentValues();
                    contentValuesSegmentOwners.put("ownerId",segmentOwnersList.getOwnerId());
                    contentValuesSegmentOwners.put("ownerName",segmentOwnersList.getOwnerName());
                    // Owners are linked to their segment by surveyNumber and
                    // farmlandPlotRegistryId, not by the SegmentDetails row id.
                    contentValuesSegmentOwners.put("surveyNumber",segmentDataResponseData.getSurveyNumber());
                    contentValuesSegmentOwners.put("farmlandPlotRegistryId",segmentDataResponseData.getFarmlandPlotRegistryId());
                   MainDatabase.myDataBase.insert("SegmentOwner", null, contentValuesSegmentOwners);
                }
            }
            contentValues.clear();
        }
        return rowInserted;
    }




    /**
     * Sets the surveyOne code and text for one plot. The text is bound, so a null text is stored
     * as "null". The code and id go into the SQL text, where null becomes NULL.
     */
    public void surveyOneStatus(Integer surveyOneStatusCode, String surveyOneStatus, Integer farmlandPlotRegistryId) {
        String update_status = "UPDATE AllPlotDetail SET surveyOneStatusCode=" + surveyOneStatusCode + ",surveyOneStatus=? WHERE farmlandPlotRegistryId = " + farmlandPlotRegistryId;
        Log.e("121212121", update_status);
        MainDatabase.myDataBase.execSQL(update_status, new Object[]{String.valueOf(surveyOneStatus)});
    }

    public void surveyStatus(Integer surveyOneStatusCode, String surveyOneStatus, Integer farmlandPlotRegistryId, int landParcelId) {
        // landParcelId is written as a quoted literal here, while verifierStatus writes it
        // unquoted.
        String update_status = "UPDATE AllPlotDetail SET surveyStatusCode=" + surveyOneStatusCode + ",surveyStatus=?,landParcelSurveyId='" + landParcelId+ "' WHERE farmlandPlotRegistryId = " + farmlandPlotRegistryId;
        Log.e("survey status", update_status);
        MainDatabase.myDataBase.execSQL(update_status, new Object[]{String.valueOf(surveyOneStatus)});
    }

    /**
     * Has no WHERE clause, so every row in AllPlotDetail gets the same surveyStatus. The status
     * codes and all other columns are left unchanged.
     */
    public void surveyStatusWithId( String surveyOneStatus) {
        String update_status = "UPDATE AllPlotDetail \n" +
                "SET surveyStatus = ?\n"
           ;
        MainDatabase.myDataBase.execSQL(update_status,new String[]{surveyOneStatus});
    }

    /**
     * The surveyOne-named parameters fill the surveyTwo columns.
     */
    public void surveyTwoStatus(Integer surveyOneStatusCode, String surveyOneStatus, Integer farmlandPlotRegistryId) {
        String update_status = "UPDATE AllPlotDetail SET surveyTwoStatusCode=" + surveyOneStatusCode + ",surveyTwoStatus=? WHERE farmlandPlotRegistryId = " + farmlandPlotRegistryId;
        Log.e("121212121", update_status);
        MainDatabase.myDataBase.execSQL(update_status, new Object[]{String.valueOf(surveyOneStatus)});
    }

    /**
     * Sets reviewNo for one plot. Both numbers go into the SQL text, so a null reviewNo is written
     * as NULL.
     */
    public void updateReviewNo(Integer reviewNo, Integer farmlandPlotRegistryId, boolean isReviewExecute) {
        String update_status = "UPDATE AllPlotDetail SET reviewNo=" + reviewNo + " WHERE farmlandPlotRegistryId = " + farmlandPlotRegistryId;
        Log.e("update reviewno", update_status);
        MainDatabase.myDataBase.execSQL(update_status);
    }

    public void updateStatus(FarmerPlotData data) {
        // The three status codes and the registry id are joined into the SQL text, and only the
        // text columns are bound. A null code is written as NULL, and a null registry id makes the
        // WHERE clause match no row.
        String update_verifier_status = "UPDATE AllPlotDetail SET surveyOneStatusCode=" + data.getSurveyOneStatusCode() + ",surveyOneStatus=?," +
                "surveyTwoStatusCode="+data.getSurveyTwoStatusCode()+",surveyTwoStatus=?,surveyStatusCode="+data.getSurveyStatusCode()+
                ",surveyStatus=?,reason=?,rejectedRemark=?,"+
                "verifierStatus=?,verifierStatusCode=?,landParcelSurveyId=? WHERE farmlandPlotRegistryId = " + data.getFarmlandPlotRegistryId();
        // The order here must match the eight placeholders above: surveyOne status, surveyTwo
        // status, survey status, reason, rejected remark, verifier status, verifier status code,
        // land parcel survey id. String.valueOf turns a null field into the text "null", not SQL
        // NULL.
        Object[] bindArgs = new Object[]{
                String.valueOf(data.getSurveyOneStatus()),
                String.valueOf(data.getSurveyTwoStatus()),
                String.valueOf(data.getSurveyStatus()),
                String.valueOf(data.getReason()),
                data.getRejectedRemark().replace("'",""),
                String.valueOf(data.getVerifierStatus()),
                String.valueOf(data.getVerifierStatusCode()),
                String.valueOf(data.getLandParcelSurveyId())};
        Log.e("update status", update_verifier_status);
        MainDatabase.myDataBase.execSQL(update_verifier_status, bindArgs);
    }


    /**
     * Sets the verifier code, land parcel survey id and verifier text for one plot. Only the text
     * is bound, and a null text becomes "null".
     */
    public void verifierStatus(Integer verifierStatusCode, String verifierStatus, Integer farmlandPlotRegistryId, int landParcelId) {
        String update_verifier_status = "UPDATE AllPlotDetail SET verifierStatusCode=" + verifierStatusCode + ",landParcelSurveyId=" + landParcelId + ",verifierStatus=? WHERE farmlandPlotRegistryId = " + farmlandPlotRegistryId;
        Log.e("verifier status", update_verifier_status);
        MainDatabase.myDataBase.execSQL(update_verifier_status, new Object[]{String.valueOf(verifierStatus)});
    }

    
}

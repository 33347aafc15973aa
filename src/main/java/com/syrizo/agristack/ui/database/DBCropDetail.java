package com.syrizo.agristack.ui.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.syrizo.agristack.data.apimodel.ConfigData;
import com.syrizo.agristack.data.apimodel.CropDataModel;
import com.syrizo.agristack.data.apimodel.FlexibleData;

import java.util.ArrayList;

/**
 * Crop rows of a plot's survey (CropDetail), one per crop or per unutilized, waste or harvested
 * area, keyed by plot, review number, area type and uniqueID (the id the media rows carry as
 * cropUniqueId). Also holds the flexible survey reasons (FlexibleSurveyReasons) and the surveyor's
 * per-village survey configuration (CropSurveyConfigBySurveyor).
 */
public class DBCropDetail {

    private final DBStructure.TableCropDetail tableCropDetail = new DBStructure.TableCropDetail();
    private final DBStructure.TableFlexibleSurveyReasons tableFlexibleSurveyReasons = new DBStructure.TableFlexibleSurveyReasons();
    private final DBStructure.TablCropSurveyConfigBySurveyor tableCropSurveyConfigBySurveyor = new DBStructure.TablCropSurveyConfigBySurveyor();

    /**
     * Stores every model of the list for the plot under reviewNo, userId and the isDraft flag,
     * each under its own cropUniqueID. Returns the last insert's row id, or 0 for an empty list.
     */
    public long insertData(ArrayList<CropDataModel> cropList, Integer farmlandPlotRegistryId, int reviewNo, String userId, int isDraft) {
        long returnId = 0;
        for (int i = 0; i < cropList.size(); i++) {
            ContentValues values = getValues(cropList.get(i));
            values.put("farmlandPlotRegistryId", farmlandPlotRegistryId);
            values.put("uniqueID", cropList.get(i).getCropUniqueID());
            values.put("reviewNo", reviewNo);
            values.put("userId", userId);
            values.put("isDraft", isDraft);
            returnId = MainDatabase.myDataBase.insert("CropDetail", null, values);
        }
        return returnId;
    }

    /**
     * Stores one crop of a survey that the server returned for the plot at login, under a new
     * uniqueID that its media rows get too. A null crop stores nothing and returns 0.
     */
    public long insertDataReassign(CropDataModel cropData, Integer farmlandPlotRegistryId, int reviewNo, String uniqueID) {
        long returnId = 0;
        if (cropData != null) {
            ContentValues values = getValues(cropData);
            values.put("farmlandPlotRegistryId", farmlandPlotRegistryId);
            values.put("uniqueID", uniqueID);
            values.put("reviewNo", reviewNo);
            returnId = MainDatabase.myDataBase.insert("CropDetail", null, values);
        }
        return returnId;
    }

    /**
     * Sets the given columns on the plot's row of this review number, uniqueID and area type. The
     * last argument is not used; the callers pass "". Returns the number of rows changed.
     */
    public int updateData(ContentValues values, Integer farmlandPlotRegistryId, String reviewNo, String uniqueID, String areaTypeId, String unused) {
        int affectedRows = 0;
        try {
            affectedRows = MainDatabase.myDataBase.update("CropDetail", values,
                    "farmlandPlotRegistryId = ? AND reviewNo = ? AND uniqueID = ? AND areaTypeId = ?",
                    new String[]{String.valueOf(farmlandPlotRegistryId), reviewNo, uniqueID, areaTypeId});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return affectedRows;
    }

    /**
     * After a reassigned plot's survey is saved, marks the plot's crop rows as carrying its second
     * survey (secondsurveyDone = 1). Returns the number of rows changed.
     */
    public int updateDataIfReassignedSuccess(Integer farmlandPlotRegistryId) {
        int affectedRows = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("secondsurveyDone", 1);
            affectedRows = MainDatabase.myDataBase.update("CropDetail", values, "farmlandPlotRegistryId = ?",
                    new String[]{String.valueOf(farmlandPlotRegistryId)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return affectedRows;
    }

    /**
     * The plot's rows of one area type and review number, in insert order. Never null.
     */
    public ArrayList<CropDataModel> getCropDetail(int farmlandPlotRegistryID, int areaTypeId, int reviewNo) {
        return getCropList("select * from CropDetail WHERE farmlandPlotRegistryId = ? AND areaTypeId = ? AND reviewNo = ? ORDER BY id",
                new String[]{String.valueOf(farmlandPlotRegistryID), String.valueOf(areaTypeId), String.valueOf(reviewNo)});
    }

    /**
     * The plot's crops of one area type, review number, isDraft flag and crop class (1 perennial,
     * 2 biennial, 3 seasonal), in insert order. Never null.
     */
    public ArrayList<CropDataModel> getCropDataWithReviewNo(int reviewNo, int farmlandPlotRegistryID, int areaTypeId, int isDraft, int cropClassId) {
        return getCropList("select * from CropDetail WHERE farmlandPlotRegistryId = ? AND areaTypeId = ? AND reviewNo = ? AND isDraft = ? AND cropClassId = ? ORDER BY id",
                new String[]{String.valueOf(farmlandPlotRegistryID), String.valueOf(areaTypeId), String.valueOf(reviewNo),
                        String.valueOf(isDraft), String.valueOf(cropClassId)});
    }

    /**
     * The plot's single row of an area type that has one (unutilized, waste, harvested) for the
     * review number and isDraft flag, or null when there is none. The last argument is not used;
     * the callers pass 0.
     */
    public CropDataModel getUnutilizedDataWithReviewNo(int farmlandPlotRegistryID, int areaTypeId, int reviewNo, int isDraft, int unused) {
        return getUnutilizedDataWithRevieNum(farmlandPlotRegistryID, areaTypeId, reviewNo, isDraft);
    }

    /**
     * Same as getUnutilizedDataWithReviewNo.
     */
    public CropDataModel getUnutilizedDataWithRevieNum(int farmlandPlotRegistryID, int areaTypeId, int reviewNo, int isDraft) {
        return lastOf(getCropList("select * from CropDetail WHERE farmlandPlotRegistryId = ? AND areaTypeId = ? AND reviewNo = ? AND isDraft = ? ORDER BY id",
                new String[]{String.valueOf(farmlandPlotRegistryID), String.valueOf(areaTypeId), String.valueOf(reviewNo), String.valueOf(isDraft)}));
    }

    /**
     * Any row of the plot under the review number, whatever its area type, or null when there is
     * none: it tells whether that survey exists. The area type and dashboard arguments are not
     * used.
     */
    public CropDataModel getUnutilizedDataWithRevieNumWithoutAreaType(int farmPLotRegId, int reviewno, int areaType, int isDashboard) {
        return lastOf(getCropList("select * from CropDetail WHERE farmlandPlotRegistryId = ? AND reviewNo = ? ORDER BY id",
                new String[]{String.valueOf(farmPLotRegId), String.valueOf(reviewno)}));
    }

    /**
     * Every row of the plot, whatever its review number, so that the media of an approved plot
     * can be purged by uniqueID. Never null.
     */
    public ArrayList<CropDataModel> getUnutilizedDataUsingFarmPlotIDForPurge(int farmlandPlotRegistryID) {
        return getCropList("select * from CropDetail WHERE farmlandPlotRegistryId = ? ORDER BY id",
                new String[]{String.valueOf(farmlandPlotRegistryID)});
    }

    /**
     * Stores the downloaded flexible survey reasons. A null list stores nothing. Returns the last
     * insert's row id, or 0 when nothing was inserted.
     */
    public long insertDataIntoFlexibleSurveyReasons(ArrayList<FlexibleData> reasonList) {
        long returnId = 0;
        if (reasonList != null) {
            ContentValues values = new ContentValues();
            for (int i = 0; i < reasonList.size(); i++) {
                values.put("reasonId", reasonList.get(i).getReasonId());
                values.put("reasonName", reasonList.get(i).getReasonName());
                returnId = MainDatabase.myDataBase.insert("FlexibleSurveyReasons", null, values);
            }
        }
        return returnId;
    }

    /**
     * Every stored flexible survey reason, in insert order. Never null.
     */
    public ArrayList<FlexibleData> getAllFlexibleReasonData() {
        ArrayList<FlexibleData> modelList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from FlexibleSurveyReasons ORDER BY id", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    FlexibleData model = new FlexibleData();
                    model.setReasonId(cursor.getInt(cursor.getColumnIndexOrThrow("reasonId")));
                    model.setReasonName(cursor.getString(cursor.getColumnIndexOrThrow("reasonName")));
                    modelList.add(model);
                } while ((cursor.moveToNext()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return modelList;
    }

    /**
     * Stores the village and flexible flag of each configuration entry. A null list stores
     * nothing. Returns the last insert's row id, or 0 when nothing was inserted.
     */
    public long insertDataIntoCropSurveyConfigBySurveyor(ArrayList<ConfigData> configList) {
        long returnId = 0;
        if (configList != null) {
            ContentValues values = new ContentValues();
            for (int i = 0; i < configList.size(); i++) {
                values.put("villagelgdcode", configList.get(i).getVillageLgdCode());
                values.put("isflexible", configList.get(i).isFlexible());
                returnId = MainDatabase.myDataBase.insert("CropSurveyConfigBySurveyor", null, values);
            }
        }
        return returnId;
    }

    /**
     * Every stored configuration entry, with its village and flexible flag. Never null.
     */
    public ArrayList<ConfigData> getAllCropSurveyConfigBySurveyor() {
        ArrayList<ConfigData> modelList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select * from CropSurveyConfigBySurveyor ORDER BY id", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    ConfigData model = new ConfigData();
                    model.setVillageLgdCode(cursor.getInt(cursor.getColumnIndexOrThrow("villagelgdcode")));
                    model.setFlexible(cursor.getInt(cursor.getColumnIndexOrThrow("isflexible")) == 1);
                    modelList.add(model);
                } while ((cursor.moveToNext()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return modelList;
    }

    /**
     * Whether the surveyor may survey the village flexibly. False when the village has no entry.
     */
    public boolean getIsFlexibleCropSurveyConfigBySurveyorByVillageID(int villageLgdCode) {
        boolean isFlexible = false;
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery("select isflexible from CropSurveyConfigBySurveyor WHERE villagelgdcode = ?",
                    new String[]{String.valueOf(villageLgdCode)});
            if (cursor.moveToFirst()) {
                isFlexible = cursor.getInt(0) == 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return isFlexible;
    }

    public void deleteAllTablesDataOfCropSurveyConfigBySurveyor() {
        if (MainDatabase.doesTableExist(MainDatabase.myDataBase, "CropSurveyConfigBySurveyor")) {
            MainDatabase.myDataBase.delete("CropSurveyConfigBySurveyor", null, null);
        }
    }

    /**
     * The CropDetail columns that come from the model itself.
     */
    private ContentValues getValues(CropDataModel model) {
        ContentValues values = new ContentValues();
        values.put("cropId", model.getCropId());
        values.put("cropName", model.getCropName());
        values.put("cropVarietyId", model.getCropVarietyId());
        values.put("cropVariety", model.getCropVariety());
        values.put("cropTypeId", model.getCropTypeId());
        values.put("cropType", model.getCropType());
        values.put("cropArea", model.getArea());
        values.put("unitId", model.getUnit());
        values.put("cropStageId", model.getCropStatusId());
        values.put("cropStage", model.getCropStage());
        values.put("irrigationTypeId", model.getIrrigationTypeId());
        values.put("irrigationSourceId", model.getIrrigationSourceId());
        values.put("irrigationSource", model.getIrrigationSource());
        values.put("cropRemarks", model.getRemark());
        values.put("cropCategoryId", model.getCropCategoryId());
        values.put("areaTypeId", model.getAreaTypeId());
        values.put("isUnutilizedArea", model.isUnutilizedArea());
        values.put("isWasteArea", model.isWasteArea());
        values.put("isHarvestedArea", model.isHarvestedArea());
        values.put("sowingDate", model.getSowingDate());
        values.put("naTypeId", model.getNaTypeId());
        values.put("cropClassId", model.getCropClassId());
        return values;
    }

    private CropDataModel lastOf(ArrayList<CropDataModel> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private ArrayList<CropDataModel> getCropList(String query, String[] args) {
        ArrayList<CropDataModel> modelList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = MainDatabase.myDataBase.rawQuery(query, args);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    CropDataModel model = new CropDataModel();
                    model.setFarmlandPlotRegisterId(cursor.getInt(cursor.getColumnIndexOrThrow("farmlandPlotRegistryId")));
                    model.setCropId(cursor.getInt(cursor.getColumnIndexOrThrow("cropId")));
                    model.setCropName(cursor.getString(cursor.getColumnIndexOrThrow("cropName")));
                    model.setCropVarietyId(cursor.getInt(cursor.getColumnIndexOrThrow("cropVarietyId")));
                    model.setCropVariety(cursor.getString(cursor.getColumnIndexOrThrow("cropVariety")));
                    model.setCropTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("cropTypeId")));
                    model.setCropType(cursor.getString(cursor.getColumnIndexOrThrow("cropType")));
                    model.setArea(cursor.getFloat(cursor.getColumnIndexOrThrow("cropArea")));
                    model.setUnit(cursor.getInt(cursor.getColumnIndexOrThrow("unitId")));
                    model.setCropStatusId(cursor.getInt(cursor.getColumnIndexOrThrow("cropStageId")));
                    model.setCropStage(cursor.getString(cursor.getColumnIndexOrThrow("cropStage")));
                    model.setIrrigationTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("irrigationTypeId")));
                    model.setIrrigationSourceId(cursor.getInt(cursor.getColumnIndexOrThrow("irrigationSourceId")));
                    model.setIrrigationSource(cursor.getString(cursor.getColumnIndexOrThrow("irrigationSource")));
                    model.setRemark(cursor.getString(cursor.getColumnIndexOrThrow("cropRemarks")));
                    model.setCropCategoryId(cursor.getInt(cursor.getColumnIndexOrThrow("cropCategoryId")));
                    model.setAreaTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("areaTypeId")));
                    // uniqueID is the crop's id for its media rows (cropUniqueId there).
                    model.setUniqueId(cursor.getString(cursor.getColumnIndexOrThrow("uniqueID")));
                    model.setCropUniqueID(cursor.getString(cursor.getColumnIndexOrThrow("uniqueID")));
                    model.setUnutilizedArea(cursor.getInt(cursor.getColumnIndexOrThrow("isUnutilizedArea")) == 1);
                    model.setWasteArea(cursor.getInt(cursor.getColumnIndexOrThrow("isWasteArea")) == 1);
                    model.setHarvestedArea(cursor.getInt(cursor.getColumnIndexOrThrow("isHarvestedArea")) == 1);
                    model.setSowingDate(cursor.getString(cursor.getColumnIndexOrThrow("sowingDate")));
                    model.setNaTypeId(cursor.getInt(cursor.getColumnIndexOrThrow("naTypeId")));
                    model.setCropClassId(cursor.getInt(cursor.getColumnIndexOrThrow("cropClassId")));
                    modelList.add(model);
                } while ((cursor.moveToNext()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return modelList;
    }

    /** Removes one crop of a plot's survey (the uniqueID that its media rows share). */
    public int deleteCropData(Integer farmlandPlotRegistryId, int reviewNo, String uniqueID) {
        return MainDatabase.myDataBase.delete("CropDetail", "farmlandPlotRegistryId = ? And reviewNo = ? And uniqueID = ?",
                new String[]{String.valueOf(farmlandPlotRegistryId), String.valueOf(reviewNo), uniqueID});
    }
}

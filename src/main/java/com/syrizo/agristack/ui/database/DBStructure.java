/*
 * Gathers the names of database tables and their columns as string constants, with one static
 * nested class per table, so that each name is spelled in a single place. The classes have no
 * state or behavior. Each field is a public static final String set from a literal, so Java treats
 * it as a compile-time constant and copies its value into every class that uses it. A changed
 * value therefore reaches a caller only after that caller is recompiled. Several classes repeat
 * the same column strings, and some share the same table string; the comments below point these
 * out.
 */
package com.syrizo.agristack.ui.database;

/**
 * The outer class declares nothing of its own and is only a namespace, so every name is reached as
 * DBStructure.TableX.COL_Y.
 */
public class DBStructure {

    /**
     * Names the "CultivatorSurveyData" table. It repeats every column string of TableCultivator
     * and adds mediaNames, cultivatorMedia, cultivatorplotid, isManual and relationshipMasterId.
     * The one shared constant name whose value differs is COL_CULISMANUAL.
     */
    public static class TableCultivatorSurveyData {
        public static final String TABLE_NAME = "CultivatorSurveyData";
        public static final String COL_AADHAAR = "cultivatorAadharNo";
        public static final String COL_MEDIANAMES = "mediaNames";
        public static final String COL_CULTIVATORTIME = "cultivatortime";
        public static final String COL_ADDHAARREFNUMBER = "addhaarRefNumber";
        public static final String COL_ADDRESS = "address";
        public static final String COL_BLOCKCODE = "blockCode";
        /**
         * Here COL_CULISMANUAL holds "isManual", while TableCultivator and TableCultiVatorFirebase
         * use "culismanual" for the same constant name. It also holds the same string as
         * COL_ISMANUAL below, so both constants name one column, and editing one of them splits
         * them into two columns.
         */
        public static final String COL_CULISMANUAL = "isManual";
        public static final String COL_CULTIVATORID = "cultivatorId";
        public static final String COL_CULTIVATORMEDIA = "cultivatorMedia";
        public static final String COL_CULTIVATORNAME = "cultivatorName";
        public static final String COL_CULTIVATORTYPEID = "cultivatorTypeId";
        public static final String COL_DISTRICTLGDCODE = "districtLgdCode";
        public static final String COL_FATHER_NAME = "cultivatorFatherName";
        public static final String COL_GENDER = "gender";
        public static final String COL_GRAMPANCHAYATCODE = "grampanchayatCode";
        public static final String COL_ISACTIVE = "isActive";
        public static final String COL_ISDELETED = "isDeleted";
        public static final String COL_ISOFFLINE = "isOffline";
        public static final String COL_KOREFERENCENUM = "cultivatorKORefNo";
        public static final String COL_MOBILE = "cultivatorMobileNo";
        /**
         * "plotID" and "cultivatorplotid" (COL_CULTIVATOR_PLOTID) are two separate column strings,
         * so code must pick the one that matches the value it stores.
         */
        public static final String COL_PLOTID = "plotID";
        public static final String COL_STATELGDCODE = "stateLgdCode";
        public static final String COL_VILLAGELGDCODE = "villageLgdCode";
        public static final String COL_CULTIVATOR_PLOTID = "cultivatorplotid";
        public static final String COL_ISMANUAL = "isManual";
        /**
         * Spelled exactly like COL_RELATIONSHIPMASTERID in TableCultivatorRelation, so both
         * classes refer to the column by the same string.
         */
        public static final String COL_RELATIONSHIPMASTERID = "relationshipMasterId";

    }

    /**
     * Names a two-column table that pairs each relationshipMasterId with a relationshipName.
     */
    public static class TableCultivatorRelation {
        public static final String TABLE_NAME = "CultivatorRelation";

        public static final String COL_RELATIONSHIPMASTERID = "relationshipMasterId";
        public static final String COL_RELATIONSHIPNAME = "relationshipName";

    }

    /**
     * Names the "Cultivatortypes" table, written with a lower-case t. It pairs a cultivatorTypeId,
     * the same column string used in the cultivator tables, with a display name.
     */
    public static class TableCultivatorTypes {
        public static final String TABLE_NAME = "Cultivatortypes";

        public static final String COL_CULTIVATORTYPEID = "cultivatorTypeId";
        public static final String COL_CULTIVATORTYPENAME = "cultivatorTypeName";

    }

    /**
     * The class name is used as written. Its column strings are all lower case ("villagelgdcode",
     * "isflexible"), unlike "villageLgdCode" in the cultivator and plot tables, so the two
     * spellings are separate strings.
     */
    public static class TablCropSurveyConfigBySurveyor {
        public static final String TABLE_NAME = "CropSurveyConfigBySurveyor";

        public static final String COL_ID = "id";
        public static final String COL_VILLAGELGDCODE = "villagelgdcode";
        public static final String COL_ISFLEXIBLE = "isflexible";
    }

    /**
     * TABLE_NAME here is "Cultivator", the same as in TableCultivator, and every column constant
     * below holds the same string as its namesake there. The two classes therefore name one table,
     * but they are separate copies, and a change to one is not reflected in the other.
     */
    public static class TableCultiVatorFirebase {
        public static final String TABLE_NAME = "Cultivator";
        public static final String COL_AADHAAR = "cultivatorAadharNo";
        public static final String COL_ADDHAARREFNUMBER = "addhaarRefNumber";
        public static final String COL_ADDRESS = "address";
        public static final String COL_BLOCKCODE = "blockCode";
        /**
         * "culismanual" matches TableCultivator but not the "isManual" used by
         * TableCultivatorSurveyData for the same constant name.
         */
        public static final String COL_CULISMANUAL = "culismanual";
        public static final String COL_CULTIVATORID = "cultivatorId";
        public static final String COL_CULTIVATORNAME = "cultivatorName";
        public static final String COL_CULTIVATORTYPEID = "cultivatorTypeId";
        public static final String COL_DISTRICTLGDCODE = "districtLgdCode";
        public static final String COL_FATHER_NAME = "cultivatorFatherName";
        public static final String COL_GENDER = "gender";
        public static final String COL_GRAMPANCHAYATCODE = "grampanchayatCode";
        public static final String COL_ISACTIVE = "isActive";
        public static final String COL_ISDELETED = "isDeleted";
        public static final String COL_ISOFFLINE = "isOffline";
        public static final String COL_KOREFERENCENUM = "cultivatorKORefNo";
        public static final String COL_MOBILE = "cultivatorMobileNo";
        public static final String COL_PLOTID = "plotID";
        public static final String COL_STATELGDCODE = "stateLgdCode";
        public static final String COL_VILLAGELGDCODE = "villageLgdCode";

        /**
         * Same "cultivatortime" string as in TableCultivatorSurveyData and TableCultivator.
         */
        public static final String COL_CULTIVATORTIME = "cultivatortime";

    }

    /**
     * Names the "Cultivator" table with the same 21 column strings as TableCultiVatorFirebase.
     * TableCultivatorSurveyData holds all of these strings except "culismanual".
     */
    public static class TableCultivator {
        public static final String TABLE_NAME = "Cultivator";
        public static final String COL_AADHAAR = "cultivatorAadharNo";
        public static final String COL_ADDHAARREFNUMBER = "addhaarRefNumber";
        public static final String COL_ADDRESS = "address";
        public static final String COL_BLOCKCODE = "blockCode";
        /**
         * Lower-case "culismanual"; the survey-data class uses "isManual" under the same constant
         * name.
         */
        public static final String COL_CULISMANUAL = "culismanual";
        public static final String COL_CULTIVATORID = "cultivatorId";
        public static final String COL_CULTIVATORNAME = "cultivatorName";
        public static final String COL_CULTIVATORTYPEID = "cultivatorTypeId";
        public static final String COL_DISTRICTLGDCODE = "districtLgdCode";
        public static final String COL_FATHER_NAME = "cultivatorFatherName";
        public static final String COL_GENDER = "gender";
        public static final String COL_GRAMPANCHAYATCODE = "grampanchayatCode";
        public static final String COL_ISACTIVE = "isActive";
        public static final String COL_ISDELETED = "isDeleted";
        public static final String COL_ISOFFLINE = "isOffline";
        public static final String COL_KOREFERENCENUM = "cultivatorKORefNo";
        public static final String COL_MOBILE = "cultivatorMobileNo";
        public static final String COL_PLOTID = "plotID";
        public static final String COL_STATELGDCODE = "stateLgdCode";
        public static final String COL_VILLAGELGDCODE = "villageLgdCode";
        public static final String COL_CULTIVATORTIME = "cultivatortime";

    }

    /**
     * TABLE_NAME is "UnitName", with generic "id" and "name" columns. No village column is
     * declared here, despite the class name.
     */
    public static class TableUnitNameByVillage {
        public static final String TABLE_NAME = "UnitName";

        public static final String COL_UNIT_NAME = "name";
        public static final String COL_UNIT_ID = "id";

    }

    /**
     * Holds three columns whose strings match COL_WANTTOTAGCULTIVATOR, COL_FARM_LAND_REGISTERD_ID
     * and COL_NOCULTIVATORTAGREASONID in TableCropDetail. Renaming any of them in one class alone
     * makes the two spellings diverge.
     */
    public static class TableCultivatorYesNo {
        public static final String TABLE_NAME = "CultivatorYesNo";

        public static final String COL_WANTTOTAGCULTIVATOR = "wantToTagCultivator";
        public static final String COL_FARM_LAND_REGISTERD_ID = "farmlandPlotRegistryId";
        public static final String COL_NOCULTIVATORTAGREASONID = "noCultivatorTagReasonId";

    }

    /**
     * Names "AllDownloadDetail", which holds an id with a downloadDate, a downloadStatus and a
     * downloadMasterSize column.
     */
    public static class TableMasterDownLoadDetail {
        public static final String TABLE_NAME = "AllDownloadDetail";

        public static final String COL_ID = "id";
        public static final String COL_DOWNLOAD_DATE = "downloadDate";
        public static final String COL_STATUS = "downloadStatus";
        public static final String COL_DOWNLOAD_SIZE = "downloadMasterSize";

    }

    /**
     * Names "MediaCropDetail". Unlike most tables here, plot_id, media_name and media_url use
     * snake_case, so they do not match the camelCase "farmlandPlotRegistryId" used for plots
     * elsewhere.
     */
    public static class TableMediaDetail {
        public static final String TABLE_NAME = "MediaCropDetail";

        public static final String COL_PLOT_ID = "plot_id";
        public static final String COL_ID = "id";
        public static final String COL_REVIEW_NO = "reviewNo";
        public static final String COL_MEDIA_NAME = "media_name";
        public static final String COL_MEDIA_URL = "media_url";

        public static final String COL_AREA_TYPE_ID = "areaTypeId";
        /**
         * "cropUniqueId" differs from the "uniqueID" string in TableCropDetail. areaTypeId and
         * reviewNo are spelled as in TableCropDetail.
         */
        public static final String COL_CROP_UNIQUE_ID = "cropUniqueId";

    }

    /**
     * Names "CropDetail". Most lookup values appear as a pair of columns, an id and a name
     * (irrigation type, irrigation source, crop, variety, stage, type, category, unit), so both
     * halves of a pair must be written together to stay consistent.
     */
    public static class TableCropDetail {
        public static final String TABLE_NAME = "CropDetail";

        public static final String COL_USERID = "userId";
        public static final String COL_ID = "id";
        public static final String COL_FARM_LAND_REGISTERD_ID = "farmlandPlotRegistryId";
        public static final String COL_IRRIGATION_TYPE_ID = "irrigationTypeId";
        /**
         * The irrigation type name lives in "irrigationType". TableIrrigationSource also uses
         * "irrigationType", but for its source name column.
         */
        public static final String COL_IRRIGATION_TYPE_NAME = "irrigationType";
        public static final String COL_IRRIGATION_SOURCE_ID = "irrigationSourceId";
        public static final String COL_IRRIGATION_SOURCE_NAME = "irrigationSource";
        public static final String COL_CROP_NAME = "cropName";
        public static final String COL_CROP_ID = "cropId";

        public static final String COL_CROP_VARIETY_NAME = "cropVariety";
        public static final String COL_CROP_VARIETY_ID = "cropVarietyId";
        /**
         * COL_CROP_STATUS_NAME and COL_CROP_STATUS_ID hold "cropStage" and "cropStageId", not a
         * "status" string, while TableCropStatus uses "cropStatusType" and "cropStatusId".
         */
        public static final String COL_CROP_STATUS_NAME = "cropStage";
        public static final String COL_CROP_STATUS_ID = "cropStageId";
        public static final String COL_CROP_REMARK = "cropRemarks";
        public static final String COL_CROP_TYPE_NAME = "cropType";
        public static final String COL_CROP_TYPE_ID = "cropTypeId";
        public static final String COL_CROP_CATEGORY_NAME = "cropCategory";
        public static final String COL_CROP_CATEGORY_ID = "cropCategoryId";
        public static final String COL_CROP_UNIT_NAME = "unitName";
        /**
         * COL_CROP_UNIT holds the id ("unitId"), and COL_CROP_UNIT_NAME holds the name
         * ("unitName").
         */
        public static final String COL_CROP_UNIT = "unitId";
        public static final String COL_NUMBER_OF_TREE = "noOfTrees";
        public static final String COL_CROP_AREA = "cropArea";
        public static final String COL_REVIEW_NO = "reviewNo";
        public static final String COL_NA_TYPE_ID = "naTypeId";
        public static final String COL_SOWING_DATE = "sowingDate";
        /**
         * Three separate flag columns, one each for waste, unutilized and harvested area. Their
         * constant names and values are spelled as written ("IS_UNUTILZED" maps to
         * "isUnutilizedArea").
         */
        public static final String COL_IS_WASTED_AREA = "isWasteArea";
        public static final String COL_IS_UNUTILZED = "isUnutilizedArea";
        public static final String COL_IS_HARVESTED_AREA = "isHarvestedArea";
        /**
         * "uniqueID" with capital ID; TableMediaDetail uses "cropUniqueId" instead.
         */
        public static final String COL_UNIQUE_ID = "uniqueID";
        public static final String COL_ISDRAFT = "isDraft";
        public static final String COL_AREA_TYPE_ID = "areaTypeId";
        public static final String COL_CROPCLASSID = "cropClassId";
        public static final String COL_SURVEYMODE = "surveyMode";
        /**
         * These four column strings also appear in TableCultivatorYesNo, TableAllPlotData or
         * TableCropSurveyDetail with the same spelling.
         */
        public static final String COL_NOCULTIVATORTAGREASONID = "noCultivatorTagReasonId";
        public static final String COL_FLEXIBLESURVEYREASONID = "flexibleSurveyReasonId";
        public static final String COL_WANTTOTAGCULTIVATOR = "wantToTagCultivator";
        public static final String COL_SECONDSURVEYDONE = "secondsurveyDone";
    }

    /**
     * Names "CropSurveyDetail", which holds per-plot survey values: the surveyor, season and
     * years, areas and their unit, the surveyor's position, the geometries and the rejection
     * reason.
     */
    public static class TableCropSurveyDetail {
        public static final String TABLE_NAME = "CropSurveyDetail";

        public static final String COL_ID = "id";
        public static final String COL_FARM_LAND_REGISTERD_ID = "farmlandPlotRegistryId";
        public static final String COL_LANDPACEL_SUREY_MASTER_ID = "landParcelSurveyMasterId";
        public static final String COL_SURVEYOR_UNIQUE_ID = "surveyorUniqueId";
        public static final String COL_SURVEYOR_NAME = "surveyorName";
        public static final String COL_SEASON = "season";
        /**
         * The constant name is spelled COL_START_YERA, but its value is "startYear".
         */
        public static final String COL_START_YERA = "startYear";
        public static final String COL_END_YEAR = "endYear";
        public static final String COL_TOTAL_AREA = "totalArea";
        public static final String COL_BALANCE_AREA = "balanceArea";
        /**
         * The stored column string is "surveyAssignementDate", spelled as written, and it must be
         * matched exactly.
         */
        public static final String COL_SURVEY_DATE = "surveyAssignementDate";
        public static final String COL_OWNER_ID = "ownerId";
        public static final String COL_OWNER_NAME = "ownerName";
        public static final String COL_SURVEYORLAT = "surveyorLat";
        public static final String COL_SURVEYORLONG = "surveyorLong";
        /**
         * The balance area unit is split between "balancedAreaUnit" (COL_BALANCE_AREA_UNIT) and
         * "unitName" (COL_UNIT_NAME_BALANCE_AREA).
         */
        public static final String COL_BALANCE_AREA_UNIT = "balancedAreaUnit";
        public static final String COL_UNIT_NAME_BALANCE_AREA = "unitName";
        public static final String COL_SURVEY_MODE = "surveyMode";
        public static final String COL_FLEXIBLE_REASON = "flexibleSurveyReasonId";
        /**
         * Two geometry columns: "surveyedGeom" for the surveyed shape and "actualGeom" alongside
         * it.
         */
        public static final String COL_SURVEY_GEOM = "surveyedGeom";
        public static final String COL_ACTUAL_GEOM = "actualGeom";
        public static final String COL_REVIEW_NO = "reviewNo";
        /**
         * The value itself starts with "col" ("colSurveyorId"), unlike TableAllPlotData, which
         * names this "surveyorId".
         */
        public static final String COL_SURVEYOURID = "colSurveyorId";
        public static final String COL_SURVEY_BY = "surveyBy";
        public static final String COL_REJECTED_REASON = "rejectedReason";

    }


    /**
     * Names "AllPlotDetail", the widest table here. It holds one plot's identifiers, location
     * names, owner, surveyor, season and years, area and unit, geometry, and several status/code
     * pairs.
     */
    public static class TableAllPlotData {
        public static final String TABLE_NAME = "AllPlotDetail";

        public static final String COL_ID = "id";
        /**
         * COL_PLOT_ID holds "farmlandPlotRegistryId", the same string several other tables use for
         * a plot. COL_FORMLAND_ID below is the separate "farmlandId".
         */
        public static final String COL_PLOT_ID = "farmlandPlotRegistryId";
        public static final String COL_SURVEY_STATUS = "surveyStatus";
        public static final String COL_OWNER_NAME = "ownerName";
        public static final String COL_OWNER_ID = "ownerId";
        public static final String COL_PARCEL_ID = "farmlandParcelId";
        public static final String COL_LANDPACEL_SUREY_ID = "landParcelSurveyId";
        public static final String COL_TOTAL_AREA = "totalArea";
        public static final String COL_VILLAGE_LGDCODE = "villageLgdCode";
        public static final String COL_NA_PLOT = "naPlot";
        public static final String COL_SURVEY_NUMBER = "surveyNumber";
        public static final String COL_SUB_SURVEY = "subSurveyNumber";
        public static final String COL_IS_BOUNDARY_SURVEY = "isBoundarySurvey";
        public static final String COL_VILLAGE_NAME = "villageName";
        public static final String COL_GRAMPANCHAYATNAME = "grampanchayatName";
        public static final String COL_BLOCKNAME = "blockName";
        public static final String COL_SUB_DISTRICT_NAME = "subDistrictName";
        /**
         * Each status is stored twice, as text and as a code. The pairs cover the survey, survey
         * one, survey two, the verifier and the inspection officer, and both columns of a pair
         * must be written together.
         */
        public static final String COL_SURVEY_STATUS_CODE = "surveyStatusCode";
        public static final String COL_SURVEY_TWO_STATUS = "surveyTwoStatus";
        public static final String COL_SURVEY_TWO_STATUS_CODE = "surveyTwoStatusCode";
        public static final String COL_DISTRICET_NAME = "districtName";
        public static final String COL_SURVEYOR_ID = "surveyorId";
        public static final String COL_SURVEYOR_NAME = "surveyorName";
        /**
         * COL_SEASON_ID holds "season", while the name goes in "seasonName".
         */
        public static final String COL_SEASON_ID = "season";
        public static final String COL_SEASON_NAME = "seasonName";
        public static final String COL_USERLAND_ASSIGNMENTID = "userLandAssignmentId";
        public static final String COL_CROPCLASSID = "cropClassId";
        public static final String COL_SURVEY_MODE = "surveyMode";
        public static final String COL_PLOT_AREA_UNIT_NAME = "plotAreaUnit";
        public static final String COL_PLOT_AREA_UNIT_ID = "plotAreaUnitId";
        public static final String COL_SURVEY_ONE_STATUS_CODE = "surveyOneStatusCode";
        public static final String COL_SURVEY_ONE_STATUS = "surveyOneStatus";
        public static final String COL_VERIFIER_STATUS = "verifierStatus";
        public static final String COL_VERIFIER_STATUS_CODE = "verifierStatusCode";
        public static final String COL_REJECTED_REMARKS = "rejectedRemark";
        public static final String COL_REVIEW_NO = "reviewNo";
        public static final String COL_PLOT_GEOM = "plotGeom";
        public static final String COL_START_YEAR = "startYear";
        public static final String COL_END_YEAR = "endYear";
        public static final String COL_PLOT_AREA = "plotArea";
        public static final String COL_FORMLAND_ID = "farmlandId";
        public static final String COL_FLEXIBLE_REASON = "flexibleSurveyReasonId";
        /**
         * Besides the plot area (plotArea, plotAreaUnit, plotAreaUnitId), the table keeps a
         * separate totalArea with its own totalAreaUnit.
         */
        public static final String COL_TOTAL_AREA_UNIT = "totalAreaUnit";
        public static final String COL_REASON = "reason";
        public static final String COL_INSPECTION_OFFICER_STATUS_CODE = "inspectionOfficerStatusCode";
        public static final String COL_INSPECTION_OFFICER_STATUS = "inspectionOfficerStatus";
        public static final String COL_STATE_NAME = "stateName";

    }


    /**
     * Same seven column strings as TableOwnerDetail; only the table name, "OwnerDetailNaPlots",
     * differs.
     */
    public static class TableOwnerDetailNaPlots {
        public static final String TABLE_NAME = "OwnerDetailNaPlots";

        public static final String COL_ID = "id";
        public static final String COL_OWNER_NAME = "ownerName";
        /**
         * mainOwner and mainOwnerId sit beside ownerName and ownerId, so each row carries both the
         * owner and a main owner.
         */
        public static final String COL_MAIN_OWNER = "mainOwner";
        public static final String COL_MAIN_OWNER_ID = "mainOwnerId";
        public static final String COL_OWNER_TYPE_NAME = "ownerTypeName";
        public static final String COL_OWNER_TYPE = "ownerType";
        public static final String COL_OWNER_ID = "ownerId";
        public static final String COL_PLOT_ID = "farmlandPlotRegistryId";
    }

    /**
     * Names "OwnerDetail". A column change here has to be copied to TableOwnerDetailNaPlots by
     * hand to keep the two in step.
     */
    public static class TableOwnerDetail {
        public static final String TABLE_NAME = "OwnerDetail";

        public static final String COL_ID = "id";
        public static final String COL_OWNER_NAME = "ownerName";
        public static final String COL_MAIN_OWNER = "mainOwner";
        public static final String COL_MAIN_OWNER_ID = "mainOwnerId";
        public static final String COL_OWNER_TYPE_NAME = "ownerTypeName";
        public static final String COL_OWNER_TYPE = "ownerType";
        public static final String COL_OWNER_ID = "ownerId";
        public static final String COL_PLOT_ID = "farmlandPlotRegistryId";
    }


    /**
     * Names "SegmentDetails", which holds plot identifiers, survey numbers, the village and the
     * plot geometry. farmlandId and farmlandPlotRegistryId are separate columns, as in
     * TableAllPlotData.
     */
    public static class TableSegment {
        public static final String TABLE_NAME = "SegmentDetails";

        public static final String COL_FARMLAND_ID = "farmlandId";
        public static final String COL_FARMLAND_REGISTRY_ID = "farmlandPlotRegistryId";
        public static final String COL_SURVEY_NUMBER = "surveyNumber";
        public static final String COL_SUB_SURVEY_NUMBER = "subSurveyNumber";
        public static final String COL_VILLAGE_LGD_CODE = "villageLgdCode";
        public static final String COL_VILLAGE_NAME = "villageName";
        public static final String COL_PLOT_GEOM = "plotGeom";
    }

    /**
     * Names "SegmentOwner". Its farmlandPlotRegistryId and surveyNumber strings match
     * TableSegment, and it adds ownerId and ownerName.
     */
    public static class SegmentOwnerTable {
        public static final String TABLE_NAME = "SegmentOwner";

        public static final String COL_FARMLAND_REGISTRY_ID = "farmlandPlotRegistryId";
        public static final String COL_SURVEY_NUMBER = "surveyNumber";
        public static final String COL_OWNER_ID = "ownerId";
        public static final String COL_OWNER_NAME = "ownerName";

    }


    /**
     * Keeps a row id ("id") separate from the bank's own "bankId".
     */
    public static class TableBankName {
        public static final String TABLE_NAME = "BankName";
        public static final String COL_ID = "id";
        public static final String COL_BANK_NAME = "bankName";
        public static final String COL_BANK_ID = "bankId";
    }

    /**
     * Names "SurveyorAvailability", which holds an isAvailable column per userId.
     */
    public static class TableSurveyorAvailability {
        public static final String TABLE_NAME = "SurveyorAvailability";
        public static final String COL_IS_AVAILABLE = "isAvailable";
        public static final String COL_USER_ID = "userId";
    }

    /**
     * The reason code column is "reasonId". Other tables that reference a flexible reason use
     * "flexibleSurveyReasonId".
     */
    public static class TableFlexibleSurveyReasons {
        public static final String TABLE_NAME = "FlexibleSurveyReasons";
        public static final String COL_ID = "id";
        public static final String COL_REASON_NAME = "reasonName";
        public static final String COL_REASON_ID = "reasonId";
    }

    /**
     * The season's start and end are each split into a month column and a year column.
     */
    public static class TableCurrentSeason {
        public static final String TABLE_NAME = "CurrentSeason";
        public static final String COL_SEASON_ID = "seasonId";
        public static final String COL_SEASON_NAME = "seasonName";
        public static final String COL_START_MONTH = "startingMonth";
        public static final String COL_START_YEAR = "startingYear";
        public static final String COL_END_MONTH = "endingMonth";
        public static final String COL_END_YEAR = "endingYear";
    }

    /**
     * COL_UNIT_TYPE_CODE holds "unitTypeId", and COL_ID is the separate "id".
     */
    public static class TableUnitType {
        public static final String TABLE_NAME = "UnitType";
        public static final String COL_ID = "id";
        public static final String COL_UNIT_TYPE_CODE = "unitTypeId";
        public static final String COL_UNIT_TYPE = "unitType";
    }

    /**
     * Row key column is "id_auto". The offline flag here is lower case "isoffline", unlike
     * "isOffline" in the cultivator tables.
     */
    public static class TableUnableToSurveyRequest {
        public static final String TABLE_NAME = "UnableToSurveyRequest";
        public static final String COL_ID = "id_auto";
        public static final String COL_PARCELID = "parcelId";
        public static final String COL_REASONID = "reasonId";
        public static final String COL_SURVEYORLAT = "surveyorLat";
        public static final String COL_SURVEYORLONG = "surveyorLong";
        public static final String COL_SEASONID = "seasonId";
        public static final String COL_ENDYEAR = "endYear";
        public static final String COL_SURVEYBY = "surveyBy";
        public static final String COL_STARTYEAR = "startYear";
        public static final String COL_ISOFFLINE = "isoffline";
    }

    /**
     * Names "FakeLocation", which stores exception records: a user id, a code, a description, an
     * action name, a type and origin details.
     */
    public static class TableFakeLocation {
        public static final String TABLE_NAME = "FakeLocation";
        public static final String COL_ID = "id_auto";
        public static final String COL_USERID = "userId";
        public static final String COL_EXCEPTIONCODE = "exceptionCode";
        public static final String COL_EXCEPTIONDESCRIPTION = "exceptionDescription";
        public static final String COL_ACTIONNAME = "actionName";
        public static final String COL_EXCEPTIONTYPE = "exceptionType";
        public static final String COL_EXCEPTIONORIGINDETAILS = "exceptionOriginDetails";
    }

    /**
     * Names "UnableToSurvey", whose reason code sits in "reasonId", the same string
     * TableUnableToSurveyRequest uses for COL_REASONID.
     */
    public static class TableUnableToSurveyReason {
        public static final String TABLE_NAME = "UnableToSurvey";
        public static final String COL_ID = "id_auto";
        public static final String COL_REASON_NAME = "reasonName";
        public static final String COL_REASON_CODE = "reasonId";
    }

    /**
     * COL_ID is the "id_auto" row key, while COL_REASON_CODE holds "id", so a column literally
     * named id carries the reason code, not the row key.
     */
    public static class TableCultivatorReason {
        public static final String TABLE_NAME = "CultivatorReason";
        public static final String COL_ID = "id_auto";
        public static final String COL_REASON = "reason";
        public static final String COL_REASON_CODE = "id";
    }

    /**
     * Same layout as TableCultivatorReason: "id_auto" is the row key, and "id" holds the NA type
     * code.
     */
    public static class TableNAType {
        public static final String TABLE_NAME = "NAType";
        public static final String COL_ID = "id_auto";
        public static final String COL_NA_TYPE = "typeName";
        public static final String COL_NA_TYPE_CODE = "id";
    }

    /**
     * Besides the crop type, each row carries a cropClassName and a cropClassId.
     */
    public static class TableCropType {
        public static final String TABLE_NAME = "CropType";
        public static final String COL_ID = "id";
        public static final String COL_CROP_TYPE = "cropType";
        public static final String COL_CROP_TYPE_CODE = "cropTypeId";
        public static final String COL_CROP_CLASS_NAME = "cropClassName";
        public static final String COL_CROP_CROPCLASSID = "cropClassId";
    }

    /**
     * The source name is stored in "irrigationType" and its id in "irrigationId". The id string
     * matches COL_IRRIGATION_ID in TableIrrigation.
     */
    public static class TableIrrigationSource {
        public static final String TABLE_NAME = "IrrigationSource";
        public static final String COL_ID = "id";
        public static final String COL_IRRIGATION_SOURCE_NAME = "irrigationType";
        public static final String COL_IRRIGATION_SOURCE_ID = "irrigationId";
    }

    /**
     * Names "CropStatus", which pairs "cropStatusId" with "cropStatusType".
     */
    public static class TableCropStatus {
        public static final String TABLE_NAME = "CropStatus";
        public static final String COL_ID = "id";
        public static final String COL_CROP_STATUS_TYPE = "cropStatusType";
        public static final String COL_CROP_STATUS_CODE = "cropStatusId";
    }

    /**
     * Names "Year", which holds a startYear and an endYear per id.
     */
    public static class TableYear {
        public static final String TABLE_NAME = "Year";
        public static final String COL_ID = "id";
        public static final String COL_START_YEAR = "startYear";
        public static final String COL_END_YEAR = "endYear";
    }

    /**
     * Names "SurveyDetail", which holds a user's profile, bank details and area codes. Its bank
     * name column is "userBankName", not the "bankName" of TableBankName.
     */
    public static class TableSurveyDetail {
        public static final String TABLE_NAME = "SurveyDetail";
        public static final String COL_USER_ID = "userId";
        public static final String COL_FIRST_NAME = "firstName";
        public static final String COL_LAST_NAME = "lastName";
        public static final String COL_EMAIL = "email";
        public static final String COL_MOBILE_NUMBER = "mobileNumber";
        public static final String COL_PROFILE_IMAGE = "profile_image";
        public static final String COL_BANK_CODE = "bankCode";
        public static final String COL_BANK_NAME = "userBankName";
        public static final String COL_IFSC_CODE = "ifscCode";
        public static final String COL_BANK_ACCOUNT_NUMBER = "bankAccountNumber";
        public static final String COL_BRANCH_CODE = "branchCode";
        public static final String COL_STATE_CODE = "stateCode";
        public static final String COL_DISTRICT_CODE = "districtCode";
        public static final String COL_VILLAGE_CODE = "villageCode";
        public static final String COL_DEPARTMENT_CODE = "departmentCode";
        public static final String COL_TALUKA_CODE = "talukaCode";
    }

    /**
     * From this class to the end, the five classes name their table constant TABLE_Name instead of
     * TABLE_NAME, so callers must use that spelling.
     */
    public static class TableIrrigation {
        public static final String TABLE_Name = "Irrigation";
        public static final String COL_ID = "id";
        public static final String COL_IRRIGATION_NAME = "irrigationName";
        public static final String COL_IRRIGATION_ID = "irrigationId";

    }

    /**
     * Names "Season", which pairs "seasonId" with "seasonName". TableCurrentSeason uses the same
     * two strings.
     */
    public static class TableSeason {
        public static final String TABLE_Name = "Season";
        public static final String COL_ID = "id";
        public static final String COL_SEASON_NAME = "seasonName";
        public static final String COL_SEASON_ID = "seasonId";

    }

    /**
     * Names "CropCategory". TableCropName stores the category under different strings
     * ("categoryName", "categoryId").
     */
    public static class TableCropCategory {
        public static final String TABLE_Name = "CropCategory";
        public static final String COL_ID = "id";
        public static final String COL_CROP_CATEGORY_NAME = "cropCategoryName";
        public static final String COL_CROP_CATEGORY_ID = "cropCategoryId";

    }

    /**
     * Each variety row carries "cropId", the same string TableCropName and TableCropDetail use for
     * a crop.
     */
    public static class TableCropVariety {
        public static final String TABLE_Name = "CropVariety";
        public static final String COL_ID = "id";
        public static final String COL_CROP_ID = "cropId";
        public static final String COL_CROP_VARIETY_NAME = "cropVarietyName";
        public static final String COL_CROP_VARIETY_ID = "cropVarietyId";

    }


    /**
     * Names "CropName", which holds a crop's class and category as name/id pairs, plus an
     * "isCountable" column.
     */
    public static class TableCropName {
        public static final String TABLE_Name = "CropName";
        public static final String COL_ID = "id";
        public static final String COL_CROP_NAME = "cropName";
        public static final String COL_CROPCLASSNAME = "cropClassName";
        public static final String COL_CROPCLASSID = "cropClassId";
        public static final String COL_CATEGORY_NAME = "categoryName";
        public static final String COL_CATEGORY_ID = "categoryId";
        public static final String COL_CROP_ISCOUNTABLE = "isCountable";
        public static final String COL_CROP_ID = "cropId";

    }
}

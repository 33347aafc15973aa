/*
 * Opens and versions the app's single local SQLite database, and exposes one shared writable
 * handle that the table classes read and write through. Callers first get the singleton with
 * getInstance and then call openDataBase, which stores the writable database in the static
 * myDataBase field; until then that field is null. Opening a new file runs onCreate, which builds
 * the tables. Opening a file written at a lower DB_VERSION runs onUpgrade instead. Every open then
 * turns write-ahead logging off. close releases both the static handle and the helper's own
 * connection, so openDataBase must run again before the handle is used.
 */
package com.syrizo.agristack.ui.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Extends SQLiteOpenHelper so the framework chooses between onCreate and onUpgrade by comparing
 * DB_VERSION with the version stored inside the database file.
 */
public class MainDatabase extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper, which resolves it inside the app's databases
     * directory; a different name opens a separate, empty database and leaves the old file in
     * place.
     */
    private static String DB_NAME = "AgriStackDatabases.sqlite"; // Database name

    /**
     * Lazily created singleton, set only inside the synchronized getInstance, so every caller
     * shares one helper.
     */
    private static MainDatabase instance;
    /**
     * Shared writable handle that openDataBase sets and that table classes such as
     * TableMasterDownLoadDetailData read directly; it is null until openDataBase runs, and close
     * does not reset it.
     */
    public static SQLiteDatabase myDataBase;

    private final Context myContext;
    /**
     * Raising this number makes the helper call onUpgrade on existing files with their stored
     * version as oldVersion; a fresh install runs only onCreate and is then stamped with this
     * version.
     */
    private static final int DB_VERSION = 19;

    /**
     * Creates the helper for the application's database.
     */
    private MainDatabase(Context context) {
        // A null CursorFactory selects the default cursors; the helper does not create or upgrade
        // the file until the first getWritableDatabase call.
        super(context, DB_NAME, null, DB_VERSION);
        this.myContext = context;
    }

    /**
     * Method to check table exists or not
     *
     * @param db      : Database instance
     * @param newName : Name of the table which we need to check
     * @return Boolean value true or false.
     */
    public static boolean doesTableExist(SQLiteDatabase db, String newName) {
        // sqlite_master also lists indexes and triggers under the name of the table they belong
        // to, so one table can match several rows, and DISTINCT folds them into one. The name is
        // bound as a parameter, and the comparison is exact and case-sensitive, so "cropname" does
        // not find CropName.
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{newName});
        // A null cursor counts as a missing table; on both paths the cursor is closed before the
        // method returns.
        if (cursor != null) {
            // Any row at all means the table exists; the count is not checked against one.
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    /**
     * Instance of database
     *
     * @param context : This is the application context;
     * @return MainDatabase helper instance
     */
    public static synchronized MainDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the singleton does not
            // hold on to a shorter-lived context such as an activity.
            instance = new MainDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public synchronized void close() {
        // The static handle is closed first; super.close then closes whatever connection the
        // helper holds itself.
        if (myDataBase != null)
            myDataBase.close();
        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {


        // Runs only when the database file does not exist yet. IF NOT EXISTS keeps each statement
        // harmless if its table is already present. Tables with id INTEGER PRIMARY KEY
        // AUTOINCREMENT give rows inserted without an id increasing keys that are not reused after
        // deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS CropName (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, cropName TEXT,categoryName TEXT,cropClassName TEXT,cropId INTEGER,cropClassId INTEGER,categoryId INTEGER,isCountable BOOLEAN)");

        db.execSQL("CREATE TABLE IF NOT EXISTS Season (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, seasonName TEXT,seasonId INTEGER)");

        db.execSQL("CREATE TABLE IF NOT EXISTS CropCategory (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, cropCategoryName TEXT,cropCategoryId INTEGER)");

        db.execSQL("CREATE TABLE IF NOT EXISTS Irrigation (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, irrigationName TEXT,irrigationId INTEGER)");

        db.execSQL("CREATE TABLE IF NOT EXISTS CropVariety (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, cropVarietyName TEXT,cropVarietyId INTEGER,cropId INTEGER)");


        // Keyed directly by userId, without AUTOINCREMENT, so a second plain insert for the same
        // userId fails. Its TEXT columns default to '' rather than null.
        db.execSQL("CREATE TABLE IF NOT EXISTS SurveyDetail (userId INTEGER PRIMARY KEY NOT NULL,firstName TEXT DEFAULT '',lastName TEXT DEFAULT '',userBankName TEXT DEFAULT '',stateCode INTEGER,districtCode INTEGER,talukaCode INTEGER,villageCode INTEGER,mobileNumber TEXT DEFAULT '',email TEXT DEFAULT '',bankCode INTEGER,branchCode TEXT DEFAULT '',ifscCode TEXT DEFAULT '',departmentCode TEXT DEFAULT '',profile_image BLOB,bankAccountNumber TEXT DEFAULT '')");


        db.execSQL("CREATE TABLE IF NOT EXISTS Year (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, startYear TEXT,endYear TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS CropStatus (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, cropStatusId INTEGER,cropStatusType TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS IrrigationSource (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, irrigationId INTEGER,irrigationType TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS CropType (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, cropTypeId INTEGER,cropType TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS NAType (id_auto INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id INTEGER,typeName TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS CultivatorReason (id_auto INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id INTEGER,reason TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS UnableToSurvey (id_auto INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, reasonId INTEGER,reasonName TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS FakeLocation (id_auto INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, exceptionCode INTEGER,userId INTEGER,exceptionDescription TEXT,exceptionType TEXT,exceptionOriginDetails TEXT,actionName TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS UnableToSurveyRequest (id_auto INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, startYear INTEGER,endYear INTEGER,parcelId INTEGER,seasonId INTEGER,reasonId INTEGER,isoffline INTEGER,surveyorLat FLOAT,surveyorLong FLOAT,surveyBy TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS UnitType (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, unitTypeId INTEGER,unitType TEXT)");

        // seasonId is both the key and AUTOINCREMENT, so an explicit seasonId is stored as given
        // and a missing one is generated.
        db.execSQL("CREATE TABLE IF NOT EXISTS CurrentSeason (seasonId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, seasonName TEXT,startingMonth TEXT,endingMonth TEXT,startingYear INTEGER,endingYear INTEGER)");


        db.execSQL("CREATE TABLE IF NOT EXISTS FlexibleSurveyReasons (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, reasonId INTEGER,reasonName TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS CropSurveyConfigBySurveyor (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, villagelgdcode INTEGER,isflexible TEXT)");


        // userId is the key, so the table holds at most one availability row per user.
        db.execSQL("CREATE TABLE IF NOT EXISTS SurveyorAvailability (userId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, isAvailable BOOLEAN)");

        // Among the tables that follow, SegmentOwner keys on the pair (ownerId,
        // farmlandPlotRegistryId), which allows one row per owner per plot. Most columns of
        // AllPlotDetail default to 0 or '', so inserts that leave them out read back as those
        // values rather than null.
        db.execSQL("CREATE TABLE IF NOT EXISTS BankName (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, bankId INTEGER,bankName TEXT)");

        //TableSegmentDetails **********************************************************************************************************************************************
        db.execSQL("CREATE TABLE IF NOT EXISTS SegmentDetails (villageLgdCode INTEGER, villageName TEXT, farmlandPlotRegistryId INTEGER PRIMARY KEY, farmlandId TEXT, surveyNumber TEXT, subSurveyNumber TEXT, plotGeom TEXT)");

        //TableSegmentOwner **************************************************************************************************************************************************
        db.execSQL("CREATE TABLE IF NOT EXISTS SegmentOwner (ownerId INTEGER, ownerName TEXT, farmlandPlotRegistryId INTEGER, surveyNumber TEXT, FOREIGN KEY (farmlandPlotRegistryId) REFERENCES SegmentOwner(farmlandPlotRegistryId), PRIMARY KEY (ownerId, farmlandPlotRegistryId))");

        //Table Owner Detail ***********************************************************************************************************************************************
        db.execSQL("CREATE TABLE IF NOT EXISTS OwnerDetail (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, farmlandPlotRegistryId INTEGER,ownerId INTEGER,ownerType INTEGER,ownerTypeName TEXT,mainOwnerId TEXT,mainOwner TEXT,ownerName TEXT)");

        //Table Owner Detail Na Plots ***********************************************************************************************************************************************
        db.execSQL("CREATE TABLE IF NOT EXISTS OwnerDetailNaPlots (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, farmlandPlotRegistryId INTEGER,ownerId INTEGER,ownerType INTEGER,ownerTypeName TEXT,mainOwnerId TEXT,mainOwner TEXT,ownerName TEXT)");

        //TABLE_ALL_PLOT_DETAIL **********************************************************************************************************************************************
        db.execSQL("CREATE TABLE IF NOT EXISTS AllPlotDetail (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, farmlandPlotRegistryId INTEGER DEFAULT 0,farmlandParcelId TEXT DEFAULT '',villageName TEXT DEFAULT '',isBoundarySurvey INTEGER DEFAULT 0,ownerId INTEGER DEFAULT 0,ownerName TEXT DEFAULT '',plotArea INTEGER DEFAULT 0,surveyorName TEXT DEFAULT '',startYear TEXT DEFAULT '',endYear TEXT DEFAULT '',season TEXT DEFAULT '',surveyOneStatusCode INTEGER DEFAULT 0,surveyOneStatus TEXT DEFAULT '',surveyTwoStatusCode INTEGER DEFAULT 0,surveyTwoStatus TEXT DEFAULT '',verifierStatusCode INTEGER DEFAULT 0,verifierStatus TEXT DEFAULT '',inspectionOfficerStatusCode INTEGER DEFAULT 0,inspectionOfficerStatus TEXT DEFAULT '',surveyStatusCode INTEGER DEFAULT 0,totalArea FLOAT,totalAreaUnit INTEGER,surveyStatus TEXT,farmlandId TEXT,villageLgdCode INTEGER,userLandAssignmentId INTEGER,seasonName TEXT,surveyorId INTEGER,rejectedRemark TEXT,landParcelSurveyId INTEGER,reason TEXT,stateName TEXT,districtName TEXT,subDistrictName TEXT,plotGeom TEXT,subSurveyNumber TEXT,blockName TEXT,grampanchayatName TEXT,reviewNo INTEGER,surveyMode INTEGER,flexibleSurveyReasonId INTEGER,cropClassId INTEGER DEFAULT 0,naPlot INTEGER DEFAULT 0,surveyNumber TEXT,plotAreaUnit TEXT)");

        //MEDIA_CROP_DETAIL **********************************************************************************************************************************************
        db.execSQL("CREATE TABLE IF NOT EXISTS MediaCropDetail (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, plot_id INTEGER,cropUniqueId INTEGER,media_url TEXT,media_name BLOB,areaTypeId INTEGER,reviewNo INTEGER)");

        //ALL_DOWNLOAD_DETAIL **************************************************************************************************************************************
        db.execSQL("CREATE TABLE IF NOT EXISTS AllDownloadDetail (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, downloadDate LONG,downloadMasterSize LONG,downloadStatus TEXT)");


        //CULTIVATOR_YES_NO **************************************************************************************************************************************
        db.execSQL("CREATE TABLE IF NOT EXISTS CultivatorYesNo (farmlandPlotRegistryId INTEGER,noCultivatorTagReasonId INTEGER DEFAULT null,wantToTagCultivator BOOLEAN DEFAULT 1,downloadStatus TEXT)");

        //CROP_DETAIL **************************************************************************************************************************************************
        db.execSQL("CREATE TABLE IF NOT EXISTS CropDetail (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, userId TEXT,cropId INTEGER,farmlandPlotRegistryId INTEGER,cropName TEXT,cropVarietyId INTEGER,cropVariety TEXT,cropTypeId INTEGER,cropType TEXT,cropArea FLOAT,unitId INTEGER,unitName TEXT,cropStageId INTEGER,cropStage TEXT,irrigationTypeId INTEGER,irrigationType TEXT,irrigationSourceId INTEGER,irrigationSource TEXT,cropRemarks TEXT DEFAULT '',cropCategoryId INTEGER,cropCategory TEXT,noOfTrees INTEGER,areaTypeId INTEGER,uniqueID INTEGER,isUnutilizedArea BOOLEAN,isWasteArea BOOLEAN,isHarvestedArea BOOLEAN,sowingDate TEXT,isDraft INTEGER DEFAULT 0,secondsurveyDone INTEGER DEFAULT 0,naTypeId INTEGER DEFAULT 0,surveyMode INTEGER DEFAULT 1,flexibleSurveyReasonId INTEGER DEFAULT 0,cropClassId INTEGER DEFAULT 0,reviewNo INTEGER)");

        //CROP_SURVEY_DETAIL **************************************************************************************************************************************************

        db.execSQL("CREATE TABLE IF NOT EXISTS CropSurveyDetail (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ownerName TEXT,ownerId INTEGER,farmlandPlotRegistryId INTEGER,totalArea INTEGER,unitName TEXT,startYear INTEGER,endYear INTEGER,season INTEGER,reviewNo INTEGER,surveyedGeom TEXT,surveyBy INTEGER,surveyAssignementDate TEXT,actualGeom TEXT,rejectedReason TEXT,balancedAreaUnit INTEGER,balanceArea FLOAT,colSurveyorId TEXT,surveyorUniqueId TEXT,surveyMode INTEGER DEFAULT 1,flexibleSurveyReasonId INTEGER DEFAULT 0,surveyorName TEXT,surveyorLat TEXT,surveyorLong TEXT,landParcelSurveyMasterId INTEGER)");


        // UnitName, CultivatorRelation, Cultivatortypes, Cultivator and CultivatorSurveyData
        // declare no primary key, and neither does CultivatorYesNo above. Inserting the same
        // values twice therefore stores two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS UnitName (id INTEGER, name TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS CultivatorRelation (relationshipMasterId INTEGER, relationshipName TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Cultivatortypes (cultivatorTypeId INTEGER, cultivatorTypeName TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Cultivator (cultivatorId INTEGER, cultivatorName TEXT,cultivatorFatherName TEXT,cultivatorTypeId TEXT,cultivatorAadharNo TEXT,cultivatorMobileNo TEXT,cultivatorKORefNo TEXT,villageLgdCode TEXT,isDeleted INTEGER, isActive INTEGER, addhaarRefNumber TEXT, address TEXT, gender TEXT, grampanchayatCode TEXT, blockCode TEXT, stateLgdCode INTEGER, districtLgdCode INTEGER, culismanual INTEGER, plotID INTEGER, isOffline INTEGER)");

        db.execSQL("CREATE TABLE IF NOT EXISTS CultivatorSurveyData (cultivatorId INTEGER, isOffline INTEGER, cultivatorplotid INTEGER, cultivatorKORefNo TEXT, isManual INTEGER, cultivatorName TEXT, cultivatorFatherName TEXT, cultivatorTypeId INTEGER, cultivatorAadharNo TEXT, cultivatorMobileNo TEXT, villageLgdCode INTEGER, grampanchayatCode TEXT, blockCode TEXT, stateLgdCode INTEGER, districtLgdCode INTEGER, address TEXT, gender TEXT, relationshipMasterId INTEGER, isDeleted INTEGER, isActive INTEGER, mediaNames TEXT,cultivatorMedia BLOB,addhaarRefNumber TEXT)");


    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Runs on every open, after any onCreate or onUpgrade, so each connection uses a rollback
        // journal instead of write-ahead logging whatever the platform default is.
        db.disableWriteAheadLogging();
    }

    // This method is called when database upgraded like modifying the table structure,
    // adding constraints to database, etc...
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


        // Only files written at version 18 or lower reach this branch. For example, a file at
        // version 17 opened with version 19 gives oldVersion 17, which is below 19, so
        // CultivatorYesNo is added. Other tables are left as they are.
        if (oldVersion < 19) {
            // The statement matches the one in onCreate, so upgraded and freshly created files get
            // the same CultivatorYesNo layout, and IF NOT EXISTS skips it where the table is
            // already present.
            db.execSQL("CREATE TABLE IF NOT EXISTS CultivatorYesNo (farmlandPlotRegistryId INTEGER,noCultivatorTagReasonId INTEGER DEFAULT null,wantToTagCultivator BOOLEAN DEFAULT 1,downloadStatus TEXT)");

        }


    }

    /**
     * This method is used to open DataBase
     *
     * @throws SQLException Exception
     */
    public void openDataBase() throws SQLException {
        // Reads the singleton field, so getInstance must have run first or this throws a
        // NullPointerException. getWritableDatabase creates or upgrades the file on its first call
        // and returns the open connection on later calls.
        myDataBase = instance.getWritableDatabase();
    }
}

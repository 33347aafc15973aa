/*
 * Sets up process-wide state when the app starts: onCreate builds the Prefs object, opens the
 * shared database through MainDatabase, then creates one helper per table and stores each in the
 * companion object. The top-level mPrefs property and getMPrefs() read the same companion field,
 * so Kotlin and Java callers share one Prefs instance. All these fields are lateinit, so reading
 * any of them before onCreate has assigned it throws UninitializedPropertyAccessException rather
 * than returning null. Each helper can be reached through its property getter and through a
 * @JvmStatic getDbX() function, and both return the same field.
 */
package com.syrizo.agristack.application

import android.app.Application
import com.syrizo.agristack.ui.database.DBAllPlotData
import com.syrizo.agristack.ui.database.DBBankName
import com.syrizo.agristack.ui.database.DBCropCategory
import com.syrizo.agristack.ui.database.DBCropDetail
import com.syrizo.agristack.ui.database.DBCropName
import com.syrizo.agristack.ui.database.DBCropStatus
import com.syrizo.agristack.ui.database.DBCropSurveyDetail
import com.syrizo.agristack.ui.database.DBCropType
import com.syrizo.agristack.ui.database.DBCropVariety
import com.syrizo.agristack.ui.database.DBCultiVator
import com.syrizo.agristack.ui.database.DBCultiVatorRelationOwner
import com.syrizo.agristack.ui.database.DBCultiVatorTypeList
import com.syrizo.agristack.ui.database.DBCultiVatorYesNo
import com.syrizo.agristack.ui.database.DBCultivatorReason
import com.syrizo.agristack.ui.database.DBCurrentSeason
import com.syrizo.agristack.ui.database.DBFakeLocation
import com.syrizo.agristack.ui.database.DBIrrigationData
import com.syrizo.agristack.ui.database.DBIrrigationSourceData
import com.syrizo.agristack.ui.database.DBMedia
import com.syrizo.agristack.ui.database.DBNAType
import com.syrizo.agristack.ui.database.DBOwnerDetail
import com.syrizo.agristack.ui.database.DBOwnerDetailNaPlot
import com.syrizo.agristack.ui.database.DBSeason
import com.syrizo.agristack.ui.database.DBSurveyDetail
import com.syrizo.agristack.ui.database.DBUnableToSurveyReason
import com.syrizo.agristack.ui.database.DBUnitName
import com.syrizo.agristack.ui.database.DBUnitType
import com.syrizo.agristack.ui.database.DBYear
import com.syrizo.agristack.ui.database.MainDatabase
import com.syrizo.agristack.ui.database.TableMasterDownLoadDetailData
import com.syrizo.agristack.utils.Prefs

/** The app-wide preferences, the same object as MyApplication.mPrefs. */
val mPrefs: Prefs
    @JvmName("mPrefs") get() = MyApplication.mPrefs

/**
 * Does the same read as the property, for callers that want a function, and throws the same way
 * before onCreate.
 */
fun getMPrefs(): Prefs = MyApplication.mPrefs

/**
 * The application: it creates the preferences and opens the one database that every table helper
 * reads through MainDatabase.myDataBase.
 */
class MyApplication : Application() {

    /**
     * Android calls this once per process before it creates any activity, service or receiver, so
     * those components find every field below already set.
     */
    override fun onCreate() {
        super.onCreate()
        // Until this assignment runs, both top-level mPrefs readers throw.
        mPrefs = Prefs(this)
        // The database is opened before any helper is constructed. If openDataBase throws, none of
        // the helpers below is assigned, and every later read of one throws too.
        MainDatabase.getInstance(this).openDataBase()
        // The table helpers read MainDatabase.myDataBase, which is open from here on.
        dbAllPlotData = DBAllPlotData()
        // Like dbAllPlotData just above, each line from here builds one helper and assigns the
        // companion field of the same name.
        dbCultiVator = DBCultiVator()
        dbCultiVatorRelationOwner = DBCultiVatorRelationOwner()
        // The field name and type differ here: dbCultiVatorType holds a DBCultiVatorTypeList, and
        // callers use the field name.
        dbCultiVatorType = DBCultiVatorTypeList()
        dbcultivatoryesno = DBCultiVatorYesNo()
        dbCultivatorReason = DBCultivatorReason()
        dbCurrentSeason = DBCurrentSeason()
        // Likewise, this helper is stored as dbFakeGPSLocation although its type is
        // DBFakeLocation.
        dbFakeGPSLocation = DBFakeLocation()
        dbIrrigatedData = DBIrrigationData()
        dbIrrigationSourceData = DBIrrigationSourceData()
        dbMedia = DBMedia()
        // This is the one helper whose type is named Table... rather than DB...; it is created in
        // the same pass as the others.
        dbMasterDownLoadDetailData = TableMasterDownLoadDetailData()
        dbCropDetail = DBCropDetail()
        dbCropSurveyDetail = DBCropSurveyDetail()
        dbCropName = DBCropName()
        dbCropCategory = DBCropCategory()
        dbCropVariety = DBCropVariety()
        dbCropStatus = DBCropStatus()
        dbCropType = DBCropType()
        dbSeason = DBSeason()
        dbYear = DBYear()
        dbNAType = DBNAType()
        dbUnitType = DBUnitType()
        dbUnitName = DBUnitName()
        dbBankName = DBBankName()
        dbUnableToSurveyReason = DBUnableToSurveyReason()
        dbSurveyDetail = DBSurveyDetail()
        dbOwnerDetail = DBOwnerDetail()
        // Each constructor runs once per process, so every screen that reads these fields shares
        // the same helper instances.
        dbOwnerDetailNaPlot = DBOwnerDetailNaPlot()
    }

    /**
     * Its properties live as long as the process, and each of them is assigned in onCreate above.
     */
    companion object {
        /**
         * Backs both top-level readers and is assigned in onCreate before the database is opened.
         */
        lateinit var mPrefs: Prefs

        // Each table helper, read as MyApplication.dbX or MyApplication.getDbX().
        @get:JvmName("dbAllPlotData") lateinit var dbAllPlotData: DBAllPlotData
        @JvmStatic fun getDbAllPlotData(): DBAllPlotData = dbAllPlotData

        @get:JvmName("dbCultiVator") lateinit var dbCultiVator: DBCultiVator
        @JvmStatic fun getDbCultiVator(): DBCultiVator = dbCultiVator

        @get:JvmName("dbCultiVatorRelationOwner") lateinit var dbCultiVatorRelationOwner: DBCultiVatorRelationOwner
        @JvmStatic fun getDbCultiVatorRelationOwner(): DBCultiVatorRelationOwner = dbCultiVatorRelationOwner

        @get:JvmName("dbCultiVatorType") lateinit var dbCultiVatorType: DBCultiVatorTypeList
        @JvmStatic fun getDbCultiVatorType(): DBCultiVatorTypeList = dbCultiVatorType

        /**
         * dbcultivatoryesno is all lower case, and so are its JVM getter name and the
         * getDbcultivatoryesno() function, so callers must use that exact spelling.
         */
        @get:JvmName("dbcultivatoryesno") lateinit var dbcultivatoryesno: DBCultiVatorYesNo
        @JvmStatic fun getDbcultivatoryesno(): DBCultiVatorYesNo = dbcultivatoryesno

        @get:JvmName("dbCultivatorReason") lateinit var dbCultivatorReason: DBCultivatorReason
        @JvmStatic fun getDbCultivatorReason(): DBCultivatorReason = dbCultivatorReason

        @get:JvmName("dbCurrentSeason") lateinit var dbCurrentSeason: DBCurrentSeason
        @JvmStatic fun getDbCurrentSeason(): DBCurrentSeason = dbCurrentSeason

        @get:JvmName("dbFakeGPSLocation") lateinit var dbFakeGPSLocation: DBFakeLocation
        @JvmStatic fun getDbFakeGPSLocation(): DBFakeLocation = dbFakeGPSLocation

        @get:JvmName("dbIrrigatedData") lateinit var dbIrrigatedData: DBIrrigationData
        @JvmStatic fun getDbIrrigatedData(): DBIrrigationData = dbIrrigatedData

        @get:JvmName("dbIrrigationSourceData") lateinit var dbIrrigationSourceData: DBIrrigationSourceData
        @JvmStatic fun getDbIrrigationSourceData(): DBIrrigationSourceData = dbIrrigationSourceData

        @get:JvmName("dbMedia") lateinit var dbMedia: DBMedia
        @JvmStatic fun getDbMedia(): DBMedia = dbMedia

        @get:JvmName("dbMasterDownLoadDetailData") lateinit var dbMasterDownLoadDetailData: TableMasterDownLoadDetailData
        @JvmStatic fun getDbMasterDownLoadDetailData(): TableMasterDownLoadDetailData = dbMasterDownLoadDetailData

        @get:JvmName("dbCropDetail") lateinit var dbCropDetail: DBCropDetail
        @JvmStatic fun getDbCropDetail(): DBCropDetail = dbCropDetail

        @get:JvmName("dbCropSurveyDetail") lateinit var dbCropSurveyDetail: DBCropSurveyDetail
        @JvmStatic fun getDbCropSurveyDetail(): DBCropSurveyDetail = dbCropSurveyDetail

        @get:JvmName("dbCropName") lateinit var dbCropName: DBCropName
        @JvmStatic fun getDbCropName(): DBCropName = dbCropName

        @get:JvmName("dbCropCategory") lateinit var dbCropCategory: DBCropCategory
        @JvmStatic fun getDbCropCategory(): DBCropCategory = dbCropCategory

        @get:JvmName("dbCropVariety") lateinit var dbCropVariety: DBCropVariety
        @JvmStatic fun getDbCropVariety(): DBCropVariety = dbCropVariety

        @get:JvmName("dbCropStatus") lateinit var dbCropStatus: DBCropStatus
        @JvmStatic fun getDbCropStatus(): DBCropStatus = dbCropStatus

        @get:JvmName("dbCropType") lateinit var dbCropType: DBCropType
        @JvmStatic fun getDbCropType(): DBCropType = dbCropType

        @get:JvmName("dbSeason") lateinit var dbSeason: DBSeason
        @JvmStatic fun getDbSeason(): DBSeason = dbSeason

        @get:JvmName("dbYear") lateinit var dbYear: DBYear
        @JvmStatic fun getDbYear(): DBYear = dbYear

        @get:JvmName("dbNAType") lateinit var dbNAType: DBNAType
        @JvmStatic fun getDbNAType(): DBNAType = dbNAType

        @get:JvmName("dbUnitType") lateinit var dbUnitType: DBUnitType
        @JvmStatic fun getDbUnitType(): DBUnitType = dbUnitType

        @get:JvmName("dbUnitName") lateinit var dbUnitName: DBUnitName
        @JvmStatic fun getDbUnitName(): DBUnitName = dbUnitName

        @get:JvmName("dbBankName") lateinit var dbBankName: DBBankName
        @JvmStatic fun getDbBankName(): DBBankName = dbBankName

        @get:JvmName("dbUnableToSurveyReason") lateinit var dbUnableToSurveyReason: DBUnableToSurveyReason
        @JvmStatic fun getDbUnableToSurveyReason(): DBUnableToSurveyReason = dbUnableToSurveyReason

        @get:JvmName("dbSurveyDetail") lateinit var dbSurveyDetail: DBSurveyDetail
        @JvmStatic fun getDbSurveyDetail(): DBSurveyDetail = dbSurveyDetail

        @get:JvmName("dbOwnerDetail") lateinit var dbOwnerDetail: DBOwnerDetail
        @JvmStatic fun getDbOwnerDetail(): DBOwnerDetail = dbOwnerDetail

        @get:JvmName("dbOwnerDetailNaPlot") lateinit var dbOwnerDetailNaPlot: DBOwnerDetailNaPlot
        /**
         * Adding a table helper takes a property and getter pair like these, plus an assignment in
         * onCreate after openDataBase. Without the assignment, reading the new field throws.
         */
        @JvmStatic fun getDbOwnerDetailNaPlot(): DBOwnerDetailNaPlot = dbOwnerDetailNaPlot
    }
}

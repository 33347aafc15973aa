/*
 * Exercises the app's SQLite helpers through MyApplication's shared instances. It covers plot rows
 * split by survey status into task queries, crop and photo rows tied to a plot, a review number
 * and a unique id, and the schema upgrade from version 18 to 19. Each plot's
 * farmlandPlotRegistryId serves as its identity in the results, so every query is checked by the
 * set of ids it returns.
 */
package com.syrizo.agristack.ui.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.syrizo.agristack.application.MyApplication
import com.syrizo.agristack.data.apimodel.CropDataModel
import com.syrizo.agristack.data.apimodel.FarmerPlotData
import com.syrizo.agristack.data.apimodel.SurveyDetails
import com.syrizo.agristack.ui.custom_model.MediaLocalModel
import com.syrizo.agristack.utils.Const
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's SQLite layer through the table helpers, with the calls and arguments the screens use. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * Being a getter, it reads MyApplication.dbAllPlotData at each use rather than holding the
     * instance from construction.
     */
    private val db get() = MyApplication.dbAllPlotData

    /**
     * The parcel id and sub-survey number are derived from id, so rows stay distinct. Each plot
     * carries a single SurveyDetails with reviewNo 1.
     */
    private fun plot(id: Int, status: Int) = FarmerPlotData(
        farmlandPlotRegistryId = id, farmlandParcelId = "P$id", villageName = "Rampur", villageLgdCode = 523001,
        surveyStatusCode = status, startYear = 2024, endYear = 2025, season = 1, totalArea = 1.5f,
        surveyNumber = "12", subSurveyNumber = "$id", surveyDetails = arrayListOf(SurveyDetails(reviewNo = 1)),
    )

    /**
     * A set ignores order and duplicates, so the assertions depend only on which plots came back.
     */
    private fun ids(list: List<FarmerPlotData>) = list.map { it.farmlandPlotRegistryId }.toSet()

    @Test
    fun plotsOfALoginComeBackInTheirMyTaskTabs() {
        // The login's plot list (LogInFragment empties the table first), then the NA plots MyTaskFragment downloads.
        db.deleteAllTablesData()
        // One plot per status, ids 1 to 6, so each query must pick out exactly its own ids. For
        // example, getUploadedData with UPLOADED and APPROVED returns ids 3 and 4.
        db.insertData(arrayListOf(plot(1, Const.SURVEY_PENDING), plot(2, Const.UPLOAD_PENDING), plot(3, Const.UPLOADED),
            plot(4, Const.APPROVED), plot(5, Const.REASSINED), plot(6, Const.REJECTED)))
        // Plot 7 is stored through insertNAData with status 0 and must come back only from the NA
        // query.
        db.insertNAData(arrayListOf(plot(7, 0)))

        assertEquals(setOf(1), ids(db.getSurveyPendingData(Const.SURVEY_PENDING, "Surveyor")))
        assertEquals(setOf(2), ids(db.getSurveyPendingData(Const.UPLOAD_PENDING, "Surveyor")))
        assertEquals(setOf(3, 4), ids(db.getUploadedData(Const.UPLOADED, Const.APPROVED, "Surveyor")))
        assertEquals(setOf(5), ids(db.getReassignData(Const.REASSINED)))
        assertEquals(setOf(6), ids(db.getSurveyRejectedData(Const.REJECTED)))
        assertEquals(setOf(7), ids(db.getSurveyPendingNAPlotData("Surveyor")))
    }

    @Test
    fun savedCropsAndPhotosComeBackForTheirPlotAndReviewAndGoWhenDeleted() {
        // The crop's uniqueId and cropUniqueID and the photo's cropUniqueId are all u-1, which
        // ties the photo to this crop; plot_id 8 ties it to the plot.
        val crop = CropDataModel(cropId = 40, cropName = "Wheat", area = 0.75f, areaTypeId = Const.AREA_TYPE_CROP,
            cropClassId = 3, uniqueId = "u-1", cropUniqueID = "u-1")
        val photo = MediaLocalModel().apply {
            media_url = "u-1-0.jpg"; plot_id = 8; cropUniqueId = "u-1"; areaTypeId = Const.AREA_TYPE_CROP; media_name = byteArrayOf(1, 2, 3)
        }
        // As CropDetailsFragment stores a crop with its photo under the survey's review number.
        MyApplication.dbCropDetail.insertData(arrayListOf(crop), 8, 1, "77", 0)
        MyApplication.dbMedia.insertData(photo, 1)

        val crops = MyApplication.dbCropDetail.getCropDataWithReviewNo(1, 8, Const.AREA_TYPE_CROP, 0, 3)
        assertEquals(listOf("Wheat"), crops.map { it.cropName })
        assertEquals(0.75f, crops[0].area!!, 0f)
        assertEquals(1, MyApplication.dbCropDetail.getCropDetail(8, Const.AREA_TYPE_CROP, 1).size)
        // The same plot and area type with 2 instead of 1 returns nothing, so crop rows are scoped
        // by that argument.
        assertTrue(MyApplication.dbCropDetail.getCropDetail(8, Const.AREA_TYPE_CROP, 2).isEmpty())
        val media = MyApplication.dbMedia.getMedia(8)
        assertEquals(listOf("u-1-0.jpg"), media.map { it.media_url })
        // The stored bytes must come back unchanged, not only the URL.
        assertArrayEquals(byteArrayOf(1, 2, 3), media[0].media_name)
        assertEquals(1, MyApplication.dbMedia.getMediaFromUniqueId("u-1").size)

        // Removing the crop (CropDetailsFragment.deleteCrop) takes its row and photos.
        assertEquals(1, MyApplication.dbCropDetail.deleteCropData(8, 1, "u-1"))
        assertEquals(1, MyApplication.dbMedia.deleteDataImage(8, 1, "u-1"))
        assertTrue(MyApplication.dbCropDetail.getCropDataWithReviewNo(1, 8, Const.AREA_TYPE_CROP, 0, 3).isEmpty())
        assertTrue(MyApplication.dbMedia.getMedia(8).isEmpty())
    }

    @Test
    fun anOlderDatabaseGetsCultivatorYesNoOnUpgradeAndKeepsItsPlots() {
        // The path is read before closing, so the file can be reopened directly with
        // SQLiteDatabase outside the helper.
        val path = MainDatabase.myDataBase.path
        MainDatabase.getInstance(RuntimeEnvironment.getApplication()).close()
        // The file as version 18 left it: every table but CultivatorYesNo, and a plot of the login.
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE CultivatorYesNo")
            insert("AllPlotDetail", null, ContentValues().apply { put("farmlandPlotRegistryId", 9); put("surveyStatusCode", Const.SURVEY_PENDING) })
            version = 18
            close()
        }

        // Opening again through the helper must raise the version to 19, recreate CultivatorYesNo
        // and keep plot 9 as survey-pending.
        MainDatabase.getInstance(RuntimeEnvironment.getApplication()).openDataBase()

        assertEquals(19, MainDatabase.myDataBase.version)
        assertTrue(MainDatabase.doesTableExist(MainDatabase.myDataBase, "CultivatorYesNo"))
        assertTrue(9 in ids(db.getSurveyPendingData(Const.SURVEY_PENDING, "Surveyor")))
    }
}

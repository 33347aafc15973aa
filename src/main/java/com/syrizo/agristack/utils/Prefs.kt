/*
 * Keeps the app's per-user settings and session state in one Android SharedPreferences file. Each
 * stored value has a key string held in a field, a get/set method pair that reads or writes that
 * key with a typed default, and, lower down, a Kotlin property that forwards to the same pair.
 * Nothing is cached in the object: every getter reads the preferences map and every setter edits
 * it with apply(), so two Prefs instances built from any Context see the same data. The
 * preferences file is opened once, when the object is constructed, and every accessor goes through
 * that handle.
 */
package com.syrizo.agristack.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * A fresh instance can be built wherever a Context is at hand, because all state lives in the
 * shared preferences file, not in fields. Values written by one instance are visible to another as
 * soon as apply() returns.
 */
class Prefs(context: Context) {
    /**
     * This is the name of the preferences file, not a key inside it. It must stay declared above
     * the pref field, because that field's initializer reads it during construction and
     * initializers run in the order they appear.
     */
    var AGRI_STACK_PREF = "agriStack_live_pref"
    /**
     * Every key is a var, so reassigning one on an instance makes that instance's accessors read
     * and write a different entry, while other instances keep the old key. The string is what is
     * saved on the device, so changing the literal leaves earlier saved values under the old name,
     * and the getter returns its default.
     */
    var LOGIN_TOKEN = "login_token"
    var USER_ID = "user_id"
    /**
     * Holds an Int status through setSucessDownloaded and isSucessDownloaded, not a Boolean,
     * despite the "is" getter name.
     */
    var DOWNLOADED = "downloaded_sucess"
    /**
     * These three time keys store plain strings. Their format is whatever callers pass in; the
     * getters hand the text back unchanged and return "" before the first write.
     */
    var CAPTUREEDTIME = "last_captured_time"
    var CAPTUREEDTIMEINTEGRITY = "last_captured_time_integrity"
    var PLAYINTEGRITYTOKEN = "playIntegrityToken"
    var CAPTUREEDTIMEAUTOREFRESH = "last_refresh_time"
    var ALREADY_LOGIN = "already_login"
    var SELECTED_LANG = "selected_lang"
    var REJECTED_REMARK = "rejected_remarks"
    var MOBILE = "Mobile"
    var EMAIL = "email"
    var ADHAR_NO = "adhar_no"
    var PASSWORD = "password"
    var USERNUMBER = "userNumber"
    var FIRST_NAME = "first_name"
    var LAST_NAME = "last_name"
    /**
     * Two parallel sets of location codes exist: these five and the SURVEY_ ones below. In both
     * sets state, district and village are saved as Int, while taluka and gp are saved as String.
     */
    var STATE_CODE = "state_code"
    var DISTRICT_CODE = "District_code"
    var TALUKA_CODE = "taluka_code"
    var GP_CODE = "gp_code"
    var VILLAGE_CODE = "village_code"
    /**
     * The survey codes are written and read independently of the codes above, so setting one set
     * never changes the other.
     */
    var SURVEY_STATE_CODE = "survey_state_code"
    var SURVEY_DISTRICT_CODE = "survey_district_code"
    var SURVEY_TALUKA_CODE = "survey_taluka_code"
    var SURVEY_GP_CODE = "survey_gp_code"
    var SURVEY_VILLAGE_CODE = "survey_village_code"
    var IS_LOGIN = "is_login"
    var IS_SESSION_OUT = "is_session_out"
    var IS_DRAW_BOUNDRY = "is_draw_boundry"
    var BANK_NAME = "bank_name"
    var SEARCH_SURVEY_NUMBER = "searchsurveyNumber"
    var SEARCH_SUB_SURVEY_NUMBER = "searchSubSurveyNumber"
    /**
     * Despite the "is_" text, this key holds an Int season id written by setSeasonID. Every
     * accessor in this class uses getInt/putInt with it, so the stored type matches.
     */
    var SEASON_ID = "is_season_selected"
    var IS_SURVEYOR_AVAILABLE = "is_surveyor_available"
    var MOBILE_NEAR_BY_DISTANCE = "mobile_near_by_distance"
    var LANGUAGE = "language"
    var BLANCE_AREA = "balance_area"
    var IS_REGISTER = "is_register"
    var IS_ONLINE = "is_online"
    var START_YAER = "start_year"
    var END_YEAR = "end_year"
    var START_MONTH = "start_month"
    var END_MONTH = "end_month"
    var UPLOAD_DATE = "file_upload_date"
    var IS_FIRST_ADD_CROP_SURVEY = "is_first_add_crop_survey"
    var REVIEW_NO = "review_no"
    var DISTANCE = "distance"
    var APKVERSION = "apkversion"
    var MAXUPLOADPENDINGCOUNT = "maxuploadpendingcount"
    var FORCEUPDATE = "forceupdate"
    var CHECKPLAYINTEGRITYMOBILE = "checkplayintegritymobile"
    var ACCURACY = "accuracy"
    var ALERT_RS_ODIA = "alert_rs_odia"
    var ALERT_RS_HINDI = "alert_rs_hindi"
    var ALERT_RS_ENGLISH = "alert_rs_english"

    var UNIT_NAME_UTILIZED = "unit_name_utilized"
    var UNIT_NAME_VACANT = "unit_name_vacant"
    var UNIT_NAME_HARVESTED = "unit_name_harvested"
    /**
     * Read and written as a Boolean by getUserpasswordExist and setUserpasswordExist.
     */
    var IS_CHANGE_PASSWORD = "is_change_password"

    var IS_UNUTILIZED_CAMERA1 = "is_unutilized_camera1"
    var IS_UNUTILIZED_CAMERA2 = "is_unutilized_camera2"
    var IS_UNUTILIZED_CAMERA3 = "is_unutilized_camera3"

    var IS_VACANT_DETAILS_CAMERA1 = "is_vacant_details_camera1"
    var IS_VACANT_DETAILS_CAMERA2 = "is_vacant_details_camera2"
    var IS_VACANT_DETAILS_CAMERA3 = "is_vacant_details_camera3"

    var IS_ADD_CROP_CAMERA1 = "is_add_crop_camera1"
    var IS_ADD_CROP_CAMERA2 = "is_add_crop_camera2"
    var IS_ADD_CROP_CAMERA3 = "is_add_crop_camera3"

    /**
     * Backs getGetUniqueId and setGetUniqueId. The stored string is whatever the caller supplies;
     * this class does not generate it.
     */
    var UNIQUEUUIDUTILIZED = "uniqueUUId"

    var REASSIGN = "reassign"
    var FARMER_NAME = "farmer_name"
    var SURVEY_NUMBER = "survey_number"
    /**
     * The key text is "farmData", but the accessors that use it are getFarmLandID and
     * setFarmLandID.
     */
    var FARMDATA = "farmData"
    var VERIFIER_USER_ID = "verifier_user_id"
    var LOGINPRR = "loginprr"
    var ALL_PLOT_REVIEW_NO = "all_plot_review_no"
    /**
     * Opened once per instance with MODE_PRIVATE, using the file name above. Every accessor edits
     * or reads through this handle, so it must be initialized before any method runs, which
     * construction guarantees.
     */
    private val pref: SharedPreferences =
        context.getSharedPreferences(AGRI_STACK_PREF, Context.MODE_PRIVATE)

    /**
     * Key fields declared after pref, including those further down such as IS_CHECK and
     * IS_CULTIVATORDATA, are still assigned before the constructor returns. Accessors that use
     * them are called only on a built object, so they see the strings.
     */
    var OTP = "otp"
    var DISABLE_CULTIVATOR = "disable_cultivator"

    /**
     * Delegates to the default identity comparison, so two Prefs objects are equal only when they
     * are the same instance, even though they share one file.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Writes only; apply() updates the in-memory map at once and saves to disk in the background
     * without reporting failure.
     */
    fun setDisableCultivator(disableCultivator: String) {
        pref.edit().putString(DISABLE_CULTIVATOR, disableCultivator).apply()
    }

    /**
     * Returns "" when nothing was stored. The toString() turns the nullable platform result into a
     * non-null String; with a non-null default, an absent key yields that default.
     */
    fun getGetUniqueId(): String {
        return pref.getString(UNIQUEUUIDUTILIZED, "").toString()
    }

    fun setGetUniqueId(uniqueId: String) {
        pref.edit().putString(UNIQUEUUIDUTILIZED, uniqueId).apply()
    }

    /**
     * Stores the token string as given; a later call overwrites it, and getLoginToken returns ""
     * until the first call.
     */
    fun setLoginToken(uniqueId: String) {
        pref.edit().putString(LOGIN_TOKEN, uniqueId).apply()
    }

    fun getLoginToken(): String {
        return pref.getString(LOGIN_TOKEN, "").toString()
    }


    /**
     * Kept apart from the login token under its own key. Its time stamp is tracked separately
     * through the CAPTUREEDTIMEINTEGRITY accessors.
     */
    fun setPlayIntegrityToken(uniqueId: String) {
        pref.edit().putString(PLAYINTEGRITYTOKEN, uniqueId).apply()
    }

    fun getPlayIntegrityToken(): String {
        return pref.getString(PLAYINTEGRITYTOKEN, "").toString()
    }

    /**
     * The add-crop, unutilized and vacant-details screens each have three camera slots, numbered 1
     * to 3. Each slot is an independent string key whose getter returns "" until set.
     */
    fun getAdd_crop_details_camera1(): String {
        return pref.getString(IS_ADD_CROP_CAMERA1, "").toString()
    }

    /**
     * The parameter name refers to the unutilized slot, but this writes IS_ADD_CROP_CAMERA1.
     */
    fun setAdd_crop_details_camera1(unutilized_camera1: String) {
        pref.edit().putString(IS_ADD_CROP_CAMERA1, unutilized_camera1).apply()
    }

    fun getAdd_crop_details_camera2(): String {
        return pref.getString(IS_ADD_CROP_CAMERA2, "").toString()
    }

    fun setAdd_crop_details_camera2(unutilized_camera1: String) {
        pref.edit().putString(IS_ADD_CROP_CAMERA2, unutilized_camera1).apply()
    }

    fun getAdd_crop_details_camera3(): String {
        return pref.getString(IS_ADD_CROP_CAMERA3, "").toString()
    }

    fun setAdd_crop_details_camera3(unutilized_camera1: String) {
        pref.edit().putString(IS_ADD_CROP_CAMERA3, unutilized_camera1).apply()
    }

    /**
     * Same pattern as the add-crop slots, under the IS_UNUTILIZED_CAMERA keys.
     */
    fun getUnutilized_camera1(): String {
        return pref.getString(IS_UNUTILIZED_CAMERA1, "").toString()
    }

    fun setUnutilized_camera1(unutilized_camera1: String) {
        pref.edit().putString(IS_UNUTILIZED_CAMERA1, unutilized_camera1).apply()
    }

    fun getUnutilized_camera2(): String {
        return pref.getString(IS_UNUTILIZED_CAMERA2, "").toString()
    }

    fun setUnutilized_camera2(unutilized_camera2: String) {
        pref.edit().putString(IS_UNUTILIZED_CAMERA2, unutilized_camera2).apply()
    }

    fun getUnutilized_camera3(): String {
        return pref.getString(IS_UNUTILIZED_CAMERA3, "").toString()
    }

    fun setUnutilized_camera3(unutilized_camera3: String) {
        pref.edit().putString(IS_UNUTILIZED_CAMERA3, unutilized_camera3).apply()
    }

    /**
     * Same pattern again, under the IS_VACANT_DETAILS_CAMERA keys.
     */
    fun getVacant_details_camera1(): String {
        return pref.getString(IS_VACANT_DETAILS_CAMERA1, "").toString()
    }

    fun setVacant_details_camera1(vacant_details_camera1: String) {
        pref.edit().putString(IS_VACANT_DETAILS_CAMERA1, vacant_details_camera1).apply()
    }

    fun getVacant_details_camera2(): String {
        return pref.getString(IS_VACANT_DETAILS_CAMERA2, "").toString()
    }

    fun setVacant_details_camera2(vacant_details_camera2: String) {
        pref.edit().putString(IS_VACANT_DETAILS_CAMERA2, vacant_details_camera2).apply()
    }

    fun getVacant_details_camera3(): String {
        return pref.getString(IS_VACANT_DETAILS_CAMERA3, "").toString()
    }

    fun setVacant_details_camera3(vacant_details_camera3: String) {
        pref.edit().putString(IS_VACANT_DETAILS_CAMERA3, vacant_details_camera3).apply()
    }

    /**
     * Profile strings (names, mobile, email, adhar number, password, user number, otp) all default
     * to "" and are stored exactly as passed.
     */
    fun getFirstName(): String {
        return pref.getString(FIRST_NAME, "").toString()
    }

    fun setFirstName(firstName: String) {
        pref.edit().putString(FIRST_NAME, firstName).apply()
    }

    fun getLastName(): String {
        return pref.getString(LAST_NAME, "").toString()
    }

    fun setLastName(lastName: String) {
        pref.edit().putString(LAST_NAME, lastName).apply()
    }

    fun getMobile(): String {
        return pref.getString(MOBILE, "").toString()
    }

    fun setMobile(mobile: String) {
        pref.edit().putString(MOBILE, mobile).apply()
    }

    fun getEmail(): String {
        return pref.getString(EMAIL, "").toString()
    }

    fun setEmail(email: String) {
        pref.edit().putString(EMAIL, email).apply()
    }

    fun getAdhar_no(): String {
        return pref.getString(ADHAR_NO, "").toString()
    }

    fun setAdhar_no(adharNo: String) {
        pref.edit().putString(ADHAR_NO, adharNo).apply()
    }

    fun getPassword(): String {
        return pref.getString(PASSWORD, "").toString()
    }

    fun setPassword(password: String) {
        pref.edit().putString(PASSWORD, password).apply()
    }

    fun getUserNumber(): String {
        return pref.getString(USERNUMBER, "").toString()
    }

    /**
     * The parameter is named mobile, but the value goes to USERNUMBER, not MOBILE. The two are
     * separate entries.
     */
    fun setUserNumber(mobile: String) {
        pref.edit().putString(USERNUMBER, mobile).apply()
    }

    fun getOtp(): String {
        return pref.getString(OTP, "").toString()
    }

    fun setOtp(otp: String) {
        pref.edit().putString(OTP, otp).apply()
    }

    /**
     * Returns 0 before any setUserId call, so 0 doubles as the value for no user.
     */
    fun getUserId(): Int {
        return pref.getInt(USER_ID, 0)
    }

    fun setUserId(userId: Int) {
        pref.edit().putInt(USER_ID, userId).apply()
    }

    /**
     * getInt throws ClassCastException if the entry holds another type. This class always writes
     * the key with putInt, so reads match as long as only these accessors touch it.
     */
    fun getStateCode(): Int {
        return pref.getInt(STATE_CODE, 0)
    }

    fun setStateCode(stateCode: Int) {
        pref.edit().putInt(STATE_CODE, stateCode).apply()
    }

    fun getDistrictCode(): Int {
        return pref.getInt(DISTRICT_CODE, 0)
    }

    fun setDistrictCode(districtCode: Int) {
        pref.edit().putInt(DISTRICT_CODE, districtCode).apply()
    }

    /**
     * Reads TALUKA_CODE as a String with default "0", unlike the Int district and village codes.
     * An unset block code therefore gives the text "0"; parsing it with toInt() yields 0, which
     * lines up with the Int getters' default.
     */
    fun getBlockCode(): String {
        return pref.getString(TALUKA_CODE, "0").toString()
    }

    fun setBlockCode(blockCode: String) {
        pref.edit().putString(TALUKA_CODE, blockCode).apply()
    }

    /**
     * Same "0" string default as the block code.
     */
    fun getGpCode(): String {
        return pref.getString(GP_CODE, "0").toString()
    }

    fun setGpCode(gpCode: String) {
        pref.edit().putString(GP_CODE, gpCode).apply()
    }

    /**
     * Int default 0, matching the state and district code getters.
     */
    fun getVillageCode(): Int {
        return pref.getInt(VILLAGE_CODE, 0)
    }

    fun setVillageCode(villageCode: Int) {
        pref.edit().putInt(VILLAGE_CODE, villageCode).apply()
    }

    fun getSurveyStateCode(): Int {
        return pref.getInt(SURVEY_STATE_CODE, 0)
    }

    fun setSurveyStateCode(stateCode: Int) {
        pref.edit().putInt(SURVEY_STATE_CODE, stateCode).apply()
    }

    fun getSurveyDistrictCode(): Int {
        return pref.getInt(SURVEY_DISTRICT_CODE, 0)
    }

    fun setSurveyDistrictCode(districtCode: Int) {
        pref.edit().putInt(SURVEY_DISTRICT_CODE, districtCode).apply()
    }

    /**
     * Survey-side counterpart of getBlockCode: it reads SURVEY_TALUKA_CODE with the same "0"
     * string default.
     */
    fun getSurveyBlockCode(): String {
        return pref.getString(SURVEY_TALUKA_CODE, "0").toString()
    }

    fun setSurveyBlockCode(blockCode: String) {
        pref.edit().putString(SURVEY_TALUKA_CODE, blockCode).apply()
    }

    fun getSurveyGpCode(): String {
        return pref.getString(SURVEY_GP_CODE, "0").toString()
    }

    fun setSurveyGpCode(gpCode: String) {
        pref.edit().putString(SURVEY_GP_CODE, gpCode).apply()
    }

    fun getSurveyVillageCode(): Int {
        return pref.getInt(SURVEY_VILLAGE_CODE, 0)
    }

    fun setSurveyVillageCode(villageCode: Int) {
        pref.edit().putInt(SURVEY_VILLAGE_CODE, villageCode).apply()
    }

    /**
     * Defaults to false, so a new install reads as logged out until setLogin(true) is called.
     */
    fun isLogin(): Boolean {
        return pref.getBoolean(IS_LOGIN, false)
    }

    /**
     * The parameter name says register, but the value is written to IS_LOGIN. The isLogin and
     * login properties both forward here.
     */
    fun setLogin(isUserRegister: Boolean) {
        pref.edit().putBoolean(IS_LOGIN, isUserRegister).apply()
    }

    /**
     * Defaults to false. The isSessionOut and sessionOut properties both read this key.
     */
    fun isSessionOut(): Boolean {
        return pref.getBoolean(IS_SESSION_OUT, false)
    }

    fun setSessionOut(isSessionOut: Boolean) {
        pref.edit().putBoolean(IS_SESSION_OUT, isSessionOut).apply()
    }

    /**
     * Unlike the other flags, this defaults to true, so before any setOnline call the app reads as
     * online.
     */
    fun isOnline(): Boolean {
        return pref.getBoolean(IS_ONLINE, true)
    }

    fun setOnline(isOnline: Boolean) {
        pref.edit().putBoolean(IS_ONLINE, isOnline).apply()
    }

    fun isRegister(): Boolean {
        return pref.getBoolean(IS_REGISTER, false)
    }

    fun setRegister(isRegister: Boolean) {
        pref.edit().putBoolean(IS_REGISTER, isRegister).apply()
    }

    /**
     * Defaults to false until setDrawBoundry stores a value.
     */
    fun getDrawBoundry(): Boolean {
        return pref.getBoolean(IS_DRAW_BOUNDRY, false)
    }

    fun setDrawBoundry(drawBoundry: Boolean) {
        pref.edit().putBoolean(IS_DRAW_BOUNDRY, drawBoundry).apply()
    }

    /**
     * A separate flag from IS_LOGIN; setting one does not change the other.
     */
    fun getAlreadyLogin(): Boolean {
        return pref.getBoolean(ALREADY_LOGIN, false)
    }

    fun setAlreadyLogin(alreadyLogin: Boolean) {
        pref.edit().putBoolean(ALREADY_LOGIN, alreadyLogin).apply()
    }

    /**
     * Default "or" is returned until a language is stored. The LANGUAGE key below has its own
     * default "gu", and the two are never kept in step by this class.
     */
    fun getSelectedLang(): String {
        return pref.getString(SELECTED_LANG, "or").toString()
    }

    fun setSelectedLang(selectedLang: String) {
        pref.edit().putString(SELECTED_LANG, selectedLang).apply()
    }

    /**
     * Returns "" when no time has been stored; callers must handle that before parsing it as a
     * time.
     */
    fun getLastCapturedTime(): String {
        return pref.getString(CAPTUREEDTIME, "").toString()
    }

    fun getLastCapturedTimeForIntegrityToken(): String {
        return pref.getString(CAPTUREEDTIMEINTEGRITY, "").toString()
    }

    fun setLastCapturedTimeForIntegrityToken(value: String) {
        pref.edit().putString(CAPTUREEDTIMEINTEGRITY, value).apply()
    }

    fun getLastCapturedTimeAutoRefreshStatus(): String {
        return pref.getString(CAPTUREEDTIMEAUTOREFRESH, "").toString()
    }

    fun setLastCapturedTimeAutoRefreshStatus(value: String) {
        pref.edit().putString(CAPTUREEDTIMEAUTOREFRESH, value).apply()
    }

    fun setLastCapturedTime(capturedTime: String) {
        pref.edit().putString(CAPTUREEDTIME, capturedTime).apply()
    }

    fun getRejectedRemarks(): String {
        return pref.getString(REJECTED_REMARK, "").toString()
    }

    fun setRejectedRemarks(remarks: String) {
        pref.edit().putString(REJECTED_REMARK, remarks).apply()
    }

    fun getFarmLandID(): String {
        return pref.getString(FARMDATA, "").toString()
    }

    fun setFarmLandID(id: String) {
        pref.edit().putString(FARMDATA, id).apply()
    }

    fun getBankName(): String {
        return pref.getString(BANK_NAME, "").toString()
    }

    fun setBankName(value: String) {
        pref.edit().putString(BANK_NAME, value).apply()
    }

    /**
     * Uses IS_CULTIVATORDATA, which is declared further down; it is already assigned by the time
     * any method runs.
     */
    fun isCultivatorDataDownloaded(): Boolean {
        return pref.getBoolean(IS_CULTIVATORDATA, false)
    }

    fun setCultivatorDataDownloaded(value: Boolean) {
        pref.edit().putBoolean(IS_CULTIVATORDATA, value).apply()
    }

    fun getSearchsurveyNo(): String {
        return pref.getString(SEARCH_SURVEY_NUMBER, "").toString()
    }

    fun setSearchsurveyNo(searchsurveyNo: String) {
        pref.edit().putString(SEARCH_SURVEY_NUMBER, searchsurveyNo).apply()
    }

    fun getSearchSubsurveyNo(): String {
        return pref.getString(SEARCH_SUB_SURVEY_NUMBER, "").toString()
    }

    fun setSearchSubsurveyNo(searchSubsurveyNo: String) {
        pref.edit().putString(SEARCH_SUB_SURVEY_NUMBER, searchSubsurveyNo).apply()
    }

    /**
     * Returns 0 when no season has been stored. For example, setSeasonID(3) followed by
     * getSeasonID() gives 3 at once, since apply() updates memory before the disk write.
     */
    fun getSeasonID(): Int {
        return pref.getInt(SEASON_ID, 0)
    }

    fun setSeasonID(seasonId: Int) {
        pref.edit().putInt(SEASON_ID, seasonId).apply()
    }

    fun isSurveyorAvailable(): Boolean {
        return pref.getBoolean(IS_SURVEYOR_AVAILABLE, false)
    }

    fun setSurveyorAvailable(value: Boolean) {
        pref.edit().putBoolean(IS_SURVEYOR_AVAILABLE, value).apply()
    }

    /**
     * A different entry from SELECTED_LANG, with default "gu". Writing one language value leaves
     * the other as it was.
     */
    fun getLanguage(): String {
        return pref.getString(LANGUAGE, "gu").toString()
    }

    fun setLanguage(value: String) {
        pref.edit().putString(LANGUAGE, value).apply()
    }

    /**
     * Stored as a String with default "500", so callers that need a number must parse it. A
     * non-numeric stored value would fail only at that parse, not here.
     */
    fun getMobile_near_by_distance(): String {
        return pref.getString(MOBILE_NEAR_BY_DISTANCE, "500").toString()
    }

    fun setMobile_near_by_distance(value: String) {
        pref.edit().putString(MOBILE_NEAR_BY_DISTANCE, value).apply()
    }

    /**
     * Float with default 0.0f. Values pass through putFloat, so they keep Float precision only.
     */
    fun getBalanceAreaRemainig(): Float {
        return pref.getFloat(BLANCE_AREA, 0.0f)
    }

    fun setBalanceAreaRemainig(positional_balance: Float) {
        pref.edit().putFloat(BLANCE_AREA, positional_balance).apply()
    }

    fun getStartYear(): String {
        return pref.getString(START_YAER, "").toString()
    }

    fun setStartYear(startYear: String) {
        pref.edit().putString(START_YAER, startYear).apply()
    }

    fun getEndYear(): String {
        return pref.getString(END_YEAR, "").toString()
    }

    fun setEndYear(EndYear: String) {
        pref.edit().putString(END_YEAR, EndYear).apply()
    }

    fun getStartMonth(): String {
        return pref.getString(START_MONTH, "").toString()
    }

    fun setStartMonth(startMonth: String) {
        pref.edit().putString(START_MONTH, startMonth).apply()
    }

    fun getEndMonth(): String {
        return pref.getString(END_MONTH, "").toString()
    }

    fun setEndMonth(endMonth: String) {
        pref.edit().putString(END_MONTH, endMonth).apply()
    }

    /**
     * Reads the IS_FIRST_ADD_CROP_SURVEY key, default false. The isStartSurvey and startSurvey
     * properties both forward here.
     */
    fun isStartSurvey(): Boolean {
        return pref.getBoolean(IS_FIRST_ADD_CROP_SURVEY, false)
    }

    fun setStartSurvey(value: Boolean) {
        pref.edit().putBoolean(IS_FIRST_ADD_CROP_SURVEY, value).apply()
    }

    /**
     * String default "100", separate from MOBILE_NEAR_BY_DISTANCE and ACCURACY, which keep their
     * own defaults.
     */
    fun getDistance(): String {
        return pref.getString(DISTANCE, "100").toString()
    }

    fun setDistance(value: String) {
        pref.edit().putString(DISTANCE, value).apply()
    }

    /**
     * Returns "1.0" until a version string is stored. Any comparison with the running app version
     * is done by callers.
     */
    fun getApkVersion(): String {
        return pref.getString(APKVERSION, "1.0").toString()
    }

    fun setApkVersion(value: String) {
        pref.edit().putString(APKVERSION, value).apply()
    }

    /**
     * Default 100 when unset. setMaxUploadCount stores any Int, including zero or negative values,
     * without a check.
     */
    fun getMaxUploadCount(): Int {
        return pref.getInt(MAXUPLOADPENDINGCOUNT, 100)
    }

    fun setMaxUploadCount(count: Int) {
        pref.edit().putInt(MAXUPLOADPENDINGCOUNT, count).apply()
    }

    /**
     * Defaults to false, so no update is forced until a true value is stored.
     */
    fun getForceUpdate(): Boolean {
        return pref.getBoolean(FORCEUPDATE, false)
    }

    fun setForceUpdate(forceupdate: Boolean) {
        pref.edit().putBoolean(FORCEUPDATE, forceupdate).apply()
    }

    /**
     * The setter's parameter is named forceupdate, but it writes CHECKPLAYINTEGRITYMOBILE, not
     * FORCEUPDATE.
     */
    fun getCheckplayintegritymobile(): Boolean {
        return pref.getBoolean(CHECKPLAYINTEGRITYMOBILE, false)
    }

    fun setCheckplayintegritymobile(forceupdate: Boolean) {
        pref.edit().putBoolean(CHECKPLAYINTEGRITYMOBILE, forceupdate).apply()
    }

    /**
     * String default "50", returned as text like the other distance-style settings.
     */
    fun getAccuracy(): String {
        return pref.getString(ACCURACY, "50").toString()
    }

    fun setAccuracy(accuracy: String) {
        pref.edit().putString(ACCURACY, accuracy).apply()
    }

    /**
     * Three alert texts, one per language, each defaulting to "". Choosing which to show is left
     * to callers.
     */
    fun getAlert_rs_odia(): String {
        return pref.getString(ALERT_RS_ODIA, "").toString()
    }

    fun setAlert_rs_odia(alert_rs_odia: String) {
        pref.edit().putString(ALERT_RS_ODIA, alert_rs_odia).apply()
    }

    fun getAlert_rs_hindi(): String {
        return pref.getString(ALERT_RS_HINDI, "").toString()
    }

    fun setAlert_rs_hindi(alert_rs_hindi: String) {
        pref.edit().putString(ALERT_RS_HINDI, alert_rs_hindi).apply()
    }

    fun getAlert_rs_english(): String {
        return pref.getString(ALERT_RS_ENGLISH, "").toString()
    }

    fun setAlert_rs_english(alert_rs_english: String) {
        pref.edit().putString(ALERT_RS_ENGLISH, alert_rs_english).apply()
    }

    /**
     * The unit names for utilized, harvested and vacant land are three independent strings with
     * default "".
     */
    fun getUnitNameUtilized(): String {
        return pref.getString(UNIT_NAME_UTILIZED, "").toString()
    }

    fun setUnitNameUtilized(unit_name_utilized: String) {
        pref.edit().putString(UNIT_NAME_UTILIZED, unit_name_utilized).apply()
    }

    fun getUnitNameHarvested(): String {
        return pref.getString(UNIT_NAME_HARVESTED, "").toString()
    }

    fun setUnitNameHarvested(unit_name_harvested: String) {
        pref.edit().putString(UNIT_NAME_HARVESTED, unit_name_harvested).apply()
    }

    fun getUnitNameVacant(): String {
        return pref.getString(UNIT_NAME_VACANT, "").toString()
    }

    fun setUnitNameVacant(unit_name_vacant: String) {
        pref.edit().putString(UNIT_NAME_VACANT, unit_name_vacant).apply()
    }

    /**
     * Reads IS_CHANGE_PASSWORD, default false.
     */
    fun getUserpasswordExist(): Boolean {
        return pref.getBoolean(IS_CHANGE_PASSWORD, false)
    }

    fun setUserpasswordExist(isChangePassword: Boolean) {
        pref.edit().putBoolean(IS_CHANGE_PASSWORD, isChangePassword).apply()
    }

    /**
     * IS_CHECK is declared below these two methods; its value is assigned during construction,
     * before either can be called.
     */
    fun is_check(): Boolean {
        return pref.getBoolean(IS_CHECK, false)
    }

    fun set_check(ischeck: Boolean) {
        pref.edit().putBoolean(IS_CHECK, ischeck).apply()
    }


    /**
     * The stored name equals the field name, "IS_CHECK".
     */
    var IS_CHECK="IS_CHECK"

    var LOGIN_TYPE="LOGIN_TYPE"
    /**
     * Returns "SURVEYOR" when no login type has been stored, so an unset install behaves as that
     * type.
     */
    fun getLogin_type(): String {
        return pref.getString(LOGIN_TYPE, "SURVEYOR").toString()
    }

    fun setLogin_type(text: String) {
        pref.edit().putString(LOGIN_TYPE,text).apply()
    }

    var IS_FirstTimeLogin="IS_FirstTimeLogin"

    /**
     * Defaults to true, so the first read on a new install reports a first-time login until
     * setFirstTimeLogin(false) is stored.
     */
    fun isFirstTimeLogin(): Boolean {
        return pref.getBoolean(IS_FirstTimeLogin, true)
    }

    fun setFirstTimeLogin(text: Boolean) {
        pref.edit().putBoolean(IS_FirstTimeLogin,text).apply()
    }

    /**
     * This backs isCultivatorDataDownloaded and setCultivatorDataDownloaded higher up. It is a
     * Boolean flag, separate from the Int DOWNLOADED status.
     */
    var IS_CULTIVATORDATA = "is_cultivatordata"

    /**
     * Returns an Int, default 0. The meaning of other values is set by callers of
     * setSucessDownloaded.
     */
    fun isSucessDownloaded(): Int {
        return pref.getInt(DOWNLOADED, 0)
    }

    fun setSucessDownloaded(status: Int) {
        pref.edit().putInt(DOWNLOADED, status).apply()
    }

    /**
     * Defaults to false until a reassign flag is stored.
     */
    fun getReassign(): Boolean {
        return pref.getBoolean(REASSIGN, false)
    }

    fun setReassign(status: Boolean) {
        pref.edit().putBoolean(REASSIGN, status).apply()
    }

    fun getFarmer_name(): String {
        return pref.getString(FARMER_NAME, "").toString()
    }

    fun setFarmer_name(value: String) {
        pref.edit().putString(FARMER_NAME, value).apply()
    }

    fun getSurvey_number(): String {
        return pref.getString(SURVEY_NUMBER, "").toString()
    }

    fun setSurvey_number(value: String) {
        pref.edit().putString(SURVEY_NUMBER, value).apply()
    }

    /**
     * The verifier id is a String with default "", while getUserId stores an Int; the two keys are
     * unrelated.
     */
    fun getVerifierUserId(): String {
        return pref.getString(VERIFIER_USER_ID, "").toString()
    }

    fun setVerifierUserId(userId: String) {
        pref.edit().putString(VERIFIER_USER_ID, userId).apply()
    }

    fun setLoginprr(loginPrr: String) {
        pref.edit().putString(LOGINPRR, loginPrr).apply()
    }

    fun getLoginprr(): String {
        return pref.getString(LOGINPRR, "").toString()
    }

    /**
     * Both review numbers are Ints with default 0, under separate keys for a single plot and all
     * plots.
     */
    fun getReviewNo(): Int {
        return pref.getInt(REVIEW_NO, 0)
    }

    fun setReviewNo(reviewNo: Int) {
        pref.edit().putInt(REVIEW_NO, reviewNo).apply()
    }

    fun setAllPlotreviewNo(all_plot_review_no: Int) {
        pref.edit().putInt(ALL_PLOT_REVIEW_NO, all_plot_review_no).apply()
    }

    fun getAllPlotreviewNo(): Int {
        return pref.getInt(ALL_PLOT_REVIEW_NO, 0)
    }

    // The same values as properties, under the names the Kotlin callers use
    // (mPrefs.selectedLang = …, mPrefs.login = false, if (mPrefs.isLogin) …).
    var adhar_no: String
        @JvmName("adhar_noProperty") get() = getAdhar_no()
        @JvmName("adhar_noProperty") set(value) = setAdhar_no(value)

    var alert_rs_english: String
        @JvmName("alert_rs_englishProperty") get() = getAlert_rs_english()
        @JvmName("alert_rs_englishProperty") set(value) = setAlert_rs_english(value)

    var alert_rs_hindi: String
        @JvmName("alert_rs_hindiProperty") get() = getAlert_rs_hindi()
        @JvmName("alert_rs_hindiProperty") set(value) = setAlert_rs_hindi(value)

    var alert_rs_odia: String
        @JvmName("alert_rs_odiaProperty") get() = getAlert_rs_odia()
        @JvmName("alert_rs_odiaProperty") set(value) = setAlert_rs_odia(value)

    var allPlotreviewNo: Int
        @JvmName("allPlotreviewNoProperty") get() = getAllPlotreviewNo()
        @JvmName("allPlotreviewNoProperty") set(value) = setAllPlotreviewNo(value)

    /**
     * Reads and writes ALREADY_LOGIN, which is independent of the IS_LOGIN entry behind isLogin
     * and login.
     */
    var alreadyLogin: Boolean
        @JvmName("alreadyLoginProperty") get() = getAlreadyLogin()
        @JvmName("alreadyLoginProperty") set(value) = setAlreadyLogin(value)

    var apkVersion: String
        @JvmName("apkVersionProperty") get() = getApkVersion()
        @JvmName("apkVersionProperty") set(value) = setApkVersion(value)

    /**
     * Forwards to the Float accessors, so reading it before any write gives 0.0f.
     */
    var balanceAreaRemainig: Float
        @JvmName("balanceAreaRemainigProperty") get() = getBalanceAreaRemainig()
        @JvmName("balanceAreaRemainigProperty") set(value) = setBalanceAreaRemainig(value)

    var bankName: String
        @JvmName("bankNameProperty") get() = getBankName()
        @JvmName("bankNameProperty") set(value) = setBankName(value)

    /**
     * Forwards to the String block-code accessors, so an unset value reads as "0", not as an empty
     * string.
     */
    var blockCode: String
        @JvmName("blockCodeProperty") get() = getBlockCode()
        @JvmName("blockCodeProperty") set(value) = setBlockCode(value)

    var checkplayintegritymobile: Boolean
        @JvmName("checkplayintegritymobileProperty") get() = getCheckplayintegritymobile()
        @JvmName("checkplayintegritymobileProperty") set(value) = setCheckplayintegritymobile(value)

    var distance: String
        @JvmName("distanceProperty") get() = getDistance()
        @JvmName("distanceProperty") set(value) = setDistance(value)

    var drawBoundry: Boolean
        @JvmName("drawBoundryProperty") get() = getDrawBoundry()
        @JvmName("drawBoundryProperty") set(value) = setDrawBoundry(value)

    var endMonth: String
        @JvmName("endMonthProperty") get() = getEndMonth()
        @JvmName("endMonthProperty") set(value) = setEndMonth(value)

    var endYear: String
        @JvmName("endYearProperty") get() = getEndYear()
        @JvmName("endYearProperty") set(value) = setEndYear(value)

    var farmLandID: String
        @JvmName("farmLandIDProperty") get() = getFarmLandID()
        @JvmName("farmLandIDProperty") set(value) = setFarmLandID(value)

    var farmer_name: String
        @JvmName("farmer_nameProperty") get() = getFarmer_name()
        @JvmName("farmer_nameProperty") set(value) = setFarmer_name(value)

    var firstName: String
        @JvmName("firstNameProperty") get() = getFirstName()
        @JvmName("firstNameProperty") set(value) = setFirstName(value)

    var forceUpdate: Boolean
        @JvmName("forceUpdateProperty") get() = getForceUpdate()
        @JvmName("forceUpdateProperty") set(value) = setForceUpdate(value)

    /**
     * Inside the getter, isLogin() with parentheses resolves to the function, not back to this
     * property, so it does not recurse. The login property further down maps to the same key.
     */
    var isLogin: Boolean
        @JvmName("isLoginProperty") get() = isLogin()
        @JvmName("isLoginProperty") set(value) = setLogin(value)

    /**
     * Forwards to isOnline(), so it also reads true before the first write.
     */
    var isOnline: Boolean
        @JvmName("isOnlineProperty") get() = isOnline()
        @JvmName("isOnlineProperty") set(value) = setOnline(value)

    var isRegister: Boolean
        @JvmName("isRegisterProperty") get() = isRegister()
        @JvmName("isRegisterProperty") set(value) = setRegister(value)

    var isSessionOut: Boolean
        @JvmName("isSessionOutProperty") get() = isSessionOut()
        @JvmName("isSessionOutProperty") set(value) = setSessionOut(value)

    /**
     * Shares IS_FIRST_ADD_CROP_SURVEY with the startSurvey property; writing either changes what
     * both return.
     */
    var isStartSurvey: Boolean
        @JvmName("isStartSurveyProperty") get() = isStartSurvey()
        @JvmName("isStartSurveyProperty") set(value) = setStartSurvey(value)

    var lastCapturedTime: String
        @JvmName("lastCapturedTimeProperty") get() = getLastCapturedTime()
        @JvmName("lastCapturedTimeProperty") set(value) = setLastCapturedTime(value)

    var lastCapturedTimeAutoRefreshStatus: String
        @JvmName("lastCapturedTimeAutoRefreshStatusProperty") get() = getLastCapturedTimeAutoRefreshStatus()
        @JvmName("lastCapturedTimeAutoRefreshStatusProperty") set(value) = setLastCapturedTimeAutoRefreshStatus(value)

    var lastCapturedTimeForIntegrityToken: String
        @JvmName("lastCapturedTimeForIntegrityTokenProperty") get() = getLastCapturedTimeForIntegrityToken()
        @JvmName("lastCapturedTimeForIntegrityTokenProperty") set(value) = setLastCapturedTimeForIntegrityToken(value)

    var lastName: String
        @JvmName("lastNameProperty") get() = getLastName()
        @JvmName("lastNameProperty") set(value) = setLastName(value)

    /**
     * A second name for IS_LOGIN: mPrefs.login = false and mPrefs.isLogin = false store the same
     * entry.
     */
    var login: Boolean
        @JvmName("loginProperty") get() = isLogin()
        @JvmName("loginProperty") set(value) = setLogin(value)

    var loginToken: String
        @JvmName("loginTokenProperty") get() = getLoginToken()
        @JvmName("loginTokenProperty") set(value) = setLoginToken(value)

    /**
     * Reading it before any write gives "SURVEYOR", the getter's default.
     */
    var login_type: String
        @JvmName("login_typeProperty") get() = getLogin_type()
        @JvmName("login_typeProperty") set(value) = setLogin_type(value)

    var loginprr: String
        @JvmName("loginprrProperty") get() = getLoginprr()
        @JvmName("loginprrProperty") set(value) = setLoginprr(value)

    /**
     * Forwards to getMaxUploadCount, so it reads 100 until a count is stored.
     */
    var maxUploadCount: Int
        @JvmName("maxUploadCountProperty") get() = getMaxUploadCount()
        @JvmName("maxUploadCountProperty") set(value) = setMaxUploadCount(value)

    var mobile: String
        @JvmName("mobileProperty") get() = getMobile()
        @JvmName("mobileProperty") set(value) = setMobile(value)

    var password: String
        @JvmName("passwordProperty") get() = getPassword()
        @JvmName("passwordProperty") set(value) = setPassword(value)

    var playIntegrityToken: String
        @JvmName("playIntegrityTokenProperty") get() = getPlayIntegrityToken()
        @JvmName("playIntegrityTokenProperty") set(value) = setPlayIntegrityToken(value)

    var reassign: Boolean
        @JvmName("reassignProperty") get() = getReassign()
        @JvmName("reassignProperty") set(value) = setReassign(value)

    /**
     * Shares IS_REGISTER with isRegister, so both always report the same value.
     */
    var register: Boolean
        @JvmName("registerProperty") get() = isRegister()
        @JvmName("registerProperty") set(value) = setRegister(value)

    var rejectedRemarks: String
        @JvmName("rejectedRemarksProperty") get() = getRejectedRemarks()
        @JvmName("rejectedRemarksProperty") set(value) = setRejectedRemarks(value)

    var reviewNo: Int
        @JvmName("reviewNoProperty") get() = getReviewNo()
        @JvmName("reviewNoProperty") set(value) = setReviewNo(value)

    var searchSubsurveyNo: String
        @JvmName("searchSubsurveyNoProperty") get() = getSearchSubsurveyNo()
        @JvmName("searchSubsurveyNoProperty") set(value) = setSearchSubsurveyNo(value)

    var searchsurveyNo: String
        @JvmName("searchsurveyNoProperty") get() = getSearchsurveyNo()
        @JvmName("searchsurveyNoProperty") set(value) = setSearchsurveyNo(value)

    var seasonID: Int
        @JvmName("seasonIDProperty") get() = getSeasonID()
        @JvmName("seasonIDProperty") set(value) = setSeasonID(value)

    /**
     * Maps to SELECTED_LANG (default "or"), not to the language property, which uses LANGUAGE
     * (default "gu").
     */
    var selectedLang: String
        @JvmName("selectedLangProperty") get() = getSelectedLang()
        @JvmName("selectedLangProperty") set(value) = setSelectedLang(value)

    /**
     * Shares IS_SESSION_OUT with isSessionOut.
     */
    var sessionOut: Boolean
        @JvmName("sessionOutProperty") get() = isSessionOut()
        @JvmName("sessionOutProperty") set(value) = setSessionOut(value)

    var startMonth: String
        @JvmName("startMonthProperty") get() = getStartMonth()
        @JvmName("startMonthProperty") set(value) = setStartMonth(value)

    /**
     * Shares its key with isStartSurvey, as noted there.
     */
    var startSurvey: Boolean
        @JvmName("startSurveyProperty") get() = isStartSurvey()
        @JvmName("startSurveyProperty") set(value) = setStartSurvey(value)

    var startYear: String
        @JvmName("startYearProperty") get() = getStartYear()
        @JvmName("startYearProperty") set(value) = setStartYear(value)

    var survey_number: String
        @JvmName("survey_numberProperty") get() = getSurvey_number()
        @JvmName("survey_numberProperty") set(value) = setSurvey_number(value)

    var unitNameHarvested: String
        @JvmName("unitNameHarvestedProperty") get() = getUnitNameHarvested()
        @JvmName("unitNameHarvestedProperty") set(value) = setUnitNameHarvested(value)

    var unitNameUtilized: String
        @JvmName("unitNameUtilizedProperty") get() = getUnitNameUtilized()
        @JvmName("unitNameUtilizedProperty") set(value) = setUnitNameUtilized(value)

    var unitNameVacant: String
        @JvmName("unitNameVacantProperty") get() = getUnitNameVacant()
        @JvmName("unitNameVacantProperty") set(value) = setUnitNameVacant(value)

    var unutilized_camera1: String
        @JvmName("unutilized_camera1Property") get() = getUnutilized_camera1()
        @JvmName("unutilized_camera1Property") set(value) = setUnutilized_camera1(value)

    var unutilized_camera2: String
        @JvmName("unutilized_camera2Property") get() = getUnutilized_camera2()
        @JvmName("unutilized_camera2Property") set(value) = setUnutilized_camera2(value)

    var unutilized_camera3: String
        @JvmName("unutilized_camera3Property") get() = getUnutilized_camera3()
        @JvmName("unutilized_camera3Property") set(value) = setUnutilized_camera3(value)

    /**
     * Reads 0 until a user id is stored, via getUserId's default.
     */
    var userId: Int
        @JvmName("userIdProperty") get() = getUserId()
        @JvmName("userIdProperty") set(value) = setUserId(value)

    var userNumber: String
        @JvmName("userNumberProperty") get() = getUserNumber()
        @JvmName("userNumberProperty") set(value) = setUserNumber(value)

    var userpasswordExist: Boolean
        @JvmName("userpasswordExistProperty") get() = getUserpasswordExist()
        @JvmName("userpasswordExistProperty") set(value) = setUserpasswordExist(value)

    var vacant_details_camera1: String
        @JvmName("vacant_details_camera1Property") get() = getVacant_details_camera1()
        @JvmName("vacant_details_camera1Property") set(value) = setVacant_details_camera1(value)

    var vacant_details_camera2: String
        @JvmName("vacant_details_camera2Property") get() = getVacant_details_camera2()
        @JvmName("vacant_details_camera2Property") set(value) = setVacant_details_camera2(value)

    var vacant_details_camera3: String
        @JvmName("vacant_details_camera3Property") get() = getVacant_details_camera3()
        @JvmName("vacant_details_camera3Property") set(value) = setVacant_details_camera3(value)

    /**
     * Forwards to the Int district-code accessors; the survey-side counterpart is
     * surveyDistrictCode below.
     */
    var districtCode: Int
        @JvmName("districtCodeProperty") get() = getDistrictCode()
        @JvmName("districtCodeProperty") set(value) = setDistrictCode(value)

    var email: String
        @JvmName("emailProperty") get() = getEmail()
        @JvmName("emailProperty") set(value) = setEmail(value)

    /**
     * A String property whose unset value is "0", unlike the Int-based stateCode and villageCode.
     */
    var gpCode: String
        @JvmName("gpCodeProperty") get() = getGpCode()
        @JvmName("gpCodeProperty") set(value) = setGpCode(value)

    /**
     * Maps to LANGUAGE with default "gu", independent of selectedLang.
     */
    var language: String
        @JvmName("languageProperty") get() = getLanguage()
        @JvmName("languageProperty") set(value) = setLanguage(value)

    var stateCode: Int
        @JvmName("stateCodeProperty") get() = getStateCode()
        @JvmName("stateCodeProperty") set(value) = setStateCode(value)

    /**
     * Reads SURVEY_TALUKA_CODE through getSurveyBlockCode, so it shares that "0" default.
     */
    var surveyBlockCode: String
        @JvmName("surveyBlockCodeProperty") get() = getSurveyBlockCode()
        @JvmName("surveyBlockCodeProperty") set(value) = setSurveyBlockCode(value)

    var surveyDistrictCode: Int
        @JvmName("surveyDistrictCodeProperty") get() = getSurveyDistrictCode()
        @JvmName("surveyDistrictCodeProperty") set(value) = setSurveyDistrictCode(value)

    var surveyGpCode: String
        @JvmName("surveyGpCodeProperty") get() = getSurveyGpCode()
        @JvmName("surveyGpCodeProperty") set(value) = setSurveyGpCode(value)

    var surveyStateCode: Int
        @JvmName("surveyStateCodeProperty") get() = getSurveyStateCode()
        @JvmName("surveyStateCodeProperty") set(value) = setSurveyStateCode(value)

    var surveyVillageCode: Int
        @JvmName("surveyVillageCodeProperty") get() = getSurveyVillageCode()
        @JvmName("surveyVillageCodeProperty") set(value) = setSurveyVillageCode(value)

    /**
     * Like every property here, this reads from storage on each access. A value set through
     * setVillageCode is seen here immediately, because apply() updates the in-memory map before
     * writing to disk.
     */
    var villageCode: Int
        @JvmName("villageCodeProperty") get() = getVillageCode()
        @JvmName("villageCodeProperty") set(value) = setVillageCode(value)
}

/*
 * Defines the Retrofit contract the app uses to reach its backend, mapping each abstract method to
 * one HTTP verb, one relative path, a request shape and a response model. A Retrofit instance
 * built elsewhere turns this interface into a proxy. Calling a method only builds a Call, and
 * nothing is sent until the caller runs execute or enqueue on it. Request bodies are serialized
 * and replies parsed by whatever converter that Retrofit instance holds. The boundary lookups form
 * a cascade in which each level takes the codes chosen at the levels above, and some paths are
 * reached through more than one method with different request or response types.
 */
package com.syrizo.agristack.data.api

import com.syrizo.agristack.data.apimodel.AadhaarVerificationResponse
import com.syrizo.agristack.data.apimodel.AadharCultivatorRequest
import com.syrizo.agristack.data.apimodel.AddCropSurveyResponse
import com.syrizo.agristack.data.apimodel.AllPlotDataResponse
import com.syrizo.agristack.data.apimodel.BankResponse
import com.syrizo.agristack.data.apimodel.BaseApiResponse
import com.syrizo.agristack.data.apimodel.BlockResponse
import com.syrizo.agristack.data.apimodel.CheckMobileExistResponse
import com.syrizo.agristack.data.apimodel.ConfigResponse
import com.syrizo.agristack.data.apimodel.CropCategoryResponse
import com.syrizo.agristack.data.apimodel.CropResponse
import com.syrizo.agristack.data.apimodel.CropStatusResponse
import com.syrizo.agristack.data.apimodel.CropTypeResponse
import com.syrizo.agristack.data.apimodel.CropVarietyResponse
import com.syrizo.agristack.data.apimodel.CultiVatorListResponse
import com.syrizo.agristack.data.apimodel.CultivatorAadharResponse
import com.syrizo.agristack.data.apimodel.CultivatorNoReasonResponse
import com.syrizo.agristack.data.apimodel.CultivatorOwnerRelationDataResponse
import com.syrizo.agristack.data.apimodel.CultivatorResponseAfterSurvey
import com.syrizo.agristack.data.apimodel.CultivatorTypeListResponse
import com.syrizo.agristack.data.apimodel.CurrentSeasonResponse
import com.syrizo.agristack.data.apimodel.DistrictResponse
import com.syrizo.agristack.data.apimodel.EmailVerificationReq
import com.syrizo.agristack.data.apimodel.ExceptionLogModel
import com.syrizo.agristack.data.apimodel.FlexibleSurveyResponse
import com.syrizo.agristack.data.apimodel.ForgotPasswordApiResponse
import com.syrizo.agristack.data.apimodel.GetAllPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.GetCultivatorRequest
import com.syrizo.agristack.data.apimodel.GetCultivatorResponse
import com.syrizo.agristack.data.apimodel.GetNAPlotDataRequestModel
import com.syrizo.agristack.data.apimodel.GetOTPModel
import com.syrizo.agristack.data.apimodel.GetOTPResponse
import com.syrizo.agristack.data.apimodel.GetSegmentBySurveyRequestModel
import com.syrizo.agristack.data.apimodel.GetSegmentDataByNearByModel
import com.syrizo.agristack.data.apimodel.GpResponse
import com.syrizo.agristack.data.apimodel.IrrigationResponse
import com.syrizo.agristack.data.apimodel.IrrigationSourceResponse
import com.syrizo.agristack.data.apimodel.LogOutApiResponse
import com.syrizo.agristack.data.apimodel.LoginRequestModel
import com.syrizo.agristack.data.apimodel.LoginResponse
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import com.syrizo.agristack.data.apimodel.MarkUnableToSurveyResponse
import com.syrizo.agristack.data.apimodel.MobileVerificationReq
import com.syrizo.agristack.data.apimodel.MobileVerificationResponse
import com.syrizo.agristack.data.apimodel.NATypeResponse
import com.syrizo.agristack.data.apimodel.NewIMEILoginRequestModel
import com.syrizo.agristack.data.apimodel.RequestCultivatorSurvyerBodyModel
import com.syrizo.agristack.data.apimodel.SeasonResponse
import com.syrizo.agristack.data.apimodel.SegmentBySurveyResponse
import com.syrizo.agristack.data.apimodel.SegmentDataResponse
import com.syrizo.agristack.data.apimodel.SegmentOwnersRequest
import com.syrizo.agristack.data.apimodel.StateResponse
import com.syrizo.agristack.data.apimodel.SurveyAvailabilityModel
import com.syrizo.agristack.data.apimodel.SurveyDetailResponse
import com.syrizo.agristack.data.apimodel.SurveyorAvailabilityResponse
import com.syrizo.agristack.data.apimodel.SurveyorSeasoncustomDataModel
import com.syrizo.agristack.data.apimodel.TokenRequestModel
import com.syrizo.agristack.data.apimodel.TokenResponse
import com.syrizo.agristack.data.apimodel.UnableToSurveyReasonResponse
import com.syrizo.agristack.data.apimodel.UnitNameByVillageResponse
import com.syrizo.agristack.data.apimodel.UnitTypeResponse
import com.syrizo.agristack.data.apimodel.UsePlotStatusResponse
import com.syrizo.agristack.data.apimodel.UserAvailabilityForSeasonModel
import com.syrizo.agristack.data.apimodel.UserAvailabilitySeasonResopnseModel
import com.syrizo.agristack.data.apimodel.VerifyOTPResponse
import com.syrizo.agristack.data.apimodel.VillageResponse
import com.syrizo.agristack.data.apimodel.YearResponse
import com.syrizo.agristack.data.apimodel.addSurveyor.AddSurveyorReq
import com.syrizo.agristack.ui.custom_model.AdharCardInputModel
import com.syrizo.agristack.ui.custom_model.ChangePasswodModel
import com.syrizo.agristack.ui.custom_model.CropSurveyConfigBySurveyorModel
import com.syrizo.agristack.ui.custom_model.ForgotPaaswordModel
import com.syrizo.agristack.ui.custom_model.UserLogoutModel
import com.syrizo.agristack.ui.custom_model.YearModel

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths carry no leading slash, so Retrofit resolves each one against the path of the configured
 * base URL instead of the host root. A Call object can be executed only once, so a retry must use
 * clone().
 */
interface ApiService {

    /**
     * Replies with BaseApiResponse, the same type returned by userChangePassword and
     * getDeActiveUser.
     */
    @POST("agristack/v1/api/admin/general/addException")
    fun addException(@Body request: ExceptionLogModel): Call<BaseApiResponse>
    /**
     * verifyOTP and getOTP take the same GetOTPModel type, so one request type serves both the
     * request step and the verification step. Each step parses its reply into its own response
     * model.
     */
    @POST("agristack/v1/api/authenticate/user/verifyOTP")
    fun verifyOTP(@Body request: GetOTPModel): Call<VerifyOTPResponse>

    @POST("agristack/v1/api/authenticate/user/requestOTP")
    fun getOTP(@Body request: GetOTPModel): Call<GetOTPResponse>

    /**
     * The token reply is parsed into TokenResponse, separate from the LoginResponse used by the
     * login endpoints.
     */
    @POST("agristack/v1/api/authenticate/user/genrateToken")
    fun getToken(@Body request: TokenRequestModel): Call<TokenResponse>

    /**
     * Uses PUT, unlike the POST used by the forgot-password and logout calls in the same group.
     */
    @PUT("agristack/v1/api/mobile/user/changePassword")
    fun userChangePassword(@Body request: ChangePasswodModel): Call<BaseApiResponse>

    @POST("agristack/v1/api/authenticate/user/mobile/forgotPassword")
    fun userForgotPassword(@Body request: ForgotPaaswordModel): Call<ForgotPasswordApiResponse>

    @POST("agristack/v1/api/authenticate/user/mobile/logout")
    fun userLogout(@Body request: UserLogoutModel): Call<LogOutApiResponse>

    /**
     * The email and mobile checks below both parse into MobileVerificationResponse, while this
     * check uses AadhaarVerificationResponse, the same type validateAadhaarNumber returns.
     */
    @POST("agristack/v1/api/user/checkAadhaarExist")
    fun checkAadhaarExist(@Body request: AdharCardInputModel): Call<AadhaarVerificationResponse>

    @POST("agristack/v1/api/user/checkEmailExist")
    fun checkEmailExist(@Body request: EmailVerificationReq): Call<MobileVerificationResponse>

    @POST("agristack/v1/api/user/checkMobileExist")
    fun checkMobileExist(@Body request: MobileVerificationReq): Call<MobileVerificationResponse>

    /**
     * Top of the boundary cascade, taking no parameters. The state LGD code chosen from this list
     * feeds getDistrict and every level below it.
     */
    @GET("agristack/v1/api/boundary/state/getStateLgdMaster")
    fun getState(): Call<StateResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null. For example, getDistrict(null)
     * requests the bare path with no stateLgdCode, so the server receives no state filter.
     */
    @GET("agristack/v1/api/boundary/district/getDistrictLgdMaster")
    fun getDistrict(@Query("stateLgdCode") stateLgdCode: Int?): Call<DistrictResponse>

    /**
     * Each level repeats all the codes from the levels above, so a caller must keep the state and
     * district selections when asking for blocks.
     */
    @GET("agristack/v1/api/boundary/block/getBlockLgdMaster")
    fun getBlock(
        @Query("stateLgdCode") stateLgdCode: Int?,
        @Query("districtLgdCode") districtLgdCode: Int?
    ): Call<BlockResponse>

    /**
     * blockCode is a String while the state and district codes are Int, so a block code taken from
     * BlockResponse must be passed as text.
     */
    @GET("agristack/v1/api/boundary/gramPanchayat/getGramPanchayatLgdMaster")
    fun getGpList(
        @Query("stateLgdCode") stateLgdCode: Int?,
        @Query("districtLgdCode") districtLgdCode: Int?,
        @Query("blockCode") blockCode: String?
    ): Call<GpResponse>

    /**
     * Needs all four codes. A null at any position is dropped from the URL rather than sent empty.
     */
    @GET("agristack/v1/api/boundary/village/getVillageLgdMaster")
    fun getVillage(
        @Query("stateLgdCode") stateLgdCode: Int?,
        @Query("districtLgdCode") districtLgdCode: Int?,
        @Query("blockCode") blockCode: String?,
        @Query("grampanchayatCode") grampanchayatCode: String?
    ): Call<VillageResponse>

    /**
     * Replies with MarkUnableToSurveyResponse, the same model markUnableToSurvey uses, so one
     * response handler can serve both calls.
     */
    @POST("agristack/v1/api/plotSegment/addSegmentPlotMappingDetails")
    fun addSegmentsDetails(
        @Body request: List<SegmentOwnersRequest>?
    ): Call<MarkUnableToSurveyResponse>

    @GET("agristack/v1/api/admin/general/getCurrentSeason")
    fun getCurrentSeason(): Call<CurrentSeasonResponse>

    @GET("agristack/v1/api/admin/season/getSeasonList")
    fun getSeason(): Call<SeasonResponse>

    @GET("agristack/v1/api/admin/general/getYearList")
    fun getYearList(): Call<YearResponse>

    /**
     * Posts to getNearestSegments. getSegmentsByLocation parses into the same
     * SegmentBySurveyResponse, so segment results from either lookup share one model.
     */
    @POST("agristack/v1/api/plotSegment/getNearestSegments")
    fun getSegmentsBySurveyNumber(
        @Body requestData: GetSegmentBySurveyRequestModel
    ): Call<SegmentBySurveyResponse>

    @POST("agristack/v1/api/plotSegment/getSegmentBasedOnCurrentLocation")
    fun getSegmentsByLocation(
        @Body requestData: GetSegmentDataByNearByModel
    ): Call<SegmentBySurveyResponse>

    @POST("agristack/v1/api/surveyor/mobile/authenticate/addSurveyor")
    fun addSurveyor(
        @Body requestData: AddSurveyorReq
    ): Call<SurveyDetailResponse>

    /**
     * This and the following GET master lists take no parameters and return the full list for the
     * caller to cache or filter.
     */
    @GET("agristack/v1/api/admin/crop/mobile/getCropList")
    fun getCropListDetails(): Call<CropResponse>

    @GET("agristack/v1/api/admin/cropCategory/mobile/getCropCategoryList")
    fun getCropCategoryDetail(): Call<CropCategoryResponse>

    @GET("agristack/v1/api/admin/cropVariety/mobile/getCropVarietyList")
    fun getCropVarietyDetails(): Call<CropVarietyResponse>

    @GET("agristack/v1/api/admin/general/getIrrigationList")
    fun getIrrigation(): Call<IrrigationResponse>

    @GET("agristack/v1/api/admin/general/getIrrigationSource")
    fun getIrrigationSourceList(): Call<IrrigationSourceResponse>

    @GET("agristack/v1/api/admin/general/getAllCropStatus")
    fun getCropStatusList(): Call<CropStatusResponse>

    @GET("agristack/v1/api/admin/general/getNonAgriPlotTypes")
    fun getNATypeList(): Call<NATypeResponse>

    @GET("agristack/v1/api/admin/general/getNoCultivatorTagReasonMaster")
    fun getNoCultivatorTagReasonMaster(): Call<CultivatorNoReasonResponse>

    /**
     * Looks up cultivators by a request body rather than query parameters, so the filter fields
     * live in GetCultivatorRequest.
     */
    @POST("agristack/v1/api/cultivator/getCultivatorTaggedToPlot")
    fun getCultivatorResponse(
        @Body requestData: GetCultivatorRequest
    ): Call<GetCultivatorResponse>

    @GET("agristack/v1/api/cultivator/getCultivatorTypes")
    fun getCultivatorTypes(): Call<CultivatorTypeListResponse>

    @GET("agristack/v1/api/admin/general/getFarmAreaUnitType")
    fun getUnitTypeList(): Call<UnitTypeResponse>


    @GET("agristack/v1/api/configuration/mobile/getFlexibleSurveyReasons")
    fun getFlexibleSurveyReasons(): Call<FlexibleSurveyResponse>

    @GET("agristack/v1/api/admin/general/getUnableToSurveyReason")
    fun getUnableToSurveyReasonList(): Call<UnableToSurveyReasonResponse>

    /**
     * The Aadhaar lookup goes in a POST body here, whereas validateAadhaarNumber sends its number
     * in the query string.
     */
    @POST("agristack/v1/api/cultivator/getCultivatorByAadhaar")
    fun getCultivatorAadhar(
        @Body requestData: AadharCultivatorRequest
    ): Call<CultivatorAadharResponse>


    @GET("agristack/v1/api/admin/general/getRelationshipMaster")
    fun getRelationShip(): Call<CultivatorOwnerRelationDataResponse>


    @GET("agristack/v1/api/admin/general/getBankList")
    fun getBankDetails(): Call<BankResponse>

    /**
     * getAllPlotData and getUserPlotStatus take the same GetAllPlotDataRequestModel but parse into
     * different replies. getNAAllPlotData uses its own request type yet returns the same
     * AllPlotDataResponse.
     */
    @POST("agristack/v1/api/survey-review/mobileGetAssignedPlot")
    fun getAllPlotData(
        @Body requestData: GetAllPlotDataRequestModel
    ): Call<AllPlotDataResponse>


    @POST("agristack/v1/api/survey-review/getMobileNaPlotsDetails")
    fun getNAAllPlotData(
        @Body requestData: GetNAPlotDataRequestModel
    ): Call<AllPlotDataResponse>

    @POST("agristack/v1/api/survey-review/addSurvey")
    @Multipart
    fun addCropSurveyData(
        @Part jsonData: MultipartBody.Part,
        @Part images: Array<out MultipartBody.Part?>?,
        @Part cultivatorData: Array<out MultipartBody.Part?>
    ): Call<AddCropSurveyResponse>


    /**
     * Replies with CultiVatorListResponse.
     */
    @POST("agristack/v1/api/cultivator/getCultivatorListByBlockCodes")
    fun getCultiVatorDataSurveyer(@Body body: RequestCultivatorSurvyerBodyModel): Call<CultiVatorListResponse>


    /**
     * Same path as addCultivatorWithOutMeadia. A null images part is skipped, so passing null here
     * sends the same JSON-only body as that method.
     */
    @POST("agristack/v1/api/survey-review/addCultivatorAfterSurvey")
    @Multipart
    fun addCultivator(
        @Part jsonData: MultipartBody.Part,
        @Part images: MultipartBody.Part?
    ): Call<CultivatorResponseAfterSurvey>

    /**
     * Sends only the JSON part. The server sees the request shape addCultivator produces when its
     * image is null.
     */
    @POST("agristack/v1/api/survey-review/addCultivatorAfterSurvey")
    @Multipart
    fun addCultivatorWithOutMeadia(
        @Part jsonData: MultipartBody.Part
    ): Call<CultivatorResponseAfterSurvey>


    /**
     * Both configuration calls parse into ConfigResponse. This one posts a surveyor-specific body,
     * while getConfig takes no input.
     */
    @POST("agristack/v1/api/survey-config/mobile/getCropSurveyConfigBySurveyor")
    fun getCropSurveyConfigBySurveyor(
        @Body requestData: CropSurveyConfigBySurveyorModel
    ): Call<ConfigResponse>


    @GET("agristack/v1/api/configuration/mobile/getActiveConfigurations")
    fun getConfig(): Call<ConfigResponse>


    /**
     * A GET with no parameters that replies with the shared BaseApiResponse.
     */
    @GET("agristack/v1/api/user/deActiveUser")
    fun getDeActiveUser(): Call<BaseApiResponse>


    /**
     * blockCode is non-null here, so the parameter is always present in the URL, unlike the
     * nullable codes in the boundary cascade.
     */
    @GET("agristack/v1/api/generalConfiguration/getUnitTypeByBlockCode")
    fun getUnit(@Query("blockCode") blockCode:String): Call<UnitNameByVillageResponse>

    /**
     * Hits the same checkMobileExist path as checkMobileExist, but with a ForgotPaaswordModel body
     * and a CheckMobileExistResponse reply. The server's answer is decoded into whichever type the
     * calling method declares.
     */
    @POST("agristack/v1/api/user/checkMobileExist")
    fun usercheckMobileExist(@Body request: ForgotPaaswordModel): Call<CheckMobileExistResponse>

    /**
     * Posts the unable-to-survey record and returns the same response model as addSegmentsDetails.
     */
    @POST("agristack/v1/api/survey-review/markUnableToSurvey")
    fun markUnableToSurvey(
        @Body requestData: MarkUnableToSurveyRequestModel
    ): Call<MarkUnableToSurveyResponse>

    /**
     * Availability is written by this POST, read by getUserAvailbaility and changed by the PUT in
     * surveyorAvailability. The three use separate request and response models.
     */
    @POST("agristack/v1/api/surveyor/mobile/addUserAvailabilityForSeasons")
    fun userAvailabilityForSeason(
        @Body requestData: SurveyorSeasoncustomDataModel
    ): Call<UserAvailabilityForSeasonModel>


    /**
     * Reads availability with a POST whose body is a YearModel rather than query parameters.
     */
    @POST("agristack/v1/api/surveyor/mobile/getUserAvailability")
    fun getUserAvailbaility(
        @Body requestData: YearModel
    ): Call<UserAvailabilitySeasonResopnseModel>

    @PUT("agristack/v1/api/surveyor/mobile/surveyorAvailability")
    fun surveyorAvailability(
        @Body requestData: SurveyAvailabilityModel
    ): Call<SurveyorAvailabilityResponse>

    /**
     * The Aadhaar number travels as a query parameter, which Retrofit URL-encodes into the request
     * line.
     */
    @GET("agristack/v1/api/admin/general/validateAadhaarNumber")
    fun validateAadhaarNumber(
        @Query("aadhaarNumber") aadhaarNumber: String
    ): Call<AadhaarVerificationResponse>

    /**
     * Returns LoginResponse, the same model as loginAgri, so the same handling can serve a normal
     * login and a login after a device-number change.
     */
    @POST("agristack/v1/api/authenticate/user/changeIMEINumberByUser")
    fun newLoginIMEI(@Body request: NewIMEILoginRequestModel): Call<LoginResponse>

    /**
     * Uses the same request type as getAllPlotData but parses into UsePlotStatusResponse.
     */
    @POST("agristack/v1/api/survey-review/mobileGetAssignedPlotAndStatus")
    fun getUserPlotStatus(
        @Body requestData: GetAllPlotDataRequestModel
    ): Call<UsePlotStatusResponse>

    /**
     * The primary login call, whose LoginResponse is also the reply type of newLoginIMEI and
     * userUpdateUserProfileApi.
     */
    @POST("agristack/v1/api/authenticate/user/mobile/login")
    fun loginAgri(@Body requestData:LoginRequestModel): Call<LoginResponse>

    @GET("agristack/v1/api/admin/general/getAllCropType")
    fun getCropTypeList(): Call<CropTypeResponse>

    /**
     * A GET with no parameters, parsed into SegmentDataResponse.
     */
    @GET("agristack/v1/api/plotSegment/getPlotDetailsByUserId")
    fun getSegmentInfoData(): Call<SegmentDataResponse>

    /**
     * The image part comes before the JSON part. When image is null, Retrofit omits it and sends
     * only jsonData, yet the reply still parses into LoginResponse.
     */
    @POST("agristack/v1/api/mobile/user/updateUserProfile")
    @Multipart
    fun userUpdateUserProfileApi(@Part image: MultipartBody.Part?, @Part jsonData: MultipartBody.Part): Call<LoginResponse>


}

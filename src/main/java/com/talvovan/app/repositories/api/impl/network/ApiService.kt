/*
 * Declares the backend HTTP interface that Retrofit turns into an implementation at runtime, one
 * annotated method per endpoint. For each method, placeholders in the path are filled from its
 * @Path arguments, @Query arguments are appended to the URL, and @Body arguments are serialized by
 * whatever converter the Retrofit instance uses. Each method returns an RxJava 2 type, and nothing
 * is sent until that type is subscribed. Most calls emit one parsed body through Single.
 * Completable is used where only success or failure matters, Maybe for the job PATCH calls, and
 * Observable for the streamed download. The methods share no state. Paged lists come back as
 * PagedResponse, and the methods ending in ByUrl fetch such a page from a URL the caller already
 * holds.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.Faq
import com.talvovan.app.model.Options
import com.talvovan.app.model.PictureSize
import com.talvovan.app.repositories.api.impl.network.models.DeleteAccountData
import com.talvovan.app.repositories.api.impl.network.models.ExportAccountData
import com.talvovan.app.repositories.api.impl.network.models.GuestTokenUpdateData
import com.talvovan.app.repositories.api.impl.network.models.ImageUploadUrl
import com.talvovan.app.repositories.api.impl.network.models.ImageUploadUrlsCollection
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.PasswordRestoreData
import com.talvovan.app.repositories.api.impl.network.models.PasswordUpdateData
import com.talvovan.app.repositories.api.impl.network.models.QuestionnaireAnswerData
import com.talvovan.app.repositories.api.impl.network.models.RemoteAddress
import com.talvovan.app.repositories.api.impl.network.models.RemoteAddressesQueryResult
import com.talvovan.app.repositories.api.impl.network.models.RemoteAppliedDiscountCollection
import com.talvovan.app.repositories.api.impl.network.models.RemoteArea
import com.talvovan.app.repositories.api.impl.network.models.RemoteCashbackCalculation
import com.talvovan.app.repositories.api.impl.network.models.RemoteCity
import com.talvovan.app.repositories.api.impl.network.models.RemoteCountry
import com.talvovan.app.repositories.api.impl.network.models.RemoteCreditHistoryEntryShort
import com.talvovan.app.repositories.api.impl.network.models.RemoteEditFee
import com.talvovan.app.repositories.api.impl.network.models.RemoteEditFeeResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteExtendedSearchResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteFavoriteTech
import com.talvovan.app.repositories.api.impl.network.models.RemoteFee
import com.talvovan.app.repositories.api.impl.network.models.RemoteFollowUp
import com.talvovan.app.repositories.api.impl.network.models.RemoteInvoice
import com.talvovan.app.repositories.api.impl.network.models.RemoteInvoiceCashbackCalculationBody
import com.talvovan.app.repositories.api.impl.network.models.RemoteIssue
import com.talvovan.app.repositories.api.impl.network.models.RemoteIssueWithNested
import com.talvovan.app.repositories.api.impl.network.models.RemoteJob
import com.talvovan.app.repositories.api.impl.network.models.RemoteJobDates
import com.talvovan.app.repositories.api.impl.network.models.RemoteJobPatchImages
import com.talvovan.app.repositories.api.impl.network.models.RemoteJobPatchPickupDelivery
import com.talvovan.app.repositories.api.impl.network.models.RemoteJobPatchTime
import com.talvovan.app.repositories.api.impl.network.models.RemoteMarkInvoiceCollectedData
import com.talvovan.app.repositories.api.impl.network.models.RemoteNeighborhood
import com.talvovan.app.repositories.api.impl.network.models.RemoteNewFee
import com.talvovan.app.repositories.api.impl.network.models.RemoteNotificationsCounter
import com.talvovan.app.repositories.api.impl.network.models.RemoteOffer
import com.talvovan.app.repositories.api.impl.network.models.RemoteOfferValidation2
import com.talvovan.app.repositories.api.impl.network.models.RemotePayInvoiceMultipleResponse
import com.talvovan.app.repositories.api.impl.network.models.RemotePaymentMethod
import com.talvovan.app.repositories.api.impl.network.models.RemotePostedFee
import com.talvovan.app.repositories.api.impl.network.models.RemotePostedFollowUp
import com.talvovan.app.repositories.api.impl.network.models.RemotePostedInvoiceData
import com.talvovan.app.repositories.api.impl.network.models.RemotePostedInvoiceDataMultiple
import com.talvovan.app.repositories.api.impl.network.models.RemotePostedJob
import com.talvovan.app.repositories.api.impl.network.models.RemotePrice
import com.talvovan.app.repositories.api.impl.network.models.RemoteProfileUpdateData
import com.talvovan.app.repositories.api.impl.network.models.RemotePublicUrl
import com.talvovan.app.repositories.api.impl.network.models.RemoteQuestionnaire
import com.talvovan.app.repositories.api.impl.network.models.RemoteRating
import com.talvovan.app.repositories.api.impl.network.models.RemoteReferralBanner
import com.talvovan.app.repositories.api.impl.network.models.RemoteReferralDetails
import com.talvovan.app.repositories.api.impl.network.models.RemoteReferralValidation
import com.talvovan.app.repositories.api.impl.network.models.RemoteRequestPaymentChangeData
import com.talvovan.app.repositories.api.impl.network.models.RemoteResetInvoiceData
import com.talvovan.app.repositories.api.impl.network.models.RemoteReview
import com.talvovan.app.repositories.api.impl.network.models.RemoteRouteEstimate
import com.talvovan.app.repositories.api.impl.network.models.RemoteSchedule2
import com.talvovan.app.repositories.api.impl.network.models.RemoteSearchResponse
import com.talvovan.app.repositories.api.impl.network.models.RemoteService
import com.talvovan.app.repositories.api.impl.network.models.RemoteServiceGroup
import com.talvovan.app.repositories.api.impl.network.models.RemoteShowRateApp
import com.talvovan.app.repositories.api.impl.network.models.RemoteShowcasesResult
import com.talvovan.app.repositories.api.impl.network.models.RemoteSpecializations
import com.talvovan.app.repositories.api.impl.network.models.RemoteSystemNotice
import com.talvovan.app.repositories.api.impl.network.models.RemoteTopVendor
import com.talvovan.app.repositories.api.impl.network.models.RemoteUnit
import com.talvovan.app.repositories.api.impl.network.models.RemoteUnitWithNested
import com.talvovan.app.repositories.api.impl.network.models.RemoteUser
import com.talvovan.app.repositories.api.impl.network.models.RemoteUserSignUpData
import com.talvovan.app.repositories.api.impl.network.models.RemoteVendor
import com.talvovan.app.repositories.api.impl.network.models.RemoteVendorShort
import com.talvovan.app.repositories.api.impl.network.models.RemoteZone
import com.talvovan.app.repositories.api.impl.network.models.TokenDeleteData
import com.talvovan.app.repositories.api.impl.network.models.TokensUpdateData
import com.talvovan.app.repositories.api.models.AuthResult
import com.talvovan.app.repositories.api.models.SignInData

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Each method declares its own path, parameters and response type, so changing one endpoint does
 * not touch the others. Kotlin default arguments in this interface are filled in at the Kotlin
 * call site. A Java caller has to pass every argument explicitly.
 */
interface ApiService {

    /**
     * When vendorId is null, Retrofit leaves company_id out of the URL entirely, so the request
     * becomes payments/12 rather than carrying an empty parameter.
     */
    @GET("payments/{service_id}")
    fun getAvailablePaymentMethods(
        @Path("service_id") serviceId: Long,
        @Query("company_id") vendorId: Long?
    ): Single<List<RemotePaymentMethod>>

    /**
     * page and items_per_page are non-null Ints, so both are always sent. For example, page 2 with
     * 50 per page gives .../areas?page=2&items_per_page=50.
     */
    @GET("countries/cities/{cityId}/areas")
    fun getAreas(
        @Path("cityId") cityId: Long,
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteArea>>

    /**
     * Sends no page parameter, only items_per_page. vendor_id is dropped when null.
     */
    @GET("services/{serviceId}/areas")
    fun getAreasForService(
        @Path("serviceId") serviceId: Long,
        @Query("vendor_id") vendorId: Long?,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteArea>>

    @GET("countries/cities/{cityId}/areas/info/{areaId}")
    fun getArea(
        @Path("cityId") cityId: Long,
        @Path("areaId") areaId: Long
    ): Single<RemoteArea>

    /**
     * All four ids are Long path segments in the order cityId, areaId, vendorId, serviceId.
     * Swapping two of them still compiles, so passing them by name avoids a silently wrong URL.
     */
    @GET("countries/cities/{cityId}/areas/info/{areaId}/vendors/{vendorId}/services/{serviceId}")
    fun getAreaForVendor(
        @Path("cityId") cityId: Long,
        @Path("areaId") areaId: Long,
        @Path("vendorId") vendorId: Long,
        @Path("serviceId") serviceId: Long
    ): Single<RemoteArea>

    /**
     * Requests the same path as getArea and adds an Accept-Language header, taken from
     * languageCode, to this one request.
     */
    @GET("countries/cities/{cityId}/areas/info/{areaId}")
    fun getAreaWithLocale(
        @Header("Accept-Language") languageCode: String,
        @Path("cityId") cityId: Long,
        @Path("areaId") areaId: Long
    ): Single<RemoteArea>

    @GET("countries/cities/{cityId}")
    fun getCity(
        @Path("cityId") cityId: Long
    ): Single<RemoteCity>

    /**
     * Both filters are nullable and dropped when null. A Boolean is written as true or false, so
     * withoutCity = true gives countries?without_city=true.
     */
    @GET("countries")
    fun getCountries(
        @Query("country_ids") countryIds: String?,
        @Query("without_city") withoutCity: Boolean?
    ): Single<List<RemoteCountry>>

    @GET("countries/cities")
    fun getCities(
        @Query("country_id") countryId: Long,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteCity>>

    @GET("users/{userId}/notifications/counters")
    fun getNotificationsCount(
        @Path("userId") userId: String
    ): Single<RemoteNotificationsCounter>

    /**
     * Both reset calls POST with no body and parse the counters object from the reply. They differ
     * only in the last path segment, personal versus technician.
     */
    @POST("users/{userId}/notifications/counters/reset/personal")
    fun resetNotificationsCounter(
        @Path("userId") userId: String
    ): Single<RemoteNotificationsCounter>

    @POST("users/{userId}/notifications/counters/reset/technician")
    fun resetTechNotificationsCounter(
        @Path("userId") userId: String
    ): Single<RemoteNotificationsCounter>

    /**
     * query is non-null, so q is always present, while region_id drops out when null. Retrofit
     * percent-encodes the search text before it goes into the URL.
     */
    @GET("countries/cities/{cityId}/search/quick")
    fun quickSearch(
        @Path("cityId") cityId: Long,
        @Query("region_id") regionId: Long?,
        @Query("q") query : String
    ): Single<List<RemoteSearchResponse>>

    /**
     * Takes the same inputs as quickSearch but calls a different endpoint and parses one
     * RemoteExtendedSearchResponse instead of a list.
     */
    @GET("countries/cities/{cityId}/search/extended")
    fun extendedSearch(
        @Path("cityId") cityId: Long,
        @Query("region_id") regionId: Long?,
        @Query("q") query : String
    ): Single<RemoteExtendedSearchResponse>

    /**
     * Adds type and items_per_page to the extendedSearch inputs and returns the same PagedResponse
     * type that extendedSearchAllByUrl reads from a full URL.
     */
    @GET("countries/cities/{cityId}/search/extended/all")
    fun extendedSearchAll(
        @Path("cityId") cityId: Long,
        @Query("region_id") regionId: Long?,
        @Query("type") type : Int,
        @Query("q") query : String,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteSearchResponse>>

    @GET
    fun extendedSearchAllByUrl(
        @Url url : String
    ): Single<PagedResponse<RemoteSearchResponse>>

    /**
     * The four trailing filters default to null and are then left out. getServices(1, 20)
     * therefore requests services?page=1&items_per_page=20. service_ids and city_ids are plain
     * strings that the caller must format itself.
     */
    @GET("services")
    fun getServices(
        @Query("page") page : Int,
        @Query("items_per_page") perPage: Int,
        @Query("service_ids") serviceIds: String? = null,
        @Query("region_id") regionId: Long? = null,
        @Query("city_ids") cityIds: String? = null,
        @Query("group_id") groupId: Long? = null
    ): Single<PagedResponse<RemoteService>>

    @GET("services/{serviceId}")
    fun getService(
        @Path("serviceId") serviceId: Long
    ): Single<RemoteService>

    /**
     * withAllServices defaults to false but is non-null, so it is always sent. getServiceGroups()
     * requests servicegroups?with_all_services=false, and region_id appears only when given.
     */
    @GET("servicegroups")
    fun getServiceGroups(
        @Query("region_id") regionId: Long? = null,
        @Query("with_all_services") withAllServices: Boolean = false
    ): Single<List<RemoteServiceGroup>>

    @GET("servicegroups/{group_id}")
    fun getServiceGroup(
        @Path("group_id") groupId: Long,
        @Query("region_id") regionId: Long? = null
    ): Single<RemoteServiceGroup>

    /**
     * Shares its path with getVendorServices but takes the id as an Int and never sends region_id.
     * city_ids drops out when null.
     */
    @GET("companies/{companyId}/services")
    fun getCompanyServices(
        @Path("companyId") companyId: Int,
        @Query("city_ids") cityIds: String? = null
    ): Single<List<RemoteService>>

    @GET("issues")
    fun getIssues(
        @Query("page") page : Int,
        @Query("items_per_page") perPage: Int,
        @Query("region_id") regionId: Long? = null
    ): Single<PagedResponse<RemoteIssue>>

    /**
     * withNested goes out as a plain number in with_nested. The reply is parsed as
     * RemoteIssueWithNested, not RemoteIssue.
     */
    @GET("issues/{issueId}")
    fun getIssue(
        @Path("issueId") issueId: Long,
        @Query("with_nested") withNested: Int
    ): Single<RemoteIssueWithNested>

    @GET("units")
    fun getUnits(
        @Query("page") page : Int,
        @Query("items_per_page") perPage: Int,
        @Query("region_id") regionId: Long? = null
    ): Single<PagedResponse<RemoteUnit>>

    @GET("units/{unitId}/subunits")
    fun getSubUnits(
        @Path("unitId") unitId: Long,
        @Query("region_id") regionId: Long?,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteUnit>>

    @GET("units/{unitId}")
    fun getUnit(
        @Path("unitId") unitId: Long,
        @Query("with_nested") withNested: Int
    ): Single<RemoteUnitWithNested>

    /**
     * One of two ways to list a vendor's units. This one keys on a parent unit, while
     * getUnitsForServiceLevelVendor keys on a service. Both send region_id only when it is set,
     * and always send items_per_page.
     */
    @GET("units/{unitId}/vendors/{vendorId}/units")
    fun getUnitsForUnitLevelVendor(
        @Path("unitId") unitId: Long,
        @Path("vendorId") vendorId: Long,
        @Query("region_id") regionId: Long?,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteUnit>>

    @GET("services/{serviceId}/vendors/{vendorId}/units")
    fun getUnitsForServiceLevelVendor(
        @Path("serviceId") serviceId: Long,
        @Path("vendorId") vendorId: Long,
        @Query("region_id") regionId: Long?,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteUnit>>

    /**
     * exclude_vendors is a non-null Boolean and always sent. For example, excludeVendors = false
     * adds exclude_vendors=false next to page and items_per_page, while company_id is dropped when
     * null.
     */
    @GET("services/{service_id}/units")
    fun getServiceUnits(
        @Path("service_id") serviceId: Long,
        @Query("company_id") companyId: Long?,
        @Query("exclude_vendors") excludeVendors: Boolean,
        @Query("page") page : Int,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteUnit>>

    @GET("units/{unitId}/issues")
    fun getUnitIssues(
        @Path("unitId") unitId: Long,
        @Query("region_id") regionId: Long?,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteIssue>>

    /**
     * unit_id is optional and omitted when null. The result is a single RemoteIssue, not a page.
     */
    @GET("vendors/{vendorId}/services/{serviceId}/issues/default")
    fun getDefaultIssue(
        @Path("vendorId") vendorId: Long,
        @Path("serviceId") serviceId: Long,
        @Query("unit_id") unitId: Long?
    ): Single<RemoteIssue>

    /**
     * Uses the same path as getUnitIssues and adds vendor_id. Because vendor_id is non-null here,
     * it is always in the query.
     */
    @GET("units/{unitId}/issues")
    fun getVendorIssues(
        @Path("unitId") unitId: Long,
        @Query("vendor_id") vendorId: Long,
        @Query("region_id") regionId: Long?,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteIssue>>

    /**
     * The city and vendor ids sit in the path, while service_id and unit_id are optional filters,
     * each omitted when null.
     */
    @GET("countries/cities/{cityId}/vendors/{vendorId}")
    fun getVendor(
        @Path("cityId") cityId: Long,
        @Path("vendorId") vendorId: Long,
        @Query("service_id") serviceId: Long?,
        @Query("unit_id") unitId: Long?
    ): Single<RemoteVendor>

    @GET("vendors/{vendorId}")
    fun getVendorShort(
        @Path("vendorId") vendorId: Long
    ): Single<RemoteVendorShort>

    /**
     * getVendorsForService and getVendorsForUnit call the same path and differ only in whether
     * service_id or unit_id is sent. cover_size is a PictureSize turned into text by Retrofit's
     * string conversion, which uses toString unless a string converter for that type is
     * registered.
     */
    @GET("countries/cities/{cityId}/vendors")
    fun getVendorsForService(
        @Path("cityId") cityId: Long,
        @Query("service_id") serviceId: Long,
        @Query("area_id") areaId: Long?,
        @Query("neighborhood_id") neighborhoodId: Long?,
        @Query("cover_size") coverImageSize: PictureSize,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteVendor>>

    @GET("countries/cities/{cityId}/vendors")
    fun getVendorsForUnit(
        @Path("cityId") cityId: Long,
        @Query("unit_id") unitId: Long,
        @Query("area_id") areaId: Long?,
        @Query("neighborhood_id") neighborhoodId: Long?,
        @Query("cover_size") coverImageSize: PictureSize,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteVendor>>

    /**
     * Requires region_id, unlike getCompanyServices on the same path, and takes the company id as
     * a Long.
     */
    @GET("companies/{companyId}/services")
    fun getVendorServices(
        @Path("companyId") vendorId: Long,
        @Query("city_ids") cityIds: String?,
        @Query("region_id") regionId: Long
    ): Single<List<RemoteService>>

    @GET("users/{id}/rateapp")
    fun getShowRateApp(
        @Path("id") userId: String
    ) : Single<RemoteShowRateApp>

    /**
     * include_services defaults to true and, being non-null, is always sent. icon_size is a free
     * string passed through as it is.
     */
    @GET("countries/cities/{city_id}/showcases")
    fun getShowcasesForCity(
        @Path("city_id") cityId: Long,
        @Query("icon_size") iconSize: String,
        @Query("include_services") includeServices: Boolean = true
    ): Single<RemoteShowcasesResult>

    /**
     * Parses a bare list of strings rather than model objects. region_id is dropped when null.
     */
    @GET("countries/cities/{cityId}/popular")
    fun getPopular(
        @Path("cityId") cityId: Long,
        @Query("region_id") regionId: Long?
    ): Single<List<String>>

    @GET("top/vendors")
    fun getTopVendors(
        @Query("city_id") cityId: Long,
        @Query("all_vendors") allVendors: Boolean
    ): Single<List<RemoteTopVendor>>

    /**
     * Parses straight into the Faq model rather than a Remote-prefixed class, as getOptions does
     * with Options. parent_id drops out when null.
     */
    @GET("countries/faq")
    fun getFaq(
        @Query("country_id") countryId: Long,
        @Query("parent_id") parentId: Int?
    ): Single<List<Faq>>

    @GET("countries/options")
    fun getOptions(
        @Query("country_id") countryId: Long
    ): Single<Options>

    @GET("jobs/{jobId}")
    fun getJob(
        @Path("jobId") jobId: Long
    ): Single<RemoteJob>

    /**
     * updateJobTime, updateJobPickupDelivery and updateJobImages all PATCH the same jobs/{jobId}
     * path. Only the body type decides which fields are sent.
     */
    @PATCH("jobs/{jobId}")
    fun updateJobTime(
        @Path("jobId") jobId: Long,
        @Body body: RemoteJobPatchTime
    ): Maybe<RemoteJob>

    /**
     * All three job PATCH calls return Maybe, so a subscriber must handle the stream completing
     * without a job as well as emitting one.
     */
    @PATCH("jobs/{jobId}")
    fun updateJobPickupDelivery(
        @Path("jobId") jobId: Long,
        @Body body: RemoteJobPatchPickupDelivery
    ): Maybe<RemoteJob>

    @PATCH("jobs/{jobId}")
    fun updateJobImages(
        @Path("jobId") jobId: Long,
        @Body images: RemoteJobPatchImages
    ): Maybe<RemoteJob>

    @GET
    @Streaming
    fun downloadFile(@Url fileUrl: String): Observable<ResponseBody>

    /**
     * The vararg becomes an array, and Retrofit writes one resources_bytes_count[] parameter per
     * element, in order. Sizes 1200 and 3400 give two repeated parameters, and a call with no
     * sizes sends none.
     */
    @GET("resources/attachments/upload/batch/request")
    fun getAttachmentImageUploadUrls(
        @Query("resources_bytes_count[]") vararg resourceBytesCount: Long
    ): Single<ImageUploadUrlsCollection>

    /**
     * Unlike the batch request, this POSTs a body built from RemotePublicUrl and parses a single
     * ImageUploadUrl.
     */
    @POST("resources/attachments/upload/refresh_request")
    fun getAttachmentImageUploadUrl(
        @Body public_url: RemotePublicUrl
    ): Single<ImageUploadUrl>

    /**
     * Avatar uploads ask for one URL and pass the size as a single resource_bytes_count value,
     * with no brackets in the name.
     */
    @GET("resources/avatars/upload/request")
    fun getAvatarImageUploadUrl(
        @Query("resource_bytes_count") resourceBytesCount: Long
    ): Single<ImageUploadUrl>


    /**
     * This call and the state-change calls after it POST to jobs/{jobId}/... and send a body only
     * where one is declared. Each emits a RemoteJob parsed from the reply, so the caller receives
     * the job from the server rather than building it locally.
     */
    @POST("jobs/{jobId}/technician/accept")
    fun reportJobAccepted(@Path("jobId") jobId: Long): Single<RemoteJob>

    @POST("jobs/{jobId}/reject")
    fun reportJobRejectedTech(@Path("jobId") jobId: Long): Single<RemoteJob>

    @POST("jobs/{jobId}/client/wait")
    fun repostJobToFavoriteTechnician(@Path("jobId") jobId: Long): Single<RemoteJob>

    @POST("jobs/{jobId}/client/cancel")
    fun reportJobCanceledClient(@Path("jobId") jobId: Long): Single<RemoteJob>

    @POST("jobs/{jobId}/technician/cancel")
    fun reportJobCanceledTech(@Path("jobId") jobId: Long): Single<RemoteJob>

    /**
     * The only technician transition in this group that carries a body: a RemoteRouteEstimate
     * serialized into the request.
     */
    @POST("jobs/{jobId}/technician/onroute")
    fun reportOnRoute(
        @Path("jobId") jobId: Long,
        @Body routeEstimate : RemoteRouteEstimate
    ): Single<RemoteJob>

    @POST("jobs/{jobId}/technician/onsite")
    fun reportOnSite(@Path("jobId") jobId: Long): Single<RemoteJob>

    @POST("jobs/{jobId}/technician/start")
    fun reportJobStarted(@Path("jobId") jobId: Long): Single<RemoteJob>

    /**
     * Client done sends a RemoteRating for the technician, and technician done sends one for the
     * client. The two use parallel client/ and technician/ paths.
     */
    @POST("jobs/{jobId}/client/done")
    fun reportJobDoneClient(
        @Path("jobId") jobId: Long,
        @Body techRating: RemoteRating
    ): Single<RemoteJob>

    @POST("jobs/{jobId}/technician/done")
    fun reportJobDoneTech(
        @Path("jobId") jobId: Long,
        @Body clientRating: RemoteRating
    ): Single<RemoteJob>


    /**
     * Uses the same PUT jobs as postJob and adds the technician id as the favorites query
     * parameter. techId is non-null, so that parameter is always sent.
     */
    @PUT("jobs")
    fun postJobToFavoriteTechnician(
        @Body job: RemotePostedJob,
        @Query("favorites") techId: Long
    ): Single<RemoteJob>

    /**
     * Posts an existing job by id with no body, whereas postJob sends a whole RemotePostedJob.
     */
    @POST("jobs/{jobId}/client/post")
    fun postJobToAllTechnicians(
        @Path("jobId") jobId: Long
    ): Single<RemoteJob>

    @PUT("jobs")
    fun postJob(
        @Body job: RemotePostedJob
    ): Single<RemoteJob>


    @POST("jobs/{jobId}/actions/{actionId}/execute")
    fun executeJobAction(
        @Path("jobId") jobId: Long,
        @Path("actionId") actionId: Long
    ): Single<RemoteJob>

    /**
     * PATCH with a body, and unlike requestPaymentTypeChange it emits the job parsed from the
     * reply.
     */
    @PATCH("jobs/{jobId}/technician/collected")
    fun markInvoicesCollected(
        @Path("jobId") jobId: Long,
        @Body invoiceIds: RemoteMarkInvoiceCollectedData
    ): Single<RemoteJob>

    /**
     * Returns Completable, so any response body is dropped and only completion or an error reaches
     * the subscriber.
     */
    @PATCH("jobs/{jobId}/technician/change_payment")
    fun requestPaymentTypeChange(
        @Path("jobId") jobId: Long,
        @Body invoiceIds: RemoteRequestPaymentChangeData
    ): Completable

    @PUT("follow_up/jobs/{jobId}")
    fun requestFollowUp(
        @Path("jobId") jobId: Long,
        @Body followUp: RemotePostedFollowUp
    ): Single<RemoteFollowUp>


    /**
     * Both discount calls PUT a whole posted object and parse the same
     * RemoteAppliedDiscountCollection. This one sends invoice data, and applyJobDiscount sends a
     * job.
     */
    @PUT("invoices_discount")
    fun applyInvoiceDiscount(
        @Body invoiceData: RemotePostedInvoiceData
    ): Single<RemoteAppliedDiscountCollection>

    @PUT("jobs_discount")
    fun applyJobDiscount(
        @Body job: RemotePostedJob
    ): Single<RemoteAppliedDiscountCollection>


    /**
     * The defaults send with_requests=1 and marketing=true. A Kotlin call getUser(id) therefore
     * requests users/{id}?with_requests=1&marketing=true unless other values are passed.
     */
    @GET("users/{userId}")
    fun getUser(
        @Path("userId") userId: String,
        @Query("with_requests") withRequests: Int = 1,
        @Query("marketing") withMarketingData : Boolean = true
    ): Single<RemoteUser>

    @HTTP(method = "DELETE", path = "users/{userId}/profile", hasBody = true)
    fun deleteAccount(
        @Path("userId") userId: String,
        @Body data: DeleteAccountData
    ): Completable

    /**
     * No body or value is sent. The resulting setting can only be read from the returned
     * RemoteUser, not from anything the caller passed; the same holds for
     * toggleCommercialSubscriptionEnabled.
     */
    @PATCH("users/{userId}/marketing")
    fun toggleMarketingDataCollectionEnabled(
        @Path("userId") userId: String
    ): Single<RemoteUser>

    @PATCH("users/{userId}/commercial")
    fun toggleCommercialSubscriptionEnabled(
        @Path("userId") userId: String
    ): Single<RemoteUser>

    /**
     * with_requests defaults to 1, matching getUser's default. It goes in the query, while the
     * changes travel in the RemoteProfileUpdateData body.
     */
    @PATCH("users/{userId}")
    fun updateUser(
        @Path("userId") userId: String,
        @Body data: RemoteProfileUpdateData,
        @Query("with_requests") withRequests: Int = 1
    ): Single<RemoteUser>


    @HTTP(method = "DELETE", path = "users/{userId}/notifications/tokens", hasBody = true)
    fun deleteUserToken(
        @Path("userId") userId: String,
        @Body data: TokenDeleteData
    ): Completable

    @POST("users/{userId}/notifications/tokens/update")
    fun updateUserTokens(
        @Path("userId") userId: String,
        @Body data: TokensUpdateData
    ): Completable

    @PATCH("users/{userId}/locale/update")
    fun updateUserLocale(
        @Path("userId") userId: String,
        @Body data: TokensUpdateData
    ): Completable

    @PATCH("users/{userId}/services/update")
    fun updateUserServices(
        @Path("userId") userId: String,
        @Body servicesId: RemoteSpecializations
    ): Completable


    /**
     * Takes no user id. Guest tokens go to a fixed path, with everything carried in
     * GuestTokenUpdateData.
     */
    @POST("tokens/guest")
    fun updateGuestTokens(
        @Body data: GuestTokenUpdateData
    ): Completable


    /**
     * The three code requests differ only in channel and path. The phone or email fills a path
     * segment, and Retrofit percent-encodes it, so a slash in the value cannot add a segment. Each
     * emits the raw ResponseBody, which the subscriber should close.
     */
    @POST("verification/phone/{phone}/send/sms")
    fun requestRestorePasswordCode(@Path("phone") phone: String): Single<ResponseBody>
    @POST("verification/phone/{phone}/send/call")
    fun requestRestorePasswordCodeCall(@Path("phone") phone: String): Single<ResponseBody>
    @POST("verification/email/{email}/send/email")
    fun requestRestorePasswordCodeEmail(@Path("email") email: String): Single<ResponseBody>
    /**
     * getRestorePasswordToken and getRestorePasswordTokenCall declare the same POST path and
     * arguments. The email form uses verification/email instead. Each parses an AuthResult.
     */
    @POST("verification/phone/{phone}/code/{code}/restore")
    fun getRestorePasswordToken(@Path("phone") phone: String, @Path("code") code: String): Single<AuthResult>
    @POST("verification/phone/{phone}/code/{code}/restore")
    fun getRestorePasswordTokenCall(@Path("phone") phone: String, @Path("code") code: String): Single<AuthResult>
    @POST("verification/email/{email}/code/{code}/restore")
    fun getRestorePasswordTokenEmail(@Path("email") email: String, @Path("code") code: String): Single<AuthResult>

    /**
     * The Authorization header value comes from token on this call only. The user id goes in the
     * path and PasswordRestoreData in the body.
     */
    @POST("users/{userId}/password/restore")
    fun restorePassword(
        @Header("Authorization") token: String,
        @Path("userId") userId: String,
        @Body data: PasswordRestoreData
    ): Single<ResponseBody>

    @POST("users/{userId}/password/update")
    fun updatePassword(@Path("userId") userId: String, @Body data: PasswordUpdateData): Single<ResponseBody>

    @POST("verification/user/{userId}/send/sms")
    fun requestActivationCode(@Path("userId") userId: String): Single<ResponseBody>

    /**
     * The user id and code are two separate path segments, and the reply is parsed as an
     * AuthResult, as in the password-restore token calls.
     */
    @POST("verification/user/{userId}/code/{code}/activate")
    fun activateAccount(@Path("userId") userId: String, @Path("code") code: String): Single<AuthResult>


    @GET("feeds/jobs/technician/available")
    fun getAvailableJobsTech(
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteJob>>

    /**
     * from_date and to_date are Longs written as plain numbers. getScheduledJobsUser takes the
     * same four arguments for the client feed.
     */
    @GET("feeds/jobs/technician/scheduled")
    fun getScheduledJobsTech(
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int,
        @Query("from_date") fromDate: Long,
        @Query("to_date") toDate: Long
    ): Single<PagedResponse<RemoteJob>>

    @GET("feeds/jobs/client/scheduled")
    fun getScheduledJobsUser(
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int,
        @Query("from_date") fromDate: Long,
        @Query("to_date") toDate: Long
    ): Single<PagedResponse<RemoteJob>>

    /**
     * withoutIds defaults to true and is always sent, so a Kotlin call with only two dates still
     * adds without_ids=true. getScheduledJobDatesUser has the same defaults for the client feed.
     */
    @GET("feeds/jobs/technician/scheduled/short")
    fun getScheduledJobDatesTech(
        @Query("from_date") fromDate: Long,
        @Query("to_date") toDate: Long,
        @Query("without_ids") withoutIds: Boolean = true
    ): Single<List<RemoteJobDates>>

    @GET("feeds/jobs/client/scheduled/short")
    fun getScheduledJobDatesUser(
        @Query("from_date") fromDate: Long,
        @Query("to_date") toDate: Long,
        @Query("without_ids") withoutIds: Boolean = true
    ): Single<List<RemoteJobDates>>

    /**
     * Reads any page of a job feed from a full URL and adds no further parameters.
     */
    @GET
    fun getPagedJobsByUrl(
        @Url url: String
    ): Single<PagedResponse<RemoteJob>>

    @GET("favorites/{techId}")
    fun getFavoriteTechById(
        @Path("techId") techId: Long
    ): Single<RemoteFavoriteTech>

    /**
     * Removing and adding a favorite use the same favorites/{userId} path, with DELETE and POST
     * and no body. Both are Completable, so the caller learns only success or failure.
     */
    @DELETE("favorites/{userId}")
    fun deleteTechFromFavorites(
        @Path("userId") userId: Long
    ): Completable

    @POST("favorites/{userId}")
    fun addTechToFavorites(
        @Path("userId") userId: Long
    ): Completable

    /**
     * region_id is a non-null Long here, so it is always sent.
     */
    @GET("feeds/favorites")
    fun getPagedFavorites(
        @Query("region_id") regionId: Long,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteFavoriteTech>>

    @GET
    fun getPagedFavoritesByUrl(
        @Url url: String
    ): Single<PagedResponse<RemoteFavoriteTech>>

    /**
     * from and till are strings passed through unchanged apart from Retrofit's usual query
     * encoding.
     */
    @GET("working_hours/service/{serviceId}/vendors/{vendorId}")
    fun getWorkingHoursForVendor(
        @Path("serviceId") serviceId: Long,
        @Path("vendorId") vendorId: Long,
        @Query("from") from: String,
        @Query("till") till: String
    ): Single<RemoteSchedule2>

    /**
     * Unlike the vendor form, serviceId is a String here. encoded = true puts unit_ids into the
     * URL without further percent-encoding, so the caller must pass it already encoded, and any
     * reserved characters in it go out as they are.
     */
    @GET("working_hours/service/{serviceId}")
    fun getWorkingHours(
        @Path("serviceId") serviceId: String,
        @Query("from") from: String,
        @Query("till") till: String,
        @Query(value = "unit_ids", encoded = true) unitIds: String
    ): Single<RemoteSchedule2>

    /**
     * pickup_from and pickup_till are dropped when null. express_delivery is an Int and always
     * sent.
     */
    @GET("working_hours/service/{serviceId}/vendors/{vendorId}/deliverydates")
    fun getDeliveryHours(
        @Path("serviceId") serviceId: Long,
        @Path("vendorId") vendorId: Long,
        @Query("from") from: String,
        @Query("till") till: String,
        @Query("pickup_from") pickupFrom: Long?,
        @Query("pickup_till") pickupTill: Long?,
        @Query("express_delivery") expressDelivery: Int
    ): Single<RemoteSchedule2>

    @GET("working_hours/service/{serviceId}/vendors/{vendorId}/pickupdates")
    fun getPickupHours(
        @Path("serviceId") serviceId: Long,
        @Path("vendorId") vendorId: Long,
        @Query("from") from: String,
        @Query("till") till: String
    ): Single<RemoteSchedule2>

    /**
     * Technician and client sign-in take the same SignInData and parse an AuthResult; only the
     * path differs.
     */
    @POST("signin/technician")
    fun signInTech(
        @Body data: SignInData
    ): Single<AuthResult>

    @POST("signin/client")
    fun signInUser(
        @Body data: SignInData
    ): Single<AuthResult>

    @POST("signup/client")
    fun signUpUser(
        @Body data: RemoteUserSignUpData
    ): Single<AuthResult>

    @GET("invoices/{invoiceId}")
    fun getInvoice(
        @Path("invoiceId") invoiceId: Long
    ): Single<RemoteInvoice>

    /**
     * Uses a fixed zeroprice segment in place of the payment type that payInvoice takes as an
     * argument.
     */
    @POST("invoices/{invoiceId}/pay/zeroprice")
    fun confirmZeroInvoice(
        @Path("invoiceId") invoiceId: Long,
        @Body invoiceData: RemotePostedInvoiceData
    ): Single<RemoteInvoice>

    /**
     * paymentType is free text placed in the path. payInvoice(id, "cash", data) therefore requests
     * the same URL as payWithCash(id, data).
     */
    @POST("invoices/{invoiceId}/pay/{paymentType}")
    fun payInvoice(
        @Path("invoiceId") invoiceId: Long,
        @Path("paymentType") paymentType: String,
        @Body invoiceData: RemotePostedInvoiceData
    ): Single<RemoteInvoice>

    @POST("invoices/{invoiceId}/pay/cash")
    fun payWithCash(
        @Path("invoiceId") invoiceId: Long,
        @Body invoiceData: RemotePostedInvoiceData
    ): Single<RemoteInvoice>

    @HTTP(method = "DELETE", path = "invoices/{invoiceId}/reset", hasBody = true)
    fun resetInvoice(
        @Path("invoiceId") invoiceId: Long,
        @Body data: RemoteResetInvoiceData
    ): Completable



    @GET("zones")
    fun getZones(
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteZone>>

    @GET("zones/{zoneId}")
    fun getZone(
        @Path("zoneId") zoneId: Long
    ): Single<RemoteZone>


    @GET("countries/cities/{cityId}/neighborhoods")
    fun getNeighborhoods(
        @Path("cityId") cityId: Long,
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteNeighborhood>>

    /**
     * Same shape as getAreasForService: vendor_id is optional and there is no page parameter.
     */
    @GET("services/{serviceId}/neighborhoods")
    fun getNeighborhoodsForService(
        @Path("serviceId") serviceId: Long,
        @Query("vendor_id") vendorId: Long?,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteNeighborhood>>

    /**
     * The search text is a path segment, not a query parameter. Retrofit percent-encodes it, so
     * spaces or a slash stay inside that one segment.
     */
    @GET("countries/cities/{cityId}/neighborhoods/find/{text}")
    fun neighborhoodsSearch(
        @Path("cityId") cityId: Long,
        @Path("text") text: String,
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteNeighborhood>>

    @GET("services/{serviceId}/neighborhoods/find/{text}")
    fun neighborhoodsSearchForService(
        @Path("serviceId") serviceId: Long,
        @Path("text") text: String,
        @Query("vendor_id") vendorId: Long?,
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteNeighborhood>>

    @GET("countries/cities/{cityId}/neighborhoods/info/{neighborhoodId}")
    fun getNeighborhood(
        @Path("cityId") cityId: Long,
        @Path("neighborhoodId") neighborhoodId: Long
    ): Single<RemoteNeighborhood>

    @GET("countries/cities/{cityId}/neighborhoods/info/{neighborhoodId}/vendors/{vendorId}/services/{serviceId}")
    fun getNeighborhoodForVendor(
        @Path("cityId") cityId: Long,
        @Path("neighborhoodId") neighborhoodId: Long,
        @Path("vendorId") vendorId: Long,
        @Path("serviceId") serviceId: Long
    ): Single<RemoteNeighborhood>

    /**
     * Requests the same path as getNeighborhood with an added Accept-Language header. The argument
     * named areaId fills the {neighborhoodId} segment.
     */
    @GET("countries/cities/{cityId}/neighborhoods/info/{neighborhoodId}")
    fun getNeighborhoodWithLocale(
        @Header("Accept-Language") languageCode: String,
        @Path("cityId") cityId: Long,
        @Path("neighborhoodId") areaId: Long
    ): Single<RemoteNeighborhood>


    @POST("requests/cancel/{id}")
    fun cancelProfileChangeRequest(
        @Path("id") id: Long
    ): Completable

    /**
     * Area search mirrors neighborhoodsSearch: the text is a path segment, and both page and
     * items_per_page are always sent.
     */
    @GET("countries/cities/{cityId}/areas/find/{text}")
    fun areasSearch(
        @Path("cityId") cityId: Long,
        @Path("text") text: String,
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteArea>>

    @GET("services/{serviceId}/areas/find/{text}")
    fun areasSearchForService(
        @Path("serviceId") serviceId: Long,
        @Path("text") text: String,
        @Query("vendor_id") vendorId: Long?,
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteArea>>


    /**
     * Sends no page parameter. getVendorReviewsByUrl reads the same PagedResponse<RemoteReview>
     * type from a given URL.
     */
    @GET("services/{serviceId}/vendors/{vendorId}/reviews")
    fun getVendorReviews(
        @Path("serviceId") serviceId: Long,
        @Path("vendorId") vendorId: Long,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteReview>>

    @GET
    fun getVendorReviewsByUrl(
        @Url url : String
    ): Single<PagedResponse<RemoteReview>>

    /**
     * The four optional filters are each left out when null. With all four null, only page and
     * items_per_page follow the path.
     */
    @GET("addresses/users/{userId}/cities/{cityId}")
    fun getAddresses(
        @Path("userId") userId: String,
        @Path("cityId") cityId: Long,
        @Query("area_id") areaId: Long?,
        @Query("neighborhood_id") neighborhoodId: Long?,
        @Query("service_id") serviceId: Long?,
        @Query("vendor_id") vendorId: Long?,
        @Query("page") page: Int,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteAddress>>

    /**
     * Takes the same city, area and neighborhood filters as getAddresses, without paging, and
     * parses a RemoteAddressesQueryResult.
     */
    @GET("addresses/users/{userId}/cities/{cityId}/exists")
    fun doesUserHaveAddresses(
        @Path("userId") userId: String,
        @Path("cityId") cityId: Long,
        @Query("area_id") areaId: Long?,
        @Query("neighborhood_id") neighborhoodId: Long?,
    ): Single<RemoteAddressesQueryResult>

    @DELETE("addresses/job_addresses/{jobAddressId}")
    fun deleteAddresses(
        @Path("jobAddressId") jobAddressId: Long
    ): Completable

    /**
     * The PATCH sends the whole RemoteAddress as the body and parses a RemoteAddress from the
     * reply.
     */
    @PATCH("addresses/job_addresses/{jobAddressId}")
    fun updateAddresses(
        @Path("jobAddressId") jobAddressId: Long,
        @Body address: RemoteAddress
    ): Single<RemoteAddress>


    /**
     * type is a free string used as a path segment.
     */
    @GET("systems/notices/{type}")
    fun getSystemNotice(
        @Path("type") type: String
    ): Single<RemoteSystemNotice>

    @GET("systems/notices/questionnaires")
    fun getSystemNoticeQuestionnaire(): Single<RemoteQuestionnaire>

    @PATCH("systems/notices/questionnaires/{questionnaireId}/answers/{answerId} ")
    fun patchSystemNoticeQuestionnaire(
        @Path("questionnaireId") questionnaireId: String,
        @Path("answerId") answerId: String?,
        @Body data: QuestionnaireAnswerData
    ): Completable


    // offers
    @GET("offers")
    fun getOffers(
        @Query("city_id") cityId : Long,
        @Query("region_id") regionId : Long,
        @Query("with_all_offers") withAllOffers : Boolean
    ): Single<List<RemoteOffer>>

    /**
     * A GET whose reply is parsed as RemoteOfferValidation2. region_id is non-null and always
     * sent.
     */
    @GET("offers/{offer_id}")
    fun validateOffer(
        @Path("offer_id") offerId : Long,
        @Query("region_id") regionId : Long
    ): Single<RemoteOfferValidation2>


    @GET("referrals/welcome/{code}")
    fun validateReferralWelcome(
        @Path("code") code: String
    ): Single<RemoteReferralValidation>

    @GET("referrals/validate/{refSessionId}")
    fun validateReferralCode(
        @Path("refSessionId") refSessionId: String
    ): Single<RemoteReferralValidation>

    @GET("referrals/users/{userId}")
    fun getReferralDetails(
        @Path("userId") userId: String
    ): Single<RemoteReferralDetails>

    @GET("referrals/banner")
    fun getReferralBanner(): Single<RemoteReferralBanner>

    /**
     * editFee has two overloads on the same PUT path, one taking RemotePostedFee and one
     * RemoteEditFee. Kotlin picks the overload by the static type of the fee argument, and that
     * class's fields are what get serialized.
     */
    @PUT("jobs/{jobId}/fees/{feeId}")
    fun editFee(
        @Path("jobId") jobId: Long,
        @Path("feeId") feeeId: Long,
        @Body fee: RemotePostedFee
    ): Single<RemoteEditFeeResponse>

    @PUT("jobs/{jobId}/fees/{feeId}")
    fun editFee(
        @Path("jobId") jobId: Long,
        @Path("feeId") feeId: Long,
        @Body fee: RemoteEditFee
    ): Single<RemoteEditFeeResponse>

    @GET("fees/{feeId}")
    fun getFee(
        @Path("feeId") feeId: Long
    ): Single<RemoteFee>

    @PUT("jobs/{jobId}/fees")
    fun addFee(
        @Path("jobId") jobId: Long,
        @Body fee: RemotePostedFee
    ): Single<RemoteFee>

    /**
     * addFee likewise has two overloads on jobs/{jobId}/fees, told apart by body type, and both
     * parse a RemoteFee.
     */
    @PUT("jobs/{jobId}/fees")
    fun addFee(
        @Path("jobId") jobId: Long,
        @Body fee: RemoteNewFee
    ): Single<RemoteFee>

    @GET("jobs/{jobId}/fees")
    fun getFees(
        @Path("jobId") jobId: Long,
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteFee>>


    /**
     * The credit feed sends only items_per_page. getCreditsHistoryByUrl reads the same page type
     * from a full URL.
     */
    @GET("feeds/credits/v2")
    fun getCreditsHistory(
        @Query("items_per_page") perPage: Int
    ): Single<PagedResponse<RemoteCreditHistoryEntryShort>>

    /**
     * country_id drops out when null. The balance is parsed as a RemotePrice.
     */
    @GET("credits/internal/users/{userId}")
    fun getInternalCredits(
        @Path("userId") userId: String,
        @Query("country_id") countryId: Long?
    ): Single<RemotePrice>

    @GET
    fun getCreditsHistoryByUrl(
        @Url url : String
    ): Single<PagedResponse<RemoteCreditHistoryEntryShort>>


    /**
     * The argument named invoiceId fills the {jobId} segment. paymentType is free text in the
     * path, as in payInvoice.
     */
    @POST("jobs/{jobId}/client/pay/{paymentType}")
    fun payInvoiceMultiple(
        @Path("jobId") invoiceId: Long,
        @Path("paymentType") paymentType: String,
        @Body data: RemotePostedInvoiceDataMultiple
    ): Single<RemotePayInvoiceMultipleResponse>

    /**
     * invoiceId is a String here, unlike the Long ids of the other invoice calls, and the call is
     * Completable.
     */
    @POST("invoices/{invoiceId}/refund/tap")
    fun refundTapPayment(@Path("invoiceId") invoiceId: String): Completable

    /**
     * Cashback is computed from a whole posted job here, and from a
     * RemoteInvoiceCashbackCalculationBody in calculateInvoiceCashback. Both use PUT and parse a
     * RemoteCashbackCalculation.
     */
    @PUT("cashback/jobs")
    fun calculateJobCashback(
        @Body job: RemotePostedJob
    ): Single<RemoteCashbackCalculation>

    @PUT("cashback/invoices")
    fun calculateInvoiceCashback(
        @Body info: RemoteInvoiceCashbackCalculationBody
    ): Single<RemoteCashbackCalculation>

    /**
     * status is a free string used as a path segment. The result is the RemoteUser parsed from the
     * reply.
     */
    @POST("users/{userId}/notifications/technician/{status}")
    fun changeTechOnlineStatus(
        @Path("userId") userId: String,
        @Path("status") status: String
    ): Single<RemoteUser>

    /**
     * Completable, so a subscriber learns only whether the request succeeded.
     */
    @POST("users/{userId}/export")
    fun exportAccountData(
        @Path("userId") userId: String,
        @Body data: ExportAccountData
    ): Completable


}

/*
 * Wraps the remote ApiService in RxJava types, and most methods make one call and convert the
 * remote model to a local model with toLocal or a mapper object. List endpoints usually ask for
 * page 1 with ALL items, so one response carries the whole list, while scrolling feeds go through
 * the two pagedStream overloads, which keep their page cursor in local variables captured by the
 * returned subscription. Image uploads take three steps: ask the server for upload URLs sized by
 * each file's byte length, put the returned public URLs into the request body, then schedule the
 * file transfer through FileUploadWorker. isUserBuild() chooses between client and technician
 * endpoints in several places.
 */
package com.talvovan.app.repositories.api.impl.network

import android.net.Uri
import com.talvovan.app.credentials.ICredentialsManager
import com.talvovan.app.credentials.credentialsManager as appCredentialsManager
import com.talvovan.app.ext.asLocalUri
import com.talvovan.app.ext.imageFile
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.join
import com.talvovan.app.ext.seconds
import com.talvovan.app.model.Address
import com.talvovan.app.model.AppliedDiscountCollection
import com.talvovan.app.model.Area
import com.talvovan.app.model.CashbackCalculation
import com.talvovan.app.model.City
import com.talvovan.app.model.Coordinates
import com.talvovan.app.model.Country
import com.talvovan.app.model.CreditHistoryEntryShort
import com.talvovan.app.model.EditFeeResponse
import com.talvovan.app.model.ExtendedSearchResponse
import com.talvovan.app.model.Faq
import com.talvovan.app.model.FavoriteTech
import com.talvovan.app.model.Fee
import com.talvovan.app.model.FollowUp
import com.talvovan.app.model.Invoice
import com.talvovan.app.model.Issue
import com.talvovan.app.model.Job
import com.talvovan.app.model.JobStatus
import com.talvovan.app.model.Neighborhood
import com.talvovan.app.model.Note
import com.talvovan.app.model.Offer
import com.talvovan.app.model.OfferValidation
import com.talvovan.app.model.Options
import com.talvovan.app.model.PayableInvoice
import com.talvovan.app.model.PayableInvoiceMultiple
import com.talvovan.app.model.PayableJob
import com.talvovan.app.model.PaymentMethod
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.PickupDeliveryInfo
import com.talvovan.app.model.PictureSize
import com.talvovan.app.model.Price
import com.talvovan.app.model.Questionnaire
import com.talvovan.app.model.Rating
import com.talvovan.app.model.ReferralBanner
import com.talvovan.app.model.ReferralDetails
import com.talvovan.app.model.ReferralValidation
import com.talvovan.app.model.Review
import com.talvovan.app.model.SearchResponse
import com.talvovan.app.model.SearchType
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceGroup
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.model.ShowcasePanel
import com.talvovan.app.model.SystemNotice
import com.talvovan.app.model.TopVendor
import com.talvovan.app.model.User
import com.talvovan.app.model.Vendor
import com.talvovan.app.model.VendorShort
import com.talvovan.app.repositories.api.PagedSource
import com.talvovan.app.repositories.api.TechStatus
import com.talvovan.app.repositories.api.errors.asApiSingle
import com.talvovan.app.repositories.api.impl.network.models.DeleteAccountData
import com.talvovan.app.repositories.api.impl.network.models.ExportAccountData
import com.talvovan.app.repositories.api.impl.network.models.GuestTokenUpdateData
import com.talvovan.app.repositories.api.impl.network.models.ImageUploadUrl
import com.talvovan.app.repositories.api.impl.network.models.Links
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.PasswordRestoreData
import com.talvovan.app.repositories.api.impl.network.models.PasswordUpdateData
import com.talvovan.app.repositories.api.impl.network.models.QuestionnaireAnswerData
import com.talvovan.app.repositories.api.impl.network.models.RemoteAddress
import com.talvovan.app.repositories.api.impl.network.models.RemoteArea
import com.talvovan.app.repositories.api.impl.network.models.RemoteCity
import com.talvovan.app.repositories.api.impl.network.models.RemoteEditFee
import com.talvovan.app.repositories.api.impl.network.models.RemoteInvoiceCashbackCalculationBody
import com.talvovan.app.repositories.api.impl.network.models.RemoteJob
import com.talvovan.app.repositories.api.impl.network.models.RemoteJobPatchImages
import com.talvovan.app.repositories.api.impl.network.models.RemoteJobPatchPickupDelivery
import com.talvovan.app.repositories.api.impl.network.models.RemoteJobPatchTime
import com.talvovan.app.repositories.api.impl.network.models.RemoteMarkInvoiceCollectedData
import com.talvovan.app.repositories.api.impl.network.models.RemoteNewFee
import com.talvovan.app.repositories.api.impl.network.models.RemotePostedInvoiceData
import com.talvovan.app.repositories.api.impl.network.models.RemotePostedInvoiceDataMultiple
import com.talvovan.app.repositories.api.impl.network.models.RemotePostedJob
import com.talvovan.app.repositories.api.impl.network.models.RemoteProfileUpdateData
import com.talvovan.app.repositories.api.impl.network.models.RemotePublicUrl
import com.talvovan.app.repositories.api.impl.network.models.RemoteRating
import com.talvovan.app.repositories.api.impl.network.models.RemoteRequestPaymentChangeData
import com.talvovan.app.repositories.api.impl.network.models.RemoteResetInvoiceData
import com.talvovan.app.repositories.api.impl.network.models.RemoteRouteEstimate
import com.talvovan.app.repositories.api.impl.network.models.RemoteSpecializations
import com.talvovan.app.repositories.api.impl.network.models.RemoteUserSignUpData
import com.talvovan.app.repositories.api.impl.network.models.RemoteZone
import com.talvovan.app.repositories.api.impl.network.models.TokenDeleteData
import com.talvovan.app.repositories.api.impl.network.models.TokensUpdateData
import com.talvovan.app.repositories.api.models.AuthResult
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.repositories.api.models.SignInData
import com.talvovan.app.repositories.api.models.TechProfileUpdateData
import com.talvovan.app.repositories.api.models.UserProfileUpdateData
import com.talvovan.app.repositories.api.models.UserSignUpData
import com.talvovan.app.repositories.api.models.paging.Page
import com.talvovan.app.repositories.api.models.paging.PageRequest
import com.talvovan.app.utils.BaseUrlHelper
import com.talvovan.app.utils.image_uploader.UploadRequest
import com.talvovan.app.utils.image_uploader.impl.FileUploadWorker
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Takes two collaborators: credentialsManager supplies the signed-in user id for
 * getInternalCredits and getCurrentUser, and api is the remote service that every network method
 * calls. api is internal rather than private, so code elsewhere in the same module can reach the
 * service through this repository.
 */
class NetworkApiRepository(
    private val credentialsManager: ICredentialsManager,
    internal val api: ApiService
) {

    private fun Request.buildEmptyBadRequestResponse(): Response =
        Response.Builder()
            .request(this)
            .protocol(Protocol.HTTP_1_1)
            .code(400)
            .message("Failed to add header")
            .body("".toResponseBody("Failed to add header".toMediaTypeOrNull()))
            .build()

    companion object {
        // Read once when the companion object is initialized; provideFirstPageUrl appends paths
        // such as "feeds/jobs/..." straight after it with no separator, so the value is expected
        // to end with a slash.
        private val BASE_URL = BaseUrlHelper.baseUrl
        private const val ALL = 100000 // Loads all possible items

        // Page size for the paged feeds and for extendedSearchAll; pagedStream also passes it to
        // Page.from together with each page's items.
        private const val PAGE_ITEMS = 15
    }

    /**
     * Passes the result through unchanged: the service already returns the AuthResult model, so no
     * toLocal step is needed.
     */
    fun activateAccount(userId: String, code: String): Single<AuthResult> =
        api.activateAccount(userId, code)

    /**
     * Uploads go first: local image attachments of the fee's note are turned into upload requests,
     * their transfers are scheduled as soon as the URLs arrive, and only then is the fee posted
     * with their public URLs. job.id must be set; a null id throws inside flatMap, so it reaches
     * the subscriber as an error after the uploads were already scheduled.
     */
    fun addFee(
        job: Job,
        fee: Fee
    ): Single<Fee> =
        getNoteAttachmentUploadRequests(fee.note)
            .doOnSuccess(::uploadFilesSilent)
            .flatMap { requests ->
                api.addFee(job.id!!, RemoteNewFee.fromLocal(fee).apply {
                    // Overwrites the attachment list with the public URLs of the newly uploaded
                    // local images only, in the same order as the upload requests; attachments
                    // without a local image file add no entry.
                    attachments = requests.map { it.publicUrl }
                })
            }
            .map { it.toLocal() }

    /**
     * Discount codes are checked against an invoice; here the invoice id travels in the request
     * body, not in the path.
     */
    fun applyInvoiceDiscount(
        invoiceId: Long,
        discountCodes: List<String>
    ): Single<AppliedDiscountCollection> =
        api.applyInvoiceDiscount(
            RemotePostedInvoiceData(
                invoiceId = invoiceId, discountCodes = discountCodes
            )
        )
            .map { it.toLocal() }

    /**
     * Sends the whole job in the body through RemotePostedJob.from, with no creditsToUse argument,
     * so the server can check the codes against the job's details.
     */
    fun applyJobDiscount(
        job: Job,
        discountCodes: List<String>
    ): Single<AppliedDiscountCollection> =
        api.applyJobDiscount(
            RemotePostedJob.from(
                job = job, discountCodes = discountCodes
            )
        )
            .map { it.toLocal() }

    /**
     * A single request for page 1 with ALL items returns every matching area in one response;
     * AreasMapper turns the response into the local list.
     */
    fun areasSearch(cityId: Long, text: String): Single<List<Area>> =
        api.areasSearch(
            cityId = cityId,
            text = text,
            page = 1,
            perPage = ALL
        )
            .map(AreasMapper)

    /**
     * Same search as areasSearch, but limited to areas that serve a service; a null vendorId is
     * passed on as null rather than as a filter value.
     */
    fun areasSearchForService(
        serviceId: Long,
        vendorId: Long?,
        text: String
    ): Single<List<Area>> =
        api.areasSearchForService(
            serviceId = serviceId,
            text = text,
            vendorId = vendorId,
            page = 1,
            perPage = ALL
        )
            .map(ServiceAreasMapper)

    /**
     * creditsToUse may be null and is put into the body as it is; the invoice id is a constructor
     * argument of the body.
     */
    fun calculateInvoiceCashback(
        invoiceId: Long,
        discountCodes: List<String>,
        creditsToUse: BigDecimal?
    ): Single<CashbackCalculation> =
        api.calculateInvoiceCashback(
            RemoteInvoiceCashbackCalculationBody(
                invoiceId,
                discountCodes,
                creditsToUse
            )
        )
            .map { it.toLocal() }

    /**
     * Only the value of creditsToUse is sent.
     */
    fun calculateJobCashback(
        job: Job,
        discountCodes: List<String>,
        creditsToUse: Price
    ): Single<CashbackCalculation> =
        api.calculateJobCashback(
            RemotePostedJob.from(
                job = job, discountCodes = discountCodes, creditsToUse = creditsToUse.value
            )
        )
            .map { it.toLocal() }

    /**
     * Sends the string held in TechStatus.status and returns the updated user from the response.
     */
    fun changeTechOnlineStatus(userId: String, status: TechStatus): Single<User> =
        api.changeTechOnlineStatus(userId, status.status)
            .map { it.toLocal() }

    /**
     * The invoice id is already in the path, so the body's invoiceId is null; payInvoice and
     * payWithCash build the same body shape.
     */
    fun confirmZeroInvoice(
        invoiceId: Long,
        discountCodes: List<String>,
        creditsToUse: BigDecimal
    ): Single<Invoice> =
        api.confirmZeroInvoice(
            invoiceId = invoiceId,
            invoiceData = RemotePostedInvoiceData(
                invoiceId = null, discountCodes = discountCodes, creditsToUse = creditsToUse
            )
        )
            .map { it.toLocal() }

    fun deleteAccount(userId: String, data: DeleteAccountData): Completable =
        api.deleteAccount(userId, data)

    /**
     * Passes the token data to the user's token endpoint and completes when the server answers.
     */
    fun deleteUserToken(userId: String, data: TokenDeleteData): Completable =
        api.deleteUserToken(
            userId,
            data
        )

    /**
     * Only the exist flag of the response is kept; the optional area and neighborhood ids narrow
     * the check when they are given.
     */
    fun doesUserHaveAddresses(
        userId: String,
        cityId: Long,
        areaId: Long? = null,
        neighborhoodId: Long? = null
    ): Single<Boolean> =
        api.doesUserHaveAddresses(
            userId,
            cityId,
            areaId,
            neighborhoodId
        )
            .map { it.exist }

    /**
     * Takes only the first emission of the download stream and fails if there is none. The file is
     * written inside flatMap, on the thread that delivers the response, and an I/O failure does
     * not become an error: the Single succeeds with false.
     */
    @Suppress("UnstableApiUsage")
    fun downloadAndSaveFile(sourceUrl: String, destinationFile: File): Single<Boolean> =
        api.downloadFile(sourceUrl)
            .firstOrError()
            .flatMap { Single.just(writeResponseBodyToDisk(it, destinationFile)) }

    /**
     * Follows the same upload-first order as addFee. The body lists added attachments (new public
     * URLs) and deleted attachments separately, so attachments left unchanged are not sent again.
     * job.id must be set.
     */
    fun editFee(
        job: Job,
        fee: Fee
    ): Single<EditFeeResponse> =
        getNoteAttachmentUploadRequests(fee.note)
            .doOnSuccess(::uploadFilesSilent)
            .flatMap { requests ->
                api.editFee(job.id!!, fee.id, RemoteEditFee.fromLocal(fee).apply {
                    addedAttachments = requests.map { it.publicUrl }
                    // getRemovedAttachments belongs to Note; its result is sent as is.
                    deletedAttachments = fee.note.getRemovedAttachments()
                })
            }
            .map { it.toLocal() }

    fun exportAccountData(userId: String, data: ExportAccountData): Completable =
        api.exportAccountData(userId, data)

    /**
     * Returns the grouped search result in one call; extendedSearchAll fetches one result type
     * page by page.
     */
    fun extendedSearch(
        cityId: Long,
        regionId: Long?,
        query: String
    ): Single<ExtendedSearchResponse> =
        api.extendedSearch(cityId, regionId, query)
            .map { it.toLocal() }

    /**
     * Fetches only the first page, with PAGE_ITEMS per page, and puts the response's nextPage into
     * Links so the caller can ask for the following page; observeExtendedSearchAll does the same
     * through pagedStream.
     */
    fun extendedSearchAll(
        cityId: Long,
        regionId: Long?,
        type: SearchType,
        query: String
    ): Single<PagedResponse<SearchResponse>> =
        api.extendedSearchAll(cityId, regionId, type.type, query, PAGE_ITEMS)
            .map { PagedResponse(it.results.map { it.toLocal() }, Links(it.nextPage)) }

    /**
     * Every optional filter defaults to null and is passed on as it is; with page 1 and ALL per
     * page, one call returns every address.
     */
    fun getAddresses(
        userId: String,
        cityId: Long,
        areaId: Long? = null,
        neighborhoodId: Long? = null,
        serviceId: Long? = null,
        vendorId: Long? = null
    ): Single<List<Address>> =
        api.getAddresses(
            userId = userId,
            cityId = cityId,
            areaId = areaId,
            neighborhoodId = neighborhoodId,
            serviceId = serviceId,
            vendorId = vendorId,
            page = 1,
            perPage = ALL
        )
            .map { it.results.map { it.toLocal() } }

    /**
     * A vendor-specific lookup is used only when both vendorId and serviceId are given; if either
     * is null the plain area endpoint is called. If the area has a zone, a second request fetches
     * that zone and AreaWithZoneMapper combines the two; otherwise the area is mapped alone, with
     * 0 passed where the list mappers pass the item's position.
     */
    fun getArea(cityId: Long, areaId: Long, vendorId: Long? = null, serviceId: Long? = null): Single<Area> =
        (if (vendorId != null && serviceId != null) api.getAreaForVendor(cityId, areaId, vendorId, serviceId) else api.getArea(cityId, areaId))
            .flatMap { area ->
                area.zone?.let { zone -> api.getZone(zone.id).map(AreaWithZoneMapper(area)) } ?: Single.just(area.toLocal(0))
            }

    /**
     * Fetches the area in the language given by languageCode and maps it with position 0.
     */
    fun getAreaWithLocale(
        languageCode: String,
        cityId: Long,
        areaId: Long
    ): Single<Area> =
        api.getAreaWithLocale(languageCode, cityId, areaId)
            .map { it.toLocal(0) }

    /**
     * Builds five fixed RemoteArea values without any network call; four carry a parent label
     * ("Parent1" three times, "Parent2" once), the fifth has none, and all share the fixed city
     * and zone from getCity() and getZone().
     */
    fun getAreas(): List<RemoteArea> {
        return listOf(
            RemoteArea(
                100001, "Area01", "Parent1",
                getCity(), getZone(), true
            ),
            RemoteArea(
                100002, "Area02", "Parent1",
                getCity(), getZone(), true
            ),
            RemoteArea(
                100003, "Area03", "Parent1",
                getCity(), getZone(), true
            ),
            RemoteArea(
                100004, "Area04", "Parent2",
                getCity(), getZone(), true
            ),
            RemoteArea(
                100005, "Area05", null,
                getCity(), getZone(), true
            )
        )
    }

    /**
     * mapIndexed passes each item's position in the response to toLocal; for example, the third
     * area in the results is mapped with index 2.
     */
    fun getAreasForService(serviceId: Long, vendorId: Long?): Single<List<Area>> =
        api.getAreasForService(serviceId, vendorId, ALL)
            .map { it.results.mapIndexed { index, item -> item.toLocal(index) } }

    /**
     * Asks for a new upload URL for an attachment whose public URL has expired; the ImageUploadUrl
     * model is returned without mapping.
     */
    fun getAttachmentUploadUrl(expiredPublicUrl: String): Single<ImageUploadUrl> =
        api.getAttachmentImageUploadUrl(RemotePublicUrl(expiredPublicUrl))

    /**
     * Fetches one city by id and maps it to the local City.
     */
    fun getCity(cityId: Long): Single<City> =
        api.getCity(cityId)
            .map { it.toLocal() }

    /**
     * The city id list is passed through join before it is sent; a null list is sent as null,
     * which leaves the city filter out of the call.
     */
    fun getCompanyServices(companyId: Int, cityIds: List<Long>?): Single<List<Service>> =
        api.getCompanyServices(companyId, cityIds?.join())
            .map { it.map { it.toLocal() } }

    /**
     * Both filters are optional: a null id list is sent as null instead of being joined, and
     * withoutCity is passed as it is.
     */
    fun getCountries(countryIds: List<Long>?, withoutCity: Boolean?): Single<List<Country>> =
        api.getCountries(countryIds?.join(), withoutCity)
            .map { it.map { it.toLocal() } }

    /**
     * A unit id of 0 is sent as null, so for example a unit with id 0 looks up the vendor's
     * default issue without a unit, while id 7 sends 7. DefaultIssueMapper(unit) may start further
     * calls for the unit, and DefaultIssueResultMapper then shapes the final Issue.
     */
    fun getDefaultIssue(vendorId: Long, serviceId: Long, unit: ServiceUnit): Single<Issue> =
        api.getDefaultIssue(vendorId, serviceId, unit.id.takeIf { it != 0L })
            .flatMap(DefaultIssueMapper(unit))
            .map(DefaultIssueResultMapper)

    /**
     * The express flag goes out as 1 or 0; pickupFrom and pickupTill stay null when no pickup slot
     * has been chosen yet.
     */
    fun getDeliveryHours(
        serviceId: Long,
        vendorId: Long,
        from: String,
        till: String,
        pickupFrom: Long?,
        pickupTill: Long?,
        isExpressDelivery: Boolean
    ): Single<Schedule> =
        api.getDeliveryHours(
            serviceId,
            vendorId,
            from,
            till,
            pickupFrom,
            pickupTill,
            if (isExpressDelivery) 1 else 0
        )
            .map { it.toLocal() }

    /**
     * The user id is read when this method is called, not when the result is subscribed. Only a
     * user build with a signed-in user queries the server; a technician build or a null user id
     * gets Price.EMPTY at once, with no request.
     */
    fun getInternalCredits(countryId: Long?): Single<Price> =
        credentialsManager.userId.let {
            if (isUserBuild() && it != null)
                api.getInternalCredits(it, countryId).map { it.toLocal() }
            else Single.just(Price.EMPTY)
        }

    /**
     * withNested is sent as 1 or 0, and the result pairs the issue with the unit that the response
     * embeds.
     */
    fun getIssue(issueId: Long, withNested: Boolean): Single<Pair<Issue, ServiceUnit>> =
        api.getIssue(issueId, if (withNested) 1 else 0)
            .map { Pair(it.toLocal(), it.unit.toLocal()) }

    /**
     * Single.zip subscribes to both requests, so units and issues load in parallel; if either
     * fails the whole result fails, and IssuesZip pairs the two lists.
     */
    fun getIssues(regionId: Long?): Single<Pair<List<ServiceUnit>, List<Issue>>> =
        Single.zip(
            getUnits(regionId),
            api.getIssues(1, ALL, regionId),
            IssuesZip()
        )

    /**
     * The same vendor rule as getArea applies: the vendor endpoint is used only when both vendorId
     * and serviceId are non-null. The neighborhood is mapped with position 0.
     */
    fun getNeighborhood(
        cityId: Long,
        neighborhoodId: Long,
        vendorId: Long? = null,
        serviceId: Long? = null
    ): Single<Neighborhood> =
        (if (vendorId != null && serviceId != null) api.getNeighborhoodForVendor(
            cityId,
            neighborhoodId,
            vendorId,
            serviceId
        ) else api.getNeighborhood(cityId, neighborhoodId)).flatMap { Single.just(it.toLocal(0)) }

    /**
     * Fetches the neighborhood in the given language and maps it with position 0, as
     * getNeighborhood does.
     */
    fun getNeighborhoodWithLocale(
        languageCode: String,
        cityId: Long,
        neighborhoodId: Long
    ): Single<Neighborhood> =
        api.getNeighborhoodWithLocale(languageCode, cityId, neighborhoodId).map { it.toLocal(0) }

    /**
     * Loads every neighborhood of the city in one request and maps each one with its position in
     * the response.
     */
    fun getNeighborhoods(cityId: Long): Single<List<Neighborhood>> =
        api.getNeighborhoods(cityId, 1, ALL)
            .map { it.results.mapIndexed { index, item -> item.toLocal(index) } }

    fun getNeighborhoodsForService(
        serviceId: Long,
        vendorId: Long?
    ): Single<List<Neighborhood>> =
        api.getNeighborhoodsForService(serviceId, vendorId, ALL)
            .map { it.results.mapIndexed { index, item -> item.toLocal(index) } }

    /**
     * The false flag leaves out what getAllOffers asks for with true; both calls use the same
     * endpoint.
     */
    fun getOffers(cityId: Long, regionId: Long): Single<List<Offer>> =
        api.getOffers(cityId, regionId, false)
            .map { it.map { it.toLocal() } }

    /**
     * Shares the endpoint with getTechNotificationsCounter but keeps only the personal jobs field.
     */
    fun getPersonalNotificationsCounter(userId: String): Single<Int> =
        api.getNotificationsCount(userId)
            .map { it.personalJobsCounter }

    /**
     * Returns the pickup schedule for the range from..till; unlike getDeliveryHours it takes no
     * pickup window and no express flag.
     */
    fun getPickupHours(
        serviceId: Long,
        vendorId: Long,
        from: String,
        till: String
    ): Single<Schedule> =
        api.getPickupHours(serviceId, vendorId, from, till)
            .map { it.toLocal() }

    /**
     * Fetches the user's referral details and maps them to the local model.
     */
    fun getReferralDetails(userId: String): Single<ReferralDetails> =
        api.getReferralDetails(userId)
            .map { it.toLocal() }

    /**
     * Validates a referral code through the welcome endpoint; validateReferralSuccess checks a
     * referral session id instead.
     */
    fun getReferralSessionInfo(code: String): Single<ReferralValidation> =
        api.validateReferralWelcome(code)
            .map { it.toLocal() }

    /**
     * Three variants trade a restore code for an AuthResult: by phone, by phone with the call
     * endpoint, and by email; each is a direct pass-through.
     */
    fun getRestorePasswordToken(phone: String, code: String): Single<AuthResult> =
        api.getRestorePasswordToken(phone, code)

    fun getRestorePasswordTokenCall(phone: String, code: String): Single<AuthResult> =
        api.getRestorePasswordTokenCall(phone, code)

    fun getRestorePasswordTokenEmail(email: String, code: String): Single<AuthResult> =
        api.getRestorePasswordTokenEmail(email, code)

    /**
     * Single.defer moves the build check to subscription time; both endpoints take the range as
     * epoch seconds converted through the seconds extension.
     */
    fun getScheduledJobDates(from: DateTime, to: DateTime): Single<List<DateTime>> =
        Single.defer {
            if (isUserBuild())
                api.getScheduledJobDatesUser(from.seconds, to.seconds)
            else
                api.getScheduledJobDatesTech(from.seconds, to.seconds)
        }.map { it.map { it.toLocal() } }

    /**
     * Returns every scheduled job in the range in one request, page 1 with ALL, from the client or
     * technician endpoint depending on the build.
     */
    fun getScheduledJobs(from: DateTime, to: DateTime): Single<List<Job>> =
        Single.defer {
            if (isUserBuild())
                api.getScheduledJobsUser(1, ALL, from.seconds, to.seconds)
            else
                api.getScheduledJobsTech(1, ALL, from.seconds, to.seconds)
        }.map { it.results.map { it.toLocal() } }

    /**
     * Fetches one service group for the region; regionId may be null.
     */
    fun getServiceGroup(groupId: Long, regionId: Long?): Single<ServiceGroup> =
        api.getServiceGroup(groupId, regionId)
            .map { it.toLocal() }

    /**
     * The boolean flag is the only difference from getServiceGroupsWithAllServices, which sends
     * true on the same endpoint.
     */
    fun getServiceGroups(regionId: Long?): Single<List<ServiceGroup>> =
        api.getServiceGroups(regionId, false)
            .map { it.map { it.toLocal() } }

    fun getServiceGroupsWithAllServices(regionId: Long?): Single<List<ServiceGroup>> =
        api.getServiceGroups(regionId, true)
            .map { it.map { it.toLocal() } }

    /**
     * excludeVendors and companyId are sent as they are, and all units come back in a single page.
     */
    fun getServiceUnits(
        serviceId: Long,
        companyId: Long?,
        excludeVendors: Boolean
    ): Single<List<ServiceUnit>> =
        api.getServiceUnits(serviceId, companyId, excludeVendors, 1, ALL)
            .map { it.results.map { it.toLocal() } }

    /**
     * Region-filtered variant of the services list; getServicesInCities filters by joined id lists
     * instead.
     */
    fun getServices(regionId: Long?): Single<List<Service>> =
        api.getServices(1, ALL, regionId = regionId)
            .map { it.results.map { it.toLocal() } }

    /**
     * Both lists are optional, and a null list is sent as null instead of being joined.
     */
    fun getServicesInCities(
        serviceIds: List<Long>? = null,
        cityIds: List<Long>? = null
    ): Single<List<Service>> =
        api.getServices(1, ALL, serviceIds = serviceIds?.join(), cityIds = cityIds?.join())
            .map { it.results.map { it.toLocal() } }

    /**
     * Keeps only the needsToShow flag of the response.
     */
    fun getShowRateApp(userId: String): Single<Boolean> =
        api.getShowRateApp(userId)
            .map { it.needsToShow }

    /**
     * iconSize.value picks the icon size the server returns, and toLocalList converts the whole
     * response at once.
     */
    fun getShowcases(cityId: Long, iconSize: PictureSize): Single<List<ShowcasePanel>> =
        api.getShowcasesForCity(cityId, iconSize.value)
            .map { it.toLocalList() }

    /**
     * Loads all sub-units of the service in one page, optionally for a region.
     */
    fun getSubUnits(serviceId: Long, regionId: Long?): Single<List<ServiceUnit>> =
        api.getSubUnits(serviceId, regionId, ALL)
            .map { it.results.map { it.toLocal() } }

    /**
     * Fetches the system notice for the given type string.
     */
    fun getSystemNotice(type: String): Single<SystemNotice> =
        api.getSystemNotice(type)
            .map { it.toLocal() }

    /**
     * Same endpoint as getPersonalNotificationsCounter, but keeps technicianNewJobs.
     */
    fun getTechNotificationsCounter(userId: String): Single<Int> =
        api.getNotificationsCount(userId)
            .map { it.technicianNewJobs }

    /**
     * Pairs the unit with the service that the response embeds; withNested is sent as 1 or 0.
     */
    fun getUnit(unitId: Long, withNested: Boolean): Single<Pair<ServiceUnit, Service>> =
        api.getUnit(unitId, if (withNested) 1 else 0)
            .map { Pair(it.toLocal(), it.service.toLocal()) }

    /**
     * Region-free overload that delegates with a null region.
     */
    fun getUnits(): Single<List<ServiceUnit>> = getUnits(null)

    /**
     * Two endpoints exist because a vendor can be attached at service level or at unit level; this
     * one is keyed by the service id, getUnitsForUnitLevelVendor by the unit id.
     */
    fun getUnitsForServiceLevelVendor(
        serviceId: Long,
        vendorId: Long,
        regionId: Long?
    ): Single<List<ServiceUnit>> =
        api.getUnitsForServiceLevelVendor(serviceId, vendorId, regionId, ALL)
            .map { it.results.map { it.toLocal() } }

    fun getUnitsForUnitLevelVendor(
        unitId: Long,
        vendorId: Long,
        regionId: Long?
    ): Single<List<ServiceUnit>> =
        api.getUnitsForUnitLevelVendor(unitId, vendorId, regionId, ALL)
            .map { it.results.map { it.toLocal() } }

    /**
     * Fetches any user by id; getCurrentUser uses the signed-in id instead.
     */
    fun getUser(id: String): Single<User> =
        api.getUser(id)
            .map { it.toLocal() }

    /**
     * toLocal(unit) attaches the given unit to every issue, because the response is filtered by
     * unit.id.
     */
    fun getVendorIssues(
        unit: ServiceUnit,
        vendorId: Long,
        regionId: Long?
    ): Single<List<Issue>> =
        api.getVendorIssues(
            unitId = unit.id, vendorId = vendorId, regionId = regionId, perPage = ALL
        )
            .map { it.results.map { it.toLocal(unit) } }

    /**
     * The single city id is wrapped in a list so it goes through the same join format as
     * multi-city requests.
     */
    fun getVendorServices(
        vendorId: Long,
        cityId: Long,
        regionId: Long
    ): Single<List<Service>> =
        api.getVendorServices(vendorId, listOf(cityId).join(), regionId)
            .map { it.map { it.toLocal() } }

    /**
     * coverImageSize is passed to the service as a PictureSize; all matching vendors come back in
     * one page.
     */
    fun getVendorsForService(
        cityId: Long,
        serviceId: Long,
        areaId: Long? = null,
        neighborhoodId: Long? = null,
        coverImageSize: PictureSize
    ): Single<List<Vendor>> =
        api.getVendorsForService(
            cityId, serviceId, areaId, neighborhoodId, coverImageSize, ALL
        ).map { it.results.map { it.toLocal() } }

    /**
     * Same as getVendorsForService, but keyed by a unit id.
     */
    fun getVendorsForUnit(
        cityId: Long,
        unitId: Long,
        areaId: Long? = null,
        neighborhoodId: Long? = null,
        coverImageSize: PictureSize
    ): Single<List<Vendor>> =
        api.getVendorsForUnit(
            cityId, unitId, areaId, neighborhoodId, coverImageSize, ALL
        ).map { it.results.map { it.toLocal() } }

    /**
     * The service id is sent as a string and the unit ids joined into one value, for example
     * unitIds [3, 5] become one joined parameter.
     */
    fun getWorkingHours(
        serviceId: Long,
        unitIds: List<Long>,
        from: String,
        till: String
    ): Single<Schedule> =
        api.getWorkingHours(serviceId.toString(), from, till, unitIds.join())
            .map { it.toLocal() }

    /**
     * Vendor-specific working hours for the range from..till, mapped to the local Schedule.
     */
    fun getWorkingHoursForVendor(
        serviceId: Long,
        vendorId: Long,
        from: String,
        till: String
    ): Single<Schedule> =
        api.getWorkingHoursForVendor(serviceId, vendorId, from, till)
            .map { it.toLocal() }

    /**
     * The invoice ids go in a body wrapper, and the updated job is returned.
     */
    fun markInvoicesCollected(
        jobId: Long,
        invoicesIds: List<Long>
    ): Single<Job> =
        api.markInvoicesCollected(
            jobId = jobId,
            invoiceIds = RemoteMarkInvoiceCollectedData(invoicesIds)
        )
            .map { it.toLocal() }

    /**
     * Loads all matches in one request and maps each neighborhood with its position in the
     * results.
     */
    fun neighborhoodsSearch(cityId: Long, text: String): Single<List<Neighborhood>> =
        api.neighborhoodsSearch(
            cityId = cityId,
            text = text,
            page = 1,
            perPage = ALL
        )
            .map { it.results.mapIndexed { index, item -> item.toLocal(index) } }

    /**
     * Limited to neighborhoods where the service is offered; vendorId may be null.
     */
    fun neighborhoodsSearchForService(
        serviceId: Long,
        vendorId: Long?,
        text: String
    ): Single<List<Neighborhood>> =
        api.neighborhoodsSearchForService(
            serviceId = serviceId,
            text = text,
            vendorId = vendorId,
            page = 1,
            perPage = ALL
        )
            .map { it.results.mapIndexed { index, item -> item.toLocal(index) } }

    /**
     * The returned Disposable owns the paging subscription; disposing it stops handling of further
     * page requests from nextPageRequests.
     */
    fun observeActiveJobs(
        nextPageRequests: Flowable<PageRequest<Job>>
    ): Disposable = observePagedJobs(PagedSource.ACTIVE_JOBS, nextPageRequests)

    /**
     * Number-driven paging: the first page comes from api::getCreditsHistory with PAGE_ITEMS, and
     * each later page from the nextPage URL of the previous response.
     */
    fun observeCreditsHistory(
        nextPageRequests: Flowable<PageRequest<CreditHistoryEntryShort>>
    ): Disposable = pagedStream(
        perPage = PAGE_ITEMS,
        initialRequestProvider = api::getCreditsHistory,
        nextPageRequestProvider = { api.getCreditsHistoryByUrl(it.nextPage.orEmpty()) },
        itemsProvider = { it.results.map { it.toLocal() } },
        nextPageRequestSource = nextPageRequests
    )

    /**
     * type is the raw integer sent to the service, while extendedSearchAll takes a SearchType.
     */
    fun observeExtendedSearchAll(
        query: String,
        type: Int,
        cityId: Long,
        regionId: Long?,
        nextPageRequests: Flowable<PageRequest<SearchResponse>>
    ): Disposable = pagedStream(
        perPage = PAGE_ITEMS,
        initialRequestProvider = {
            api.extendedSearchAll(
                cityId, regionId, type, query, it
            )
        },
        nextPageRequestProvider = { api.extendedSearchAllByUrl(it.nextPage.orEmpty()) },
        itemsProvider = { it.results.map { it.toLocal() } },
        nextPageRequestSource = nextPageRequests
    )

    /**
     * The region id is captured in the first-page request only; later pages follow the URLs the
     * server returns.
     */
    fun observeFavorites(
        regionId: Long,
        nextPageRequests: Flowable<PageRequest<FavoriteTech>>
    ): Disposable = pagedStream(
        perPage = PAGE_ITEMS,
        initialRequestProvider = { api.getPagedFavorites(regionId, it) },
        nextPageRequestProvider = { api.getPagedFavoritesByUrl(it.nextPage.orEmpty()) },
        itemsProvider = { it.results.map { it.toLocal() } },
        nextPageRequestSource = nextPageRequests
    )

    /**
     * Delegates to URL-driven paging with the history feed for the current build.
     */
    fun observeJobsHistory(nextPageRequests: Flowable<PageRequest<Job>>): Disposable =
        observePagedJobs(PagedSource.JOBS_HISTORY, nextPageRequests)


    /**
     * The listed-jobs feed is always the technician "available" feed, whatever the build.
     */
    fun observeListedJobs(nextPageRequests: Flowable<PageRequest<Job>>): Disposable =
        observePagedJobs(PagedSource.LISTED_JOBS, nextPageRequests)

    /**
     * Reviews of one vendor for one service, paged by PAGE_ITEMS.
     */
    fun observeVendorReviews(
        serviceId: Long,
        vendorId: Long,
        nextPageRequests: Flowable<PageRequest<Review>>
    ): Disposable = pagedStream(
        perPage = PAGE_ITEMS,
        initialRequestProvider = { api.getVendorReviews(serviceId, vendorId, it) },
        nextPageRequestProvider = { api.getVendorReviewsByUrl(it.nextPage.orEmpty()) },
        itemsProvider = { it.results.map { it.toLocal() } },
        nextPageRequestSource = nextPageRequests
    )

    /**
     * Every job feed is read through one endpoint that takes a full URL, so only the first URL
     * differs per feed; asApiSingle wraps the raw call before its results are mapped.
     */
    private fun observePagedJobs(
        type: PagedSource,
        nextPageRequests: Flowable<PageRequest<Job>>
    ): Disposable = pagedStream(
        perPage = PAGE_ITEMS,
        firstPageUrlProvider = { provideFirstPageUrl(type, PAGE_ITEMS) },
        requestProvider = { api.getPagedJobsByUrl(it).asApiSingle() },
        nextPageUrlProvider = { response: PagedResponse<RemoteJob> -> response.nextPage },
        itemsProvider = { response: PagedResponse<RemoteJob> -> response.results.map(RemoteJob::toLocal) },
        nextPageRequestSource = nextPageRequests
    )

    /**
     * Builds page 1 for the feed, for example ACTIVE_JOBS in a user build with perPage 15 gives
     * BASE_URL + "feeds/jobs/client/active?page=1&items_per_page=15", and a technician build uses
     * the technician path.
     */
    private fun provideFirstPageUrl(pagedSource: PagedSource, perPage: Int): String =
        when (pagedSource) {
            PagedSource.ACTIVE_JOBS -> if (isUserBuild())
                "${BASE_URL}feeds/jobs/client/active?page=1&items_per_page=$perPage"
            else "${BASE_URL}feeds/jobs/technician/active?page=1&items_per_page=$perPage"
            PagedSource.JOBS_HISTORY -> if (isUserBuild())
                "${BASE_URL}feeds/jobs/client/history?page=1&items_per_page=$perPage"
            else "${BASE_URL}feeds/jobs/technician/history?page=1&items_per_page=$perPage"
            // There is no client branch here: the available-jobs feed is the same in both builds.
            PagedSource.LISTED_JOBS -> "${BASE_URL}feeds/jobs/technician/available?page=1&items_per_page=$perPage"
            PagedSource.FAVORITES -> "${BASE_URL}feeds/favorites?page=1&items_per_page=$perPage"
        }

    // Paging driven by page numbers: the first request is built from perPage, later ones from the previous response
    private fun <Response : Any, Item : Any> pagedStream(
        perPage: Int,
        initialRequestProvider: (Int) -> Single<Response>,
        nextPageRequestProvider: (Response) -> Single<Response>,
        itemsProvider: (Response) -> List<Item>,
        nextPageRequestSource: Flowable<PageRequest<Item>>
    ): Disposable {
        // Holds the Single for the page to load next. It is subscribed only inside
        // concatMapCompletable, and only that chain, which handles one page request at a time,
        // replaces it.
        var request = initialRequestProvider(perPage)
        // A next-page request arriving while the merge cannot take it is dropped, not queued, so
        // rapid scroll events cannot stack up duplicate loads.
        val nextPageRequests = nextPageRequestSource
            .filter { !it.refresh }
            .onBackpressureDrop()
        // Refresh requests keep only the newest one under backpressure, so a burst of refreshes
        // collapses to a single reload.
        val refreshRequests = nextPageRequestSource
            .filter { it.refresh }
            .onBackpressureLatest()
        // maxConcurrency 2 keeps both filtered streams subscribed, and prefetch 1 lets each buffer
        // at most one request. concatMapCompletable then runs page requests strictly one after
        // another.
        return Flowable.mergeArray(2, 1, nextPageRequests, refreshRequests)
            .concatMapCompletable { pageRequest ->
                if (pageRequest.refresh) {
                    // A refresh rebuilds the first-page request, so the page count restarts
                    // whatever had been loaded before.
                    request = initialRequestProvider(perPage)
                }
                // On error request stays as it was, so the next page request retries the same
                // page; onErrorComplete keeps the stream alive after the error has been passed to
                // onLoadingFinished.
                request
                    .doOnSubscribe { pageRequest.onStartLoading(pageRequest) }
                    .doOnSuccess { response ->
                        request = nextPageRequestProvider(response)
                        // The next request is stored before the items are handed over, so a page
                        // request issued from inside onLoadingFinished already gets the following page.
                        pageRequest.onLoadingFinished(pageRequest, Page.from(itemsProvider(response), perPage, pageRequest), null)
                    }
                    .doOnError { pageRequest.onLoadingFinished(pageRequest, null, it) }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
    }

    // Paging driven by URLs: every response provides the URL of the next page
    private fun <Response : Any, Item : Any> pagedStream(
        perPage: Int,
        firstPageUrlProvider: () -> String,
        requestProvider: (String) -> Single<Response>,
        nextPageUrlProvider: (Response) -> String?,
        itemsProvider: (Response) -> List<Item>,
        nextPageRequestSource: Flowable<PageRequest<Item>>
    ): Disposable {
        // Null means the last page has been read; the first-page URL is computed once here and
        // again on every refresh.
        var nextPageUrl: String? = firstPageUrlProvider()
        // Same backpressure split as the number-driven overload: extra next-page requests are
        // dropped, and only the latest refresh is kept.
        val nextPageRequests = nextPageRequestSource
            .filter { !it.refresh }
            .onBackpressureDrop()
        val refreshRequests = nextPageRequestSource
            .filter { it.refresh }
            .onBackpressureLatest()
        // Requests are handled in order, one at a time, so nextPageUrl is never read and written
        // by two loads at once.
        return Flowable.mergeArray(2, 1, nextPageRequests, refreshRequests)
            .concatMapCompletable { pageRequest ->
                if (pageRequest.refresh) {
                    // A refresh resets the cursor to the first page even after the end had been
                    // reached.
                    nextPageUrl = firstPageUrlProvider()
                }
                // Copies the captured var into a local val so the null check below smart-casts and
                // the URL used for this request cannot change under it.
                val url = nextPageUrl
                // Past the last page no request is made: the caller gets an empty page at once,
                // and onStartLoading is not called.
                if (url == null) {
                    pageRequest.onLoadingFinished(pageRequest, Page.from(emptyList(), perPage, pageRequest), null)
                    Completable.complete()
                } else {
                    // A failed request leaves nextPageUrl unchanged, so asking again retries the
                    // same URL.
                    requestProvider(url)
                        .doOnSubscribe { pageRequest.onStartLoading(pageRequest) }
                        .doOnSuccess { response ->
                            nextPageUrl = nextPageUrlProvider(response)
                            // The cursor has already moved to the next URL, or to null on the last
                            // page, when onLoadingFinished runs, so a request issued from that
                            // callback loads the following page.
                            pageRequest.onLoadingFinished(pageRequest, Page.from(itemsProvider(response), perPage, pageRequest), null)
                        }
                        .doOnError { pageRequest.onLoadingFinished(pageRequest, null, it) }
                        .ignoreElement()
                        .onErrorComplete()
                }
            }
            .subscribe()
    }

    /**
     * Sends the chosen answer for the questionnaire and completes when the server accepts it.
     */
    fun patchSystemNoticeQuestionnaire(
        questionnaireId: String,
        answerId: String,
        data: QuestionnaireAnswerData
    ): Completable =
        api.patchSystemNoticeQuestionnaire(
            questionnaireId = questionnaireId, answerId = answerId, data = data
        )

    /**
     * Single.just emits on the subscribing thread, so the first observeOn moves the result URL request
     * onto the main thread. The completion step then runs on io, and the result is delivered on
     * the main thread.
     */
    fun payForJob(
        paymentUrl: String,
        paymentResultUrlProvider: (String) -> Single<String>
    ): Completable =
        Single.just(paymentUrl)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { url ->
                PayForJobResultMapper(
                    paymentResultUrlProvider
                )(url)
            }
            .observeOn(Schedulers.io())
            .flatMapCompletable { resultUrl ->
                PaymentStatusChecker(
                    resultUrl
                )
            }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The payment type's id is sent as a string; the invoice id goes in the path and the body
     * carries only codes and credits.
     */
    fun payInvoice(
        invoiceId: Long,
        type: PaymentType,
        discountCodes: List<String>,
        creditsToUse: BigDecimal
    ): Single<PayableInvoice> =
        api.payInvoice(
            invoiceId = invoiceId,
            paymentType = type.id.toString(),
            invoiceData = RemotePostedInvoiceData(
                invoiceId = null, discountCodes = discountCodes, creditsToUse = creditsToUse
            )
        )
            .map { it.toPayableInvoice() }

    /**
     * jobId goes into the call's invoiceId parameter, and the selected invoice ids travel in the
     * body; discount codes and credits may be null here, unlike payInvoice.
     */
    fun payInvoiceMultiple(
        jobId: Long,
        invoiceIds: List<Long>,
        type: PaymentType,
        discountCodes: List<String>?,
        creditsToUse: BigDecimal?
    ): Single<PayableInvoiceMultiple> =
        api.payInvoiceMultiple(
            invoiceId = jobId,
            paymentType = type.id.toString(),
            data = RemotePostedInvoiceDataMultiple(
                invoiceIds = invoiceIds, discountCodes = discountCodes, creditsToUse = creditsToUse
            )
        )
            .map { it.toPayableInvoiceMultiple() }

    /**
     * Uses the same body as payInvoice, but takes no payment type and returns the updated invoice.
     */
    fun payWithCash(
        invoiceId: Long,
        discountCodes: List<String>,
        creditsToUse: BigDecimal
    ): Single<Invoice> =
        api.payWithCash(
            invoiceId = invoiceId,
            invoiceData = RemotePostedInvoiceData(
                invoiceId = null, discountCodes = discountCodes, creditsToUse = creditsToUse
            )
        )
            .map { it.toLocal() }

    /**
     * Upload requests for the job's local image attachments are gathered first, and the posting
     * itself is left to PostJobAction, which gets this repository. Unlike addFee, no uploads are
     * scheduled here before the job is posted.
     */
    fun postJob(
        job: Job,
        paymentType: PaymentType,
        creditsToUse: BigDecimal,
        isFromSearch: Boolean
    ): Single<PayableJob> =
        getAttachmentUploadRequests(job)
            .flatMap { requests ->
                PostJobAction(
                    job = job,
                    paymentType = paymentType,
                    creditsToUse = creditsToUse,
                    isFromSearch = isFromSearch,
                    repository = this
                )(requests)
            }

    /**
     * Returns the quick search results in one call, with no paging.
     */
    fun quickSearch(
        cityId: Long,
        regionId: Long?,
        query: String
    ): Single<List<SearchResponse>> =
        api.quickSearch(cityId, regionId, query).map { it.map { it.toLocal() } }

    /**
     * The invoice id is a string here, unlike the Long ids of the other invoice calls.
     */
    fun refundTapPayment(invoiceId: String): Completable =
        api.refundTapPayment(invoiceId)

    /**
     * The when runs as soon as this method is called, outside any Rx operator, so an unsupported
     * status or a non-Rating extra throws straight to the caller instead of arriving as an error
     * signal.
     */
    fun reportJobStatus(
        jobId: Long,
        status: JobStatus,
        extra: Any?
    ): Single<Job> =
        when (status) {
            JobStatus.ASSIGNED -> api.reportJobAccepted(jobId)
            JobStatus.REJECTED -> api.reportJobRejectedTech(jobId)
            // The on-route report always sends RemoteRouteEstimate.EMPTY.
            JobStatus.TECHNICIAN_ON_ROUTE -> api.reportOnRoute(
                jobId,
                RemoteRouteEstimate.EMPTY
            )
            JobStatus.TECHNICIAN_ON_SITE -> api.reportOnSite(jobId)
            JobStatus.IN_PROGRESS -> api.reportJobStarted(jobId)
            // extra must be a Rating for TECHNICIAN_DONE and DONE; for other statuses it is
            // ignored.
            JobStatus.TECHNICIAN_DONE -> api.reportJobDoneTech(
                jobId,
                RemoteRating.from(extra as Rating)
            )
            JobStatus.DONE -> api.reportJobDoneClient(jobId, RemoteRating.from(extra as Rating))
            // The same CANCELED status maps to the client or the technician endpoint, depending on
            // the build.
            JobStatus.CANCELED -> if (isUserBuild())
                api.reportJobCanceledClient(jobId)
            else api.reportJobCanceledTech(jobId)
            else -> throw IllegalStateException("$status reporting is not supported.")
        }.map { it.toLocal() }

    /**
     * Asks the server to send a new activation code and returns the raw body.
     */
    fun requestActivationCode(userId: String): Single<ResponseBody> =
        api.requestActivationCode(userId)

    /**
     * Same upload-first order as addFee: transfers are scheduled when the upload URLs arrive, then
     * RequestFollowUpUploads posts the follow-up with those requests, and
     * RequestFollowUpResultMapper shapes the FollowUp.
     */
    fun requestFollowUp(
        jobId: Long,
        note: Note
    ): Single<FollowUp> =
        getNoteAttachmentUploadRequests(note)
            .doOnSuccess(::uploadFilesSilent)
            .flatMap { requests ->
                RequestFollowUpUploads(
                    note = note, repository = this, jobId = jobId
                )(requests)
            }
            .map(RequestFollowUpResultMapper)

    /**
     * Wraps the invoice ids in a body and completes when the server accepts the change request.
     */
    fun requestPaymentTypeChange(jobId: Long, invoicesIds: List<Long>): Completable =
        api.requestPaymentTypeChange(
            jobId = jobId, invoiceIds = RemoteRequestPaymentChangeData(invoicesIds)
        )

    /**
     * These three calls differ only in channel (phone, phone call, email) and return the raw
     * response body.
     */
    fun requestRestorePasswordCode(phone: String): Single<ResponseBody> =
        api.requestRestorePasswordCode(phone)

    fun requestRestorePasswordCodeCall(phone: String): Single<ResponseBody> =
        api.requestRestorePasswordCodeCall(phone)

    fun requestRestorePasswordCodeEmail(email: String): Single<ResponseBody> =
        api.requestRestorePasswordCodeEmail(email)

    /**
     * Sends the payment URL in a body for the given invoice.
     */
    fun resetInvoice(invoiceId: Long, paymentUrl: String): Completable =
        api.resetInvoice(invoiceId = invoiceId, data = RemoteResetInvoiceData(paymentUrl))

    /**
     * Resetting returns the counter value reported by the server, from the same field the matching
     * getter reads.
     */
    fun resetPersonalNotificationsCounter(userId: String): Single<Int> =
        api.resetNotificationsCounter(userId)
            .map { it.personalJobsCounter }

    fun resetTechNotificationsCounter(userId: String): Single<Int> =
        api.resetTechNotificationsCounter(userId)
            .map { it.technicianNewJobs }

    /**
     * The restore token, the user id and the new password data are passed through, and the raw
     * body is returned.
     */
    fun restorePassword(
        token: String,
        id: String,
        data: PasswordRestoreData
    ): Single<ResponseBody> =
        api.restorePassword(token, id, data)

    /**
     * Technician and user sign-in use separate endpoints, and both return the AuthResult as it is.
     */
    fun signInTechnician(data: SignInData): Single<AuthResult> =
        api.signInTech(data)

    fun signInUser(data: SignInData): Single<AuthResult> =
        api.signInUser(data)

    /**
     * Converts the local sign-up data to its remote form before sending.
     */
    fun signUpUser(data: UserSignUpData): Single<AuthResult> =
        api.signUpUser(RemoteUserSignUpData.fromLocal(data))

    /**
     * address.id!! is evaluated when this method is called, so a new address without an id throws
     * at once rather than through the Single.
     */
    fun updateAddresses(address: Address): Single<Address> =
        api.updateAddresses(address.id!!, RemoteAddress.fromLocal(address)).map { it.toLocal() }

    /**
     * Passes guest token data through; no user id is involved.
     */
    fun updateGuestTokens(data: GuestTokenUpdateData): Completable =
        api.updateGuestTokens(data)

    /**
     * Patch calls return Maybe, so an empty result from the service passes through without a job.
     */
    fun updateJobImages(
        jobId: Long,
        imageUrls: List<String>
    ): Maybe<Job> =
        api.updateJobImages(jobId, RemoteJobPatchImages(imageUrls))
            .map { it.toLocal() }

    fun updateJobPickupDelivery(
        jobId: Long,
        pickupDeliveryInfo: PickupDeliveryInfo
    ): Maybe<Job> =
        api.updateJobPickupDelivery(jobId, RemoteJobPatchPickupDelivery(pickupDeliveryInfo))
            .map { it.toLocal() }

    /**
     * The new time is sent as epoch seconds.
     */
    fun updateJobTime(jobId: Long, dateTime: DateTime): Maybe<Job> =
        api.updateJobTime(jobId, RemoteJobPatchTime(dateTime.seconds))
            .map { it.toLocal() }

    /**
     * Updates the password for the user id and returns the raw body.
     */
    fun updatePassword(id: String, data: PasswordUpdateData): Single<ResponseBody> =
        api.updatePassword(id, data)

    /**
     * Everything runs at subscription. Only the first CHANGE_AVATAR request counts, and only if
     * its payload is a local URI: the image gets an upload URL, that request's payload is swapped
     * for the public URL, the profile is updated, and the file transfer is scheduled only after
     * the server accepts. Without a local avatar the data is sent unchanged.
     */
    fun updateTech(id: String, data: TechProfileUpdateData): Single<User> =
        Single.defer {
            val changeAvatarRequest = data.requests
                ?.firstOrNull { it.type == ProfileUpdateRequest.Type.CHANGE_AVATAR }

            // A null request, a null payload value or a non-local value gives a null URI, which
            // takes the plain update path.
            val localUri = changeAvatarRequest?.payload?.value.asLocalUri()

            localUri?.let { uri ->
                getAvatarUploadRequest(uri)
                    .flatMap { uploadRequest ->
                        val updatedData = data.copy(
                            requests = data.requests?.map { request ->
                                if (request == changeAvatarRequest)
                                    // The match uses ==, which is equals on these copies, so a
                                    // request equal to the avatar request would be swapped as
                                    // well.
                                    request.copy(payload = request.payload.copy(value = uploadRequest.publicUrl))
                                else request
                            }
                        )
                        // If the profile update fails, the upload is never scheduled, so no
                        // orphaned file is sent.
                        api.updateUser(id, RemoteProfileUpdateData.fromLocal(updatedData))
                            .doOnSuccess { uploadFilesSilent(listOf(uploadRequest)) }
                            .map { it.toLocal() }
                    }
            } ?: api.updateUser(id, RemoteProfileUpdateData.fromLocal(data))
                .map { it.toLocal() }
        }

    /**
     * Converts the user data to the remote form and hands it to updateProfile, which handles any
     * local avatar.
     */
    fun updateUser(id: String, data: UserProfileUpdateData): Single<User> =
        updateProfile(id, RemoteProfileUpdateData.fromLocal(data))

    /**
     * Works like updateTech, but the avatar is the avatarUrl field itself: a local URI is replaced
     * by the public upload URL before the update, and the file transfer is scheduled after the
     * update succeeds.
     */
    private fun updateProfile(id: String, data: RemoteProfileUpdateData): Single<User> =
        Single.defer {
            data.avatarUrl.asLocalUri()?.let { uri ->
                getAvatarUploadRequest(uri)
                    .flatMap { uploadRequest ->
                        api.updateUser(id, data.copy(avatarUrl = uploadRequest.publicUrl))
                            .doOnSuccess { uploadFilesSilent(listOf(uploadRequest)) }
                            .map { it.toLocal() }
                    }
            } ?: api.updateUser(id, data)
                .map { it.toLocal() }
        }

    /**
     * Sends the locale through the token-update data type and completes when the server accepts
     * it.
     */
    fun updateUserLocale(userId: String, data: TokensUpdateData): Completable =
        api.updateUserLocale(userId, data)

    /**
     * Replaces the user's services with the given specializations; the call completes without
     * returning data.
     */
    fun updateUserServices(
        userId: String,
        servicesId: RemoteSpecializations
    ): Completable = api.updateUserServices(userId, servicesId)

    /**
     * Sends device tokens for the user; the call completes without returning data.
     */
    fun updateUserTokens(userId: String, data: TokensUpdateData): Completable =
        api.updateUserTokens(userId, data)

    /**
     * Checks a referral session id after sign-up, as opposed to the welcome check in
     * getReferralSessionInfo.
     */
    fun validateReferralSuccess(refSessionId: String): Single<ReferralValidation> =
        api.validateReferralCode(refSessionId)
            .map { it.toLocal() }

    /**
     * Fixed city used by the no-argument getAreas; it is built locally with no request and differs
     * from getCity(cityId), which returns a Single.
     */
    fun getCity(): RemoteCity =
        RemoteCity(11001, "ZoneCity", "ZoneCity", "ZS", Coordinates(51.50, -0.12), null)

    /**
     * Fixed zone shared by every area that getAreas() builds.
     */
    fun getZone(): RemoteZone =
        RemoteZone(110001, 1, "ZoneName", null)

    /**
     * Public region-filtered overload; getIssues(regionId) zips its result with the issues list.
     */
    fun getUnits(regionId: Long?): Single<List<ServiceUnit>> =
        api.getUnits(1, ALL, regionId).map { it.results.map { it.toLocal() } }

    /**
     * The user id comes from the imported top-level credentialsManager, not the constructor's, and
     * !! runs when the method is called, so calling it while signed out throws immediately.
     */
    fun toggleCommercialSubscription(): Single<User> =
        toggleCommercialSubscription(appCredentialsManager.userId!!)

    private fun toggleCommercialSubscription(id: String): Single<User> =
        api.toggleCommercialSubscriptionEnabled(id).map { it.toLocal() }

    /**
     * Same pattern as toggleCommercialSubscription: the id is read from the top-level credentials
     * manager and must not be null.
     */
    fun toggleMarketingDataCollection(): Single<User> =
        toggleMarketingDataCollection(appCredentialsManager.userId!!)

    private fun toggleMarketingDataCollection(id: String): Single<User> =
        api.toggleMarketingDataCollectionEnabled(id).map { it.toLocal() }

    /**
     * Region-free overload that delegates with a null region.
     */
    fun getServices(): Single<List<Service>> = getServices(null)

    fun getIssues(): Single<Pair<List<ServiceUnit>, List<Issue>>> = getIssues(null)

    /**
     * Issues are filtered by unit and optionally region, and each is mapped with the given unit
     * attached.
     */
    fun getIssues(
        unit: ServiceUnit,
        regionId: Long?
    ): Single<List<Issue>> =
        api.getUnitIssues(unitId = unit.id, regionId = regionId, perPage = ALL)
            .map { it.results.map { it.toLocal(unit) } }

    /**
     * Loads all areas of a city in one page and maps them with AreasMapper, as areasSearch does.
     */
    fun getAreas(cityId: Long): Single<List<Area>> =
        api
            .getAreas(cityId, page = 1, perPage = ALL)
            .map(AreasMapper)

    /**
     * Deferred so the attachments are read at subscription. A job without a note, or with no
     * attachments that resolve to a local image file, yields an empty list and makes no request.
     */
    private fun getAttachmentUploadRequests(job: Job): Single<List<UploadRequest>> =
        Single.defer {
            // Attachments whose localUri gives no image file, such as already uploaded ones, are
            // left out by mapNotNull.
            val imageFiles = job.note?.attachments
                ?.mapNotNull { it.localUri.imageFile }
                ?: emptyList()
            if (imageFiles.isNotEmpty()) {
                // One size is sent per file, in file order. URLs are paired with files by
                // position, so files beyond the returned URLs get no upload request.
                api.getAttachmentImageUploadUrls(*imageFiles.map { it.length() }.toLongArray())
                    .map(AttachmentUploadRequestsMapper(imageFiles))
            } else {
                // An empty list lets the caller go on without any upload step.
                Single.just(emptyList())
            }
        }

    /**
     * The note-based twin of getAttachmentUploadRequests; here the note is never null, so only the
     * image filter can empty the list.
     */
    private fun getNoteAttachmentUploadRequests(note: Note): Single<List<UploadRequest>> =
        Single.defer {
            val imageFiles = note.attachments.mapNotNull { it.localUri.imageFile }
            if (imageFiles.isNotEmpty()) {
                // Each file's byte length is sent, for example files of 2048 and 512 bytes send
                // the sizes 2048, 512, and AttachmentUploadRequestsMapper pairs the returned URLs
                // with the files in the same order.
                api.getAttachmentImageUploadUrls(*imageFiles.map { it.length() }.toLongArray())
                    .map(AttachmentUploadRequestsMapper(imageFiles))
            } else {
                Single.just(emptyList())
            }
        }

    /**
     * Deferred so the file is resolved at subscription; removeAfter is handed to
     * AvatarUploadRequestMapper and defaults to true.
     */
    private fun getAvatarUploadRequest(fileUri: Uri, removeAfter: Boolean = true): Single<UploadRequest> =
        Single.defer {
            val imageFile = fileUri.imageFile
            // An URI with no image file becomes an error of the Single instead of an exception
            // thrown to the caller.
            if (imageFile == null) {
                Single.error(Exception("Can't get image file for upload!"))
            } else {
                // Sends the file's length to get an upload URL sized for that one file.
                api.getAvatarImageUploadUrl(imageFile.length())
                    .map(AvatarUploadRequestMapper(imageFile, removeAfter))
            }
        }

    /**
     * Only schedules the transfers through FileUploadWorker, one per request, and returns; nothing
     * here observes how an upload ends, and an empty list does nothing.
     */
    internal fun uploadFilesSilent(uploadRequests: List<UploadRequest>) {
        for (request in uploadRequests) {
            FileUploadWorker.schedule(request.filePath, request.publicUrl, request.uploadUrl)
        }
    }

    /**
     * Copies the body's bytes into the file and returns true when the whole stream was written;
     * any IOException is logged through Timber and turned into false instead of being thrown.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, destinationFile: File): Boolean {
        return try {
            if (!destinationFile.exists()) {
                // Creating the file can throw an IOException, which the outer catch turns into
                // false.
                destinationFile.createNewFile()
            }
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                inputStream = body.byteStream()
                // FileOutputStream opens the file without append, so an existing file is
                // overwritten from its start.
                outputStream = FileOutputStream(destinationFile)
                // The copy goes through a 4096-byte buffer, so for example a 10000-byte body is
                // written in three reads: 4096, 4096 and 1808 bytes.
                val buffer = ByteArray(4096)
                while (true) {
                    val read = inputStream.read(buffer)
                    // read returns -1 only at the end of the stream; a read of 0 bytes would
                    // simply loop again.
                    if (read == -1) {
                        break
                    }
                    // Only the number of bytes actually read is written, so the short final chunk
                    // does not append stale buffer contents.
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
                true
            } catch (e: IOException) {
                Timber.d(e)
                false
            } finally {
                // Both streams are closed whether the copy succeeded or not; an IOException thrown
                // while closing reaches the outer catch.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            Timber.d(e)
            false
        }
    }

    enum class TypeOfUploadingFiles {
        FOR_JOB, FOR_FEE, FOR_FOLLOW_UP
    }

    /**
     * Fetches one favorite technician by id; isTechnicianFavorite reuses the same call as an
     * existence check.
     */
    fun getFavoriteTechById(techId: Long): Single<FavoriteTech> =
        api.getFavoriteTechById(techId)
            .map { it.toLocal() }

    /**
     * Adds the technician to the user's favorites; no data is returned.
     */
    fun addTechToFavorites(userId: Long): Completable =
        api.addTechToFavorites(userId)

    fun cancelProfileChangeRequest(requestId: Long): Completable =
        api.cancelProfileChangeRequest(requestId)

    /**
     * Deletes by the job address id and completes when the server accepts.
     */
    fun deleteAddresses(jobAddressId: Long): Completable =
        api.deleteAddresses(jobAddressId)

    fun deleteTechFromFavorites(userId: Long): Completable =
        api.deleteTechFromFavorites(userId)

    /**
     * Runs the job action with actionId and returns the job as the server reports it afterwards.
     */
    fun executeJobAction(jobId: Long, actionId: Long): Single<Job> =
        api
            .executeJobAction(jobId = jobId, actionId = actionId)
            .map { it.toLocal() }

    fun getAllOffers(cityId: Long, regionId: Long): Single<List<Offer>> =
        api.getOffers(cityId, regionId, true)
            .map { it.map { it.toLocal() } }

    /**
     * Passing true asks for all top vendors, while getTopVendors sends false on the same endpoint.
     */
    fun getAllTopVendors(cityId: Long): Single<List<TopVendor>> =
        api.getTopVendors(cityId, true)
            .map { it.map { it.toLocal() } }

    /**
     * vendorId may be null, and the methods come back as a plain list, not paged.
     */
    fun getAvailablePaymentMethods(
        serviceId: Long,
        vendorId: Long?
    ): Single<List<PaymentMethod>> =
        api.getAvailablePaymentMethods(serviceId = serviceId, vendorId = vendorId)
            .map { it.map { it.toLocal() } }

    /**
     * Loads all cities of the country in one page.
     */
    fun getCities(countryId: Long): Single<List<City>> =
        api.getCities(countryId, ALL).map { it.results.map { it.toLocal() } }

    /**
     * Deferred so the signed-in id is read at subscription; a null id throws inside defer and
     * reaches the subscriber as an error.
     */
    fun getCurrentUser(): Single<User> =
        Single.defer { api.getUser(credentialsManager.userId!!) }.map { it.toLocal() }

    /**
     * The FAQ list is returned as the service gives it, with no toLocal step; parent_id may be
     * null.
     */
    fun getFaq(country_id: Long, parent_id: Int?): Single<List<Faq>> =
        api.getFaq(country_id, parent_id)

    fun getFee(feeId: Long): Single<Fee> =
        api.getFee(feeId).map { it.toLocal() }

    /**
     * Loads all fees of the job in one page and maps each one.
     */
    fun getFees(jobId: Long): Single<List<Fee>> =
        api.getFees(jobId, ALL).map { it.results.map { it.toLocal() } }

    fun getInvoice(invoiceId: Long): Single<Invoice> =
        api.getInvoice(invoiceId).map { it.toLocal() }

    fun getJob(jobId: Long): Single<Job> =
        api.getJob(jobId).map { it.toLocal() }

    /**
     * Returns the Options model for the country directly.
     */
    fun getOptions(countryId: Long): Single<Options> =
        api.getOptions(countryId)

    /**
     * Returns the popular entries as plain strings, with no mapping.
     */
    fun getPopular(cityId: Long, regionId: Long?): Single<List<String>> =
        api.getPopular(cityId = cityId, regionId = regionId)

    fun getReferralBanner(): Single<ReferralBanner> =
        api.getReferralBanner().map { it.toLocal() }

    fun getService(serviceId: Long): Single<Service> =
        api.getService(serviceId).map { it.toLocal() }

    fun getSystemNoticeQuestionnaire(): Single<Questionnaire> =
        api.getSystemNoticeQuestionnaire().map { it.toLocal() }

    fun getTopVendors(cityId: Long): Single<List<TopVendor>> =
        api.getTopVendors(cityId, false)
            .map { it.map { it.toLocal() } }

    /**
     * serviceId and unitId are optional filters passed through as they are.
     */
    fun getVendor(
        cityId: Long,
        vendorId: Long,
        serviceId: Long?,
        unitId: Long?
    ): Single<Vendor> =
        api.getVendor(cityId, vendorId, serviceId, unitId).map { it.toLocal() }

    fun getVendorShort(vendorId: Long): Single<VendorShort> =
        api.getVendorShort(vendorId).map { it.toLocal() }

    // A technician that is not in favorites results in an error response
    fun isTechnicianFavorite(techId: Long): Single<Boolean> =
        api.getFavoriteTechById(techId).map { true }.onErrorReturn { false }

    /**
     * Reposts the job to all technicians and returns the updated job.
     */
    fun postJobToAllTechnicians(jobId: Long): Single<Job> =
        api.postJobToAllTechnicians(jobId = jobId).map { it.toLocal() }

    /**
     * Reposts the job to the favorite technician and returns the updated job.
     */
    fun repostJobToFavoriteTechnician(jobId: Long): Single<Job> =
        api.repostJobToFavoriteTechnician(jobId = jobId).map { it.toLocal() }

    /**
     * Checks whether the offer applies in the region and returns the validation result.
     */
    fun validateOffer(offerId: Long, regionId: Long): Single<OfferValidation> =
        api.validateOffer(offerId = offerId, regionId = regionId).map { it.toLocal() }

}

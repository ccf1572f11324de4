/*
 * Declares the full set of remote calls the app makes and adds a few extension helpers that
 * combine several of them. Most calls return an ApiSingle, ApiMaybe or ApiCompletable. The observe
 * methods that take a Flowable of PageRequest return a Disposable instead, so paging is driven by
 * requests the caller pushes in. ApiRepository gets its implementation from DI.instance(). The
 * extension functions at the end build a combined Single from getCurrentUser, getServices, getJob,
 * getFees and isTechnicianFavorite, either in parallel with Single.zip or in sequence with
 * flatMap, then apply async() and asApiSingle() to the result.
 */
package com.talvovan.app.repositories.api

import com.talvovan.app.model.Address
import com.talvovan.app.model.AppliedDiscountCollection
import com.talvovan.app.model.Area
import com.talvovan.app.model.CashbackCalculation
import com.talvovan.app.model.City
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
import com.talvovan.app.model.OfferObjectResponse
import com.talvovan.app.model.OfferValidation
import com.talvovan.app.model.Options
import com.talvovan.app.model.PayableInvoice
import com.talvovan.app.model.PayableInvoiceMultiple
import com.talvovan.app.model.PayableJob
import com.talvovan.app.model.PaymentMethod
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.PickupDeliveryInfo
import com.talvovan.app.model.Price
import com.talvovan.app.model.Questionnaire
import com.talvovan.app.model.ReferralBanner
import com.talvovan.app.model.ReferralDetails
import com.talvovan.app.model.ReferralValidation
import com.talvovan.app.model.Review
import com.talvovan.app.model.SearchObjectResponse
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
import com.talvovan.app.repositories.api.errors.ApiCompletable
import com.talvovan.app.repositories.api.errors.ApiMaybe
import com.talvovan.app.repositories.api.errors.ApiSingle
import com.talvovan.app.repositories.api.impl.network.models.DeleteAccountData
import com.talvovan.app.repositories.api.impl.network.models.ExportAccountData
import com.talvovan.app.repositories.api.impl.network.models.GuestTokenUpdateData
import com.talvovan.app.repositories.api.impl.network.models.ImageUploadUrl
import com.talvovan.app.repositories.api.impl.network.models.PagedResponse
import com.talvovan.app.repositories.api.impl.network.models.PasswordRestoreData
import com.talvovan.app.repositories.api.impl.network.models.PasswordUpdateData
import com.talvovan.app.repositories.api.impl.network.models.QuestionnaireAnswerData
import com.talvovan.app.repositories.api.impl.network.models.RemoteSpecializations
import com.talvovan.app.repositories.api.impl.network.models.TokenDeleteData
import com.talvovan.app.repositories.api.impl.network.models.TokensUpdateData
import com.talvovan.app.repositories.api.models.AuthResult
import com.talvovan.app.repositories.api.models.Schedule
import com.talvovan.app.repositories.api.models.SignInData
import com.talvovan.app.repositories.api.models.TechProfileUpdateData
import com.talvovan.app.repositories.api.models.UserProfileUpdateData
import com.talvovan.app.repositories.api.models.UserSignUpData
import com.talvovan.app.repositories.api.models.paging.PageRequest
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.File
import java.math.BigDecimal
import kotlin.Pair
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.joda.time.LocalDate
import com.talvovan.app.di.DI
import com.talvovan.app.ext.async
import com.talvovan.app.model.JobDetails
import com.talvovan.app.repositories.api.errors.asApiSingle
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import org.kodein.di.generic.instance

/**
 * The contract behind ApiRepository; callers depend on this interface, so a new endpoint must be
 * declared here and implemented wherever DI binds it.
 */
interface IApiRepository {

    fun signUpUser(
        data: UserSignUpData
    ): ApiSingle<AuthResult>

    fun signInUser(
        data: SignInData
    ): ApiSingle<AuthResult>

    /**
     * Takes the same SignInData as signInUser but is a separate call, so the caller chooses the
     * role before signing in.
     */
    fun signInTechnician(
        data: SignInData
    ): ApiSingle<AuthResult>

    /**
     * Completes with no value; only success or failure is reported.
     */
    fun updateGuestTokens(
        data: GuestTokenUpdateData
    ): ApiCompletable

    fun getCurrentUser(): ApiSingle<User>
    fun getUser(id: String): ApiSingle<User>
    fun updateUserTokens(userId: String, data: TokensUpdateData): ApiCompletable
    /**
     * Reuses TokensUpdateData, the same payload type as updateUserTokens, but is a separate call.
     */
    fun updateUserLocale(userId: String, data: TokensUpdateData): ApiCompletable
    fun updateUserProfile(id: String, data: UserProfileUpdateData): ApiSingle<User>
    fun updateTechProfile(id: String, data: TechProfileUpdateData): ApiSingle<User>

    fun updateUserServices(
        userId: String,
        servicesId: RemoteSpecializations
    ): ApiCompletable

    /**
     * Takes no argument giving the new state; the returned User carries the resulting setting, so
     * read it from there rather than flipping a local copy.
     */
    fun toggleCommercialSubscription(): ApiSingle<User>
    fun toggleMarketingDataCollection(): ApiSingle<User>

    fun changeTechOnlineStatus(
        userId: String,
        status: TechStatus
    ): ApiSingle<User>

    /**
     * Returns the raw ResponseBody, so any content must be read by the caller.
     */
    fun requestActivationCode(userId: String): ApiSingle<ResponseBody>

    fun activateAccount(
        userId: String,
        code: String
    ): ApiSingle<AuthResult>

    /**
     * The three restore channels (phone, email, call) each pair with the getRestorePasswordToken
     * variant of the same channel below, which exchanges the received code for an AuthResult.
     */
    fun requestRestorePasswordCode(phone: String): ApiSingle<ResponseBody>
    fun requestRestorePasswordCodeEmail(email: String): ApiSingle<ResponseBody>

    fun requestRestorePasswordCodeCall(phone: String): ApiSingle<ResponseBody>

    fun getRestorePasswordToken(phone: String, code: String): ApiSingle<AuthResult>
    fun getRestorePasswordTokenEmail(email: String, code: String): ApiSingle<AuthResult>

    fun getRestorePasswordTokenCall(
        phone: String,
        code: String
    ): ApiSingle<AuthResult>

    /**
     * The token argument comes from one of the getRestorePasswordToken calls above, so those must
     * succeed first.
     */
    fun restorePassword(
        token: String,
        id: String,
        data: PasswordRestoreData
    ): ApiSingle<ResponseBody>

    fun updatePassword(id: String, data: PasswordUpdateData): ApiSingle<ResponseBody>
    fun deleteUserToken(userId: String, data: TokenDeleteData): ApiCompletable

    /**
     * Takes the public URL that has expired and yields a fresh ImageUploadUrl for the same
     * attachment.
     */
    fun getAttachmentUploadUrl(expiredPublicUrl: String): ApiSingle<ImageUploadUrl>
    /**
     * Completes with a Boolean instead of failing for every unsuccessful outcome, so callers
     * should check the value as well as handle errors.
     */
    fun downloadAndSaveFile(sourceUrl: String, destinationFile: File): ApiSingle<Boolean>

    /**
     * Both cityId and query are required, and regionId may be null; extendedSearchAll adds a
     * SearchType and returns one page of a single type.
     */
    fun extendedSearch(
        cityId: Long,
        regionId: Long?,
        query: String
    ): ApiSingle<ExtendedSearchResponse>

    fun extendedSearchAll(
        cityId: Long,
        regionId: Long?,
        type: SearchType,
        query: String
    ): ApiSingle<PagedResponse<SearchResponse>>

    /**
     * Returns a plain list rather than a PagedResponse, unlike extendedSearchAll.
     */
    fun quickSearch(
        cityId: Long,
        regionId: Long?,
        query: String
    ): ApiSingle<List<SearchResponse>>

    /**
     * Both filters default to null, so getServices() with no arguments sends no id or city filter.
     */
    fun getServices(
        serviceIds: List<Long>? = null,
        cityIds: List<Long>? = null
    ): ApiSingle<List<Service>>

    fun getService(serviceId: Long): ApiSingle<Service>
    fun getServiceUnits(
        serviceId: Long,
        companyId: Long?,
        excludeVendors: Boolean
    ): ApiSingle<List<ServiceUnit>>

    fun getAllServiceUnits(serviceId: Long): ApiSingle<List<ServiceUnit>>
    fun getSubUnits(unitId: Long): ApiSingle<List<ServiceUnit>>
    /**
     * The unit paired with its service. The withNested flag is passed through, so what the pair
     * holds may depend on it.
     */
    fun getUnit(unitId: Long, withNested: Boolean): ApiSingle<Pair<ServiceUnit, Service>>

    /**
     * The issue paired with its unit, as getUnit pairs the unit with its service.
     */
    fun getIssue(
        issueId: Long,
        withNested: Boolean
    ): ApiSingle<Pair<Issue, ServiceUnit>>

    fun getIssues(unit: ServiceUnit): ApiSingle<List<Issue>>
    /**
     * parent_id is nullable, so an FAQ list can be asked for without a parent.
     */
    fun getFaq(country_id: Long, parent_id: Int?): ApiSingle<List<Faq>>
    fun getServicesInGroup(groupId: Long, regionId: Long?): ApiSingle<List<Service>>
    fun getServiceGroup(groupId: Long, regionId: Long?): ApiSingle<ServiceGroup>
    fun getServiceGroups(regionId: Long?): ApiSingle<List<ServiceGroup>>
    fun getServiceGroupsWithAllServices(regionId: Long?): ApiSingle<List<ServiceGroup>>
    /**
     * Both parameters default to null, so callers pass only the filters they need.
     */
    fun getCountries(
        countryIds: List<Long>? = null,
        withoutCity: Boolean? = null
    ): ApiSingle<List<Country>>

    fun getCompanyServices(
        companyId: Int,
        cityIds: List<Long>? = null
    ): ApiSingle<List<Service>>

    /**
     * Overloaded with a cityId version just below; this one takes no city argument.
     */
    fun getCityShowcase(): ApiSingle<ShowcasePanel>
    fun getCityShowcase(cityId: Long): ApiSingle<ShowcasePanel>
    fun getVendorShort(vendorId: Long): ApiSingle<VendorShort>
    fun getTopVendors(cityId: Long): ApiSingle<List<TopVendor>>
    fun getAllTopVendors(cityId: Long): ApiSingle<List<TopVendor>>

    /**
     * serviceId and unitId are optional and narrow the request when given.
     */
    fun getVendor(
        cityId: Long,
        vendorId: Long,
        serviceId: Long?,
        unitId: Long?
    ): ApiSingle<Vendor>

    fun getVendorServices(
        vendorId: Long,
        cityId: Long,
        regionId: Long
    ): ApiSingle<List<Service>>

    fun getVendorIssues(
        unit: ServiceUnit,
        vendorId: Long,
        regionId: Long
    ): ApiSingle<List<Issue>>

    fun getVendorsForService(
        cityId: Long,
        serviceId: Long,
        areaId: Long?,
        neighborhoodId: Long?
    ): ApiSingle<List<Vendor>>

    fun getVendorsForUnit(
        cityId: Long,
        unitId: Long,
        areaId: Long?,
        neighborhoodId: Long?
    ): ApiSingle<List<Vendor>>

    /**
     * Used for a vendor bound at service level, while getUnitsForUnitLevelVendor takes a unitId
     * for a vendor bound at unit level.
     */
    fun getUnitsForServiceLevelVendor(
        serviceId: Long,
        vendorId: Long
    ): ApiSingle<List<ServiceUnit>>

    fun getUnitsForUnitLevelVendor(
        unitId: Long,
        vendorId: Long
    ): ApiSingle<List<ServiceUnit>>

    fun getDefaultIssue(
        vendorId: Long,
        serviceId: Long,
        unit: ServiceUnit
    ): ApiSingle<Issue>

    fun areasSearch(
        cityId: Long,
        text: String
    ): ApiSingle<List<Area>>

    fun neighborhoodsSearch(
        cityId: Long,
        text: String
    ): ApiSingle<List<Neighborhood>>

    /**
     * vendorId has a default but text comes after it and has none, so text must be passed by name
     * to leave vendorId out; the same holds for neighborhoodsSearchForService.
     */
    fun areasSearchForService(
        serviceId: Long,
        vendorId: Long? = null,
        text: String
    ): ApiSingle<List<Area>>

    fun neighborhoodsSearchForService(
        serviceId: Long,
        vendorId: Long? = null,
        text: String
    ): ApiSingle<List<Neighborhood>>

    /**
     * Returns every area for the service with no text filter, unlike areasSearchForService.
     */
    fun getAreasForService(
        serviceId: Long,
        vendorId: Long? = null
    ): ApiSingle<List<Area>>

    fun getNeighborhoodsForService(
        serviceId: Long,
        vendorId: Long? = null
    ): ApiSingle<List<Neighborhood>>

    fun getNeighborhoods(cityId: Long): ApiSingle<List<Neighborhood>>
    fun getAreas(cityId: Long): ApiSingle<List<Area>>

    fun getNeighborhood(
        cityId: Long,
        neighborhoodId: Long,
        vendorId: Long?,
        serviceId: Long?
    ): ApiSingle<Neighborhood>

    /**
     * Differs from getNeighborhood by taking a languageCode and no vendor or service filter;
     * getAreaWithLocale follows the same pattern.
     */
    fun getNeighborhoodWithLocale(
        languageCode: String,
        cityId: Long,
        neighborhoodId: Long
    ): ApiSingle<Neighborhood>

    fun getArea(
        cityId: Long,
        areaId: Long,
        vendorId: Long?,
        serviceId: Long?
    ): ApiSingle<Area>

    fun getAreaWithLocale(
        languageCode: String,
        cityId: Long,
        areaId: Long
    ): ApiSingle<Area>

    /**
     * Only userId and cityId are required; each of the other four filters defaults to null.
     */
    fun getAddresses(
        userId: String,
        cityId: Long,
        areaId: Long? = null,
        neighborhoodId: Long? = null,
        serviceId: Long? = null,
        vendorId: Long? = null
    ): ApiSingle<List<Address>>

    /**
     * Takes the same first four filters as getAddresses and returns only a Boolean rather than the
     * list.
     */
    fun doesUserHaveAddresses(
        userId: String,
        cityId: Long,
        areaId: Long? = null,
        neighborhoodId: Long? = null
    ): ApiSingle<Boolean>

    fun updateAddresses(address: Address): ApiSingle<Address>
    fun deleteAddresses(jobAddressId: Long): ApiCompletable
    /**
     * creditsToUse is a BigDecimal amount, and isFromSearch is passed through with the job.
     */
    fun postJob(job: Job, paymentType: PaymentType, creditsToUse: BigDecimal, isFromSearch: Boolean): ApiSingle<PayableJob>
    fun getJob(jobId: Long): ApiSingle<Job>
    /**
     * These three updates return an ApiMaybe, so they may complete without producing a Job;
     * callers must handle that empty case.
     */
    fun updateJobTime(jobId: Long, dateTime: DateTime): ApiMaybe<Job>
    fun updateJobPickupDelivery(jobId: Long, pickupDeliveryInfo: PickupDeliveryInfo): ApiMaybe<Job>
    fun updateJobImages(jobId: Long, imageUrls: List<String>): ApiMaybe<Job>
    /**
     * The paged counterpart of extendedSearchAll; each PageRequest pushed into nextPageRequests
     * asks for another page, and the returned Disposable ends the subscription.
     */
    fun observeExtendedSearchAll(
        query: String,
        type: SearchType,
        cityId: Long,
        regionId: Long?,
        nextPageRequests: Flowable<PageRequest<SearchResponse>>
    ): Disposable

    /**
     * The three job lists take the same kind of page request stream, so a screen only needs to
     * choose which list to observe.
     */
    fun observeListedJobs(nextPageRequests: Flowable<PageRequest<Job>>): Disposable
    fun observeActiveJobs(nextPageRequests: Flowable<PageRequest<Job>>): Disposable
    fun observeJobsHistory(nextPageRequests: Flowable<PageRequest<Job>>): Disposable
    fun getScheduledJobs(
        from: DateTime,
        to: DateTime
    ): ApiSingle<List<Job>>

    /**
     * Covers the same range as getScheduledJobs but returns only the dates.
     */
    fun getScheduledJobDates(
        from: DateTime,
        to: DateTime
    ): ApiSingle<List<DateTime>>

    /**
     * The caller supplies paymentResultUrlProvider, which maps a String to a Single of String, so
     * the wait for the payment result stays outside this repository.
     */
    fun payForJob(paymentUrl: String, paymentResultUrlProvider: (String) -> Single<String>): ApiCompletable
    fun requestFollowUp(jobId: Long, note: Note): ApiSingle<FollowUp>
    fun observeFavorites(
        regionId: Long,
        nextPageRequests: Flowable<PageRequest<FavoriteTech>>
    ): Disposable

    /**
     * Identifies the technician by a parameter called userId, while isTechnicianFavorite and
     * getFavoriteTechById name theirs techId.
     */
    fun addTechToFavorites(userId: Long): ApiCompletable
    fun deleteTechFromFavorites(userId: Long): ApiCompletable
    fun isTechnicianFavorite(techId: Long): ApiSingle<Boolean>
    fun getFavoriteTechById(techId: Long): ApiSingle<FavoriteTech>
    fun observeVendorReviews(
        serviceId: Long,
        vendorId: Long,
        nextPageRequests: Flowable<PageRequest<Review>>
    ): Disposable

    fun getAvailablePaymentMethods(
        serviceId: Long,
        vendorId: Long?
    ): ApiSingle<List<PaymentMethod>>

    /**
     * countryId defaults to null, so it can be called without a country.
     */
    fun getInternalCredits(countryId: Long? = null): ApiSingle<Price>
    fun observeCreditsHistory(nextPageRequests: Flowable<PageRequest<CreditHistoryEntryShort>>): Disposable

    fun getOffers(
        cityId: Long,
        regionId: Long
    ): ApiSingle<List<Offer>>

    fun getAllOffers(
        cityId: Long,
        regionId: Long
    ): ApiSingle<List<Offer>>

    /**
     * Takes the whole Offer rather than its id, plus the city.
     */
    fun getOfferObject(
        offer: Offer,
        cityId: Long
    ): ApiSingle<OfferObjectResponse>

    fun getSearchResultObject(
        result: SearchResponse,
        cityId: Long
    ): ApiSingle<SearchObjectResponse>

    /**
     * Ties the offer check to a region, so the same offer id may validate differently per region.
     */
    fun validateOffer(offerId: Long, regionId: Long): ApiSingle<OfferValidation>
    fun getReferralBanner(): ApiSingle<ReferralBanner>
    fun getReferralDetails(userId: String): ApiSingle<ReferralDetails>
    fun getOptions(countryId: Long): ApiSingle<Options>
    fun postJobToAllTechnicians(jobId: Long): ApiSingle<Job>
    fun getSystemNotice(): ApiSingle<SystemNotice>
    fun getSystemNoticeQuestionnaire(): ApiSingle<Questionnaire>

    fun patchSystemNoticeQuestionnaire(
        questionnaireId: Long,
        answerId: Long,
        data: QuestionnaireAnswerData
    ): ApiCompletable

    fun getShowcaseForService(
        serviceId: Long
    ): ApiSingle<ShowcasePanel>

    fun getReferralSessionInfo(code: String): ApiSingle<ReferralValidation>
    fun validateReferralSuccess(refSessionId: String): ApiSingle<ReferralValidation>
    /**
     * The LocalDate versions of the schedule calls are overloaded below by versions that take from
     * and till as Strings with otherwise identical parameters.
     */
    fun getWorkingHoursForVendor(
        serviceId: Long,
        vendorId: Long,
        from: LocalDate,
        till: LocalDate
    ): ApiSingle<Schedule>

    fun getPickupHours(
        serviceId: Long,
        vendorId: Long,
        from: LocalDate,
        till: LocalDate
    ): ApiSingle<Schedule>

    /**
     * pickupFrom and pickupTill are nullable Longs, so delivery hours can be asked for without a
     * pickup window.
     */
    fun getDeliveryHours(
        serviceId: Long,
        vendorId: Long,
        from: LocalDate,
        till: LocalDate,
        pickupFrom: Long?,
        pickupTill: Long?,
        isExpressDelivery: Boolean
    ): ApiSingle<Schedule>

    fun getWorkingHours(
        serviceId: Long,
        unitIds: List<Long>,
        from: LocalDate,
        till: LocalDate
    ): ApiSingle<Schedule>

    fun getWorkingHours(
        serviceId: Long,
        unitIds: List<Long>,
        from: String,
        till: String
    ): ApiSingle<Schedule>

    fun getWorkingHoursForVendor(
        serviceId: Long,
        vendorId: Long,
        from: String,
        till: String
    ): ApiSingle<Schedule>

    fun getPickupHours(
        serviceId: Long,
        vendorId: Long,
        from: String,
        till: String
    ): ApiSingle<Schedule>

    fun getDeliveryHours(
        serviceId: Long,
        vendorId: Long,
        from: String,
        till: String,
        pickupFrom: Long?,
        pickupTill: Long?,
        isExpressDelivery: Boolean
    ): ApiSingle<Schedule>

    fun getShowRateApp(): ApiSingle<Boolean>
    fun getPopular(
        cityId: Long,
        regionId: Long?
    ): ApiSingle<List<String>>

    fun requestPaymentTypeChange(
        jobId: Long,
        invoiceIds: List<Long>
    ): ApiCompletable

    /**
     * Takes the invoice id as a String, unlike the Long invoice ids used by the other invoice
     * calls.
     */
    fun refundTapPayment(invoiceId: String): ApiCompletable

    fun addFee(
        job: Job,
        fee: Fee
    ): ApiSingle<Fee>

    fun editFee(
        job: Job,
        fee: Fee
    ): ApiSingle<EditFeeResponse>

    fun getFees(jobId: Long): ApiSingle<List<Fee>>
    fun getCities(countryId: Long): ApiSingle<List<City>>
    fun getCity(cityId: Long): ApiSingle<City>
    /**
     * Returns a plain Single rather than an ApiSingle, unlike the calls around it.
     */
    fun getFee(feeId: Long): Single<Fee>
    fun markInvoicesCollected(
        jobId: Long,
        invoiceIds: List<Long>
    ): ApiSingle<Job>

    fun getInvoice(invoiceId: Long): ApiSingle<Invoice>

    fun payInvoice(
        invoiceId: Long,
        type: PaymentType,
        discountCodes: List<String>,
        creditsToUse: BigDecimal
    ): ApiSingle<PayableInvoice>

    /**
     * Takes the same discount and credit arguments as payInvoice but no PaymentType, and returns
     * the Invoice.
     */
    fun confirmZeroInvoice(
        invoiceId: Long,
        discountCodes: List<String>,
        creditsToUse: BigDecimal
    ): ApiSingle<Invoice>

    /**
     * Takes credits as a Price, while calculateInvoiceCashback takes a BigDecimal, so the two
     * cannot share an argument without converting.
     */
    fun calculateJobCashback(
        job: Job,
        discountCodes: List<String>,
        creditsToUse: Price
    ): ApiSingle<CashbackCalculation>

    fun calculateInvoiceCashback(
        invoiceId: Long,
        discountCodes: List<String>,
        creditsToUse: BigDecimal
    ): ApiSingle<CashbackCalculation>

    /**
     * Pays several invoices of one job in one call, with one shared set of discount codes and
     * credits.
     */
    fun payInvoiceMultiple(
        jobId: Long,
        invoiceIds: List<Long>,
        type: PaymentType,
        discountCodes: List<String>,
        creditsToUse: BigDecimal
    ): ApiSingle<PayableInvoiceMultiple>

    fun payWithCash(
        invoiceId: Long,
        discountCodes: List<String>,
        creditsToUse: BigDecimal
    ): ApiSingle<Invoice>

    fun resetInvoice(invoiceId: Long, paymentUrl: String): ApiCompletable
    fun repostJobToFavoriteTechnician(jobId: Long): ApiSingle<Job>

    fun getTechNotificationsCounter(userId: String): ApiSingle<Int>
    fun getPersonalNotificationsCounter(userId: String): ApiSingle<Int>
    /**
     * The reset calls return an Int, just as the getters do.
     */
    fun resetTechNotificationsCounter(userId: String): ApiSingle<Int>
    fun resetPersonalNotificationsCounter(userId: String): ApiSingle<Int>
    fun cancelProfileChangeRequest(requestId: Long): ApiCompletable
    fun deleteAccount(
        userId: String,
        data: DeleteAccountData
    ): ApiCompletable

    fun exportAccountData(
        userId: String,
        data: ExportAccountData
    ): ApiCompletable

    fun executeJobAction(
        jobId: Long,
        actionId: Long
    ): ApiSingle<Job>

    /**
     * extra defaults to null and is typed Any?, so anything may be passed with a status report.
     */
    fun reportJobStatus(
        jobId: Long,
        status: JobStatus,
        extra: Any? = null
    ): ApiSingle<Job>

    fun applyJobDiscount(
        job: Job,
        discountCodes: List<String>
    ): ApiSingle<AppliedDiscountCollection>

    /**
     * Same discount flow as applyJobDiscount, but keyed by invoice id rather than a Job.
     */
    fun applyInvoiceDiscount(
        invoiceId: Long,
        discountCodes: List<String>
    ): ApiSingle<AppliedDiscountCollection>
}

/**
 * Resolved through the DI.instance() delegate, so it is available only once DI can supply an
 * IApiRepository.
 */
val ApiRepository: IApiRepository by DI.instance()

/**
 * Loads the current user and a service list at the same time and pairs each service with the
 * user's state for it. Example: a null companyId with cityIds [5] calls getServices(cityIds =
 * [5]), while a companyId of 7 calls getCompanyServices(7, [5]).
 */
fun IApiRepository.getCurrentUserWithServices(
    companyId: Int?,
    cityIds: List<Long>): ApiSingle<Pair<User, List<UserService>>>
{
    // Single.zip subscribes to both calls and emits only after both succeed; if either fails, the
    // combined Single fails.
    val results = Single.zip(getCurrentUser(), if (companyId == null) {
        getServices(cityIds = cityIds)
    } else {
        getCompanyServices(companyId, cityIds)
    },
        BiFunction<User, List<Service>, Pair<User, List<UserService>>> { user, services ->
            user to services.map { UserService(it, user.getServiceState(it.id)) }
        })
    // async() is applied to the combined Single before the wrap, so both requests share one setup.
    val async = results.async()
    return async.asApiSingle()
}


/**
 * Chooses the private overload by techId. With null, only the job and its fees are loaded; with a
 * value, the favorite check is added as a third parallel call.
 */
fun IApiRepository.getJobDetails(jobId: Long, techId: Long? = null): ApiSingle<JobDetails> {
    return if (techId == null) {
        getJobDetails(jobId)
    } else {
        getJobDetails(jobId, techId)
    }
}

/**
 * Zips getJob and getFees for the same jobId into a JobDetails that carries no favorite flag.
 */
private fun IApiRepository.getJobDetails(jobId: Long): ApiSingle<JobDetails> {
    val results = Single.zip(getJob(jobId), getFees(jobId),
        BiFunction<Job, List<Fee>, JobDetails> { job, fees ->
            JobDetails(job, fees)
        })
    val async = results.async()
    return async.asApiSingle()
}

/**
 * Same as the two-argument version, plus isTechnicianFavorite(techId), so a failure of any of the
 * three calls fails the whole result.
 */
private fun IApiRepository.getJobDetails(jobId: Long, techId: Long): ApiSingle<JobDetails> {
    val results = Single.zip(
        getJob(jobId),
        getFees(jobId),
        isTechnicianFavorite(techId),
        Function3<Job, List<Fee>, Boolean, JobDetails> { job: Job, fees: List<Fee>, favorite: Boolean ->
            JobDetails(job, fees, favorite)
        }
    )
    val async = results.async()
    return async.asApiSingle()
}

/**
 * Unlike the cityIds overload, this runs in sequence: the services are fetched only after the user
 * arrives. For example, a user with serviceIds [3, 8] and a null companyId leads to
 * getServices([3, 8]).
 */
fun IApiRepository.getCurrentUserWithServices(companyId: Int?): ApiSingle<Pair<User, List<UserService>>> {
    val single = this.getCurrentUser().flatMap { user ->
        if (user.serviceIds.isNotEmpty()) {
            val singleServices = if (companyId == null) {
                getServices(user.serviceIds)
            } else {
                // With a companyId the user's serviceIds are not passed on, so the list may
                // contain services the user has not chosen; getServiceState supplies each one's
                // state.
                getCompanyServices(companyId)
            }
            return@flatMap singleServices.map { services ->
                user to services.map { UserService(it, user.getServiceState(it.id)) }
            }
        } else {
            // Returns an empty service list in place of a request when the user has no services.
            return@flatMap Single.just(user to listOf<UserService>())
        }
    }
    return single.async().asApiSingle()
}

/*
 * Serves the app's API interface by forwarding nearly every call to a NetworkApiRepository, then
 * adding async() and one of the asApiSingle, asApiMaybe or asApiCompletable adapters so callers
 * get ApiSingle, ApiMaybe or ApiCompletable. Two methods, getOfferObject and
 * getSearchResultObject, chain several requests: they fetch a service, unit, issue or vendor,
 * shape the result with a small mapper lambda, and may then fetch a full Vendor and attach it.
 * Some values are read from shared state each time a method runs: RegionPrefs for province and
 * city ids, GeneralPrefs and credentialsManager for the rate-app check. changeTechOnlineStatus
 * writes the returned user back to credentialsManager. The paged observe methods return
 * networkRepo's Flowable streams unchanged.
 */
package com.talvovan.app.repositories.api.impl

import com.talvovan.app.BuildConfig
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.ext.async
import com.talvovan.app.ext.observeOnMainThread
import com.talvovan.app.ext.subscribeOnIoThread
import com.talvovan.app.model.Address
import com.talvovan.app.model.AppliedDiscountCollection
import com.talvovan.app.model.Area
import com.talvovan.app.model.CashbackCalculation
import com.talvovan.app.model.City
import com.talvovan.app.model.Country
import com.talvovan.app.model.CreditHistoryEntryShort
import com.talvovan.app.model.EditFeeResponse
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
import com.talvovan.app.model.OfferItemType
import com.talvovan.app.model.OfferObjectResponse
import com.talvovan.app.model.Options
import com.talvovan.app.model.PayableInvoice
import com.talvovan.app.model.PayableInvoiceMultiple
import com.talvovan.app.model.PaymentType
import com.talvovan.app.model.PickupDeliveryInfo
import com.talvovan.app.model.PictureSize
import com.talvovan.app.model.Price
import com.talvovan.app.model.Questionnaire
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
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.prefs.RegionPrefs
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.TechStatus
import com.talvovan.app.repositories.api.errors.ApiCompletable
import com.talvovan.app.repositories.api.errors.ApiMaybe
import com.talvovan.app.repositories.api.errors.ApiSingle
import com.talvovan.app.repositories.api.errors.asApiCompletable
import com.talvovan.app.repositories.api.errors.asApiMaybe
import com.talvovan.app.repositories.api.errors.asApiSingle
import com.talvovan.app.repositories.api.impl.network.NetworkApiRepository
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
import com.talvovan.app.repositories.api.models.WorkingDay
import com.talvovan.app.repositories.api.models.paging.PageRequest

import io.reactivex.Flowable
import io.reactivex.Single

import java.io.File
import java.math.BigDecimal

import okhttp3.ResponseBody

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Keeps no mutable state of its own apart from the lazily computed picture size and the User
 * objects it writes into. Every request goes to networkRepo. Most methods add async() and an Api
 * adapter, and a few skip async() and return networkRepo's scheduling as is.
 */
class HybridApiRepositoryImpl(
        private val networkRepo: NetworkApiRepository
) : IApiRepository {

    /**
     * Passed to doOnSuccess in changeTechOnlineStatus. The User the server returns after a status
     * change replaces the one held by credentialsManager before the caller's success handler sees
     * it.
     */
    private val onTechOnlineStatusChange: (User) -> Unit = {
        credentialsManager.updateUser(it)
    }
    /**
     * Computed once, on first use, by HybridApiRepositoryImplPreferredPictureSize2. Every vendor and showcase
     * request after that sends the same size.
     */
    private val preferredPictureSize: PictureSize by lazy { HybridApiRepositoryImplPreferredPictureSize2() }
    /**
     * Each offer mapper turns one kind of fetched item into an OfferObjectResponse with only the
     * matching fields set, and the other fields keep their constructor defaults. This one fills
     * only service, so getOfferObject's vendor step finds no unit and skips the vendor request.
     */
    private val serviceOfferObjectMapper: (Service) -> OfferObjectResponse = {
        OfferObjectResponse(service = it)
    }
    /**
     * Expects the pair in (unit, service) order, as produced by getUnitWithService, and moves the
     * two parts into the named service and unit fields.
     */
    private val unitOfferObjectMapper: (Pair<ServiceUnit, Service>) -> OfferObjectResponse = {
        OfferObjectResponse(service = it.second, unit = it.first)
    }
    /**
     * Destructures the (service, unit, issue) triple that getIssueWithUnitAndService builds. The
     * triple is positional, so changing its order there would put values in the wrong fields here.
     */
    private val issueOfferObjectMapper: (Triple<Service, ServiceUnit, Issue>) -> OfferObjectResponse = { (service, unit, issue) ->
        OfferObjectResponse(service = service, unit = unit, issue = issue)
    }
    /**
     * A VENDOR offer carries only vendorShort and has no unit, so getOfferObject returns it
     * without fetching a full Vendor.
     */
    private val vendorShortOfferObjectMapper: (VendorShort) -> OfferObjectResponse = {
        OfferObjectResponse(vendorShort = it)
    }
    /**
     * Keeps only the first panel of a city's list. An empty list, which getCityShowcase also
     * substitutes on error, yields ShowcasePanel.EMPTY instead of null.
     */
    private val cityShowcaseMapper: (List<ShowcasePanel>) -> ShowcasePanel = { showcases ->
        showcases.firstOrNull() ?: ShowcasePanel.EMPTY
    }
    /**
     * Curried so it can be passed to map: the outer call captures the response and the inner one
     * receives the fetched Vendor. It mutates and returns the same response object rather than
     * building a new one.
     */
    private val offerObjectWithVendor: (OfferObjectResponse) -> (Vendor) -> OfferObjectResponse =
            { offerObjectResponse ->
                {
                    offerObjectResponse.apply {
                        vendor = it
                    }
                }
            }
    /**
     * Returns a new list ordered by name. sortedBy is stable, so neighborhoods with equal names
     * keep the order the server sent.
     */
    private val neighborhoodsMapper: (List<Neighborhood>) -> List<Neighborhood> = { neighborhoods ->
        neighborhoods.sortedBy { hood -> hood.name }
    }
    /**
     * Has the same curried shape as offerObjectWithVendor and is used by getSearchResultObject. It
     * sets vendor on the response it was given and returns that same instance.
     */
    private val searchObjectWithVendor: (SearchObjectResponse) -> (Vendor) -> SearchObjectResponse =
            { response ->
                {
                    response.apply {
                        vendor = it
                    }
                }
            }
    /**
     * Returns the first panel whose serviceId equals serviceId. If none matches, or the list is
     * empty, it returns ShowcasePanel.EMPTY, so the result is never null.
     */
    private val showcaseForServiceMapper: (Long) -> (List<ShowcasePanel>) -> ShowcasePanel =
            { serviceId ->
                { showcases ->
                    showcases.firstOrNull {
                        it.serviceId == serviceId
                    } ?: ShowcasePanel.EMPTY
                }
            }

    /**
     * The search mappers mirror the offer mappers.
     */
    private val serviceSearchObjectMapper: (Service) -> SearchObjectResponse = {
        SearchObjectResponse(service = it)
    }
    private val unitSearchObjectMapper: (Pair<ServiceUnit, Service>) -> SearchObjectResponse = {
        SearchObjectResponse(service = it.second, unit = it.first)
    }
    /**
     * The same pair shape as the unit mapper; the sub-unit goes into unit.
     */
    private val subUnitSearchObjectMapper: (Pair<ServiceUnit, Service>) -> SearchObjectResponse = {
        SearchObjectResponse(service = it.second, unit = it.first)
    }
    private val issueSearchObjectMapper: (Triple<Service, ServiceUnit, Issue>) -> SearchObjectResponse =
            { (service, unit, issue) ->
                SearchObjectResponse(service = service, unit = unit, issue = issue)
            }
    /**
     * Curried for flatMap in getIssueWithUnitAndService. The issue and unit from the first request
     * are captured, and the service arrives from the second. Single.just then packs all three in
     * the (service, unit, issue) order that the issue mappers destructure.
     */
    private val issueWithUnitMapper: (Issue, ServiceUnit) -> (Service) -> Single<Triple<Service, ServiceUnit, Issue>> =
            { issue, unit ->
                { Single.just(Triple(it, unit, issue)) }
            }
    /**
     * Orders services by position, ascending. Only getServices uses it, so the other service lists
     * here keep the server's order.
     */
    private val servicesMapper: (List<Service>) -> List<Service> = { services ->
        services.sortedBy { service -> service.position }
    }

    /**
     * Lets getServicesInGroup return just the group's services list instead of the whole
     * ServiceGroup.
     */
    private val serviceGroupServicesMapper: (ServiceGroup) -> List<Service> = {
        it.services
    }

    /**
     * Used with doOnError in getReferralBanner. In non-DEV builds it does nothing, and the
     * original error reaches the subscriber unchanged. In DEV builds the IllegalStateException
     * thrown inside doOnError is delivered by RxJava together with the original error as a
     * CompositeException. Its message asks for a 204 status when no banner applies.
     */
    private val referralBannerErrorHandler: (Throwable) -> Unit = {
        if (BuildConfig.DEV) {
            throw IllegalStateException("If there is no referral banner needed, please return 204 status")
        }
    }

    /**
     * Follows the same DEV-only pattern as referralBannerErrorHandler, applied to
     * getReferralDetails. Its message names a 204 status as the expected reply for a user without
     * a referral.
     */
    private val referralDetailsErrorHandler: (Throwable) -> Unit = {
        if (BuildConfig.DEV) {
            throw IllegalStateException("If user has no referral, please return 204 status")
        }
    }
    //region: FAQ
    override fun getFaq(country_id: Long, parent_id: Int?): ApiSingle<List<Faq>> =
            networkRepo.getFaq(country_id, parent_id)
                    .async()
                    .asApiSingle()
    //endregion

    //# region: Offers
    override fun getAllOffers(cityId: Long, regionId: Long): ApiSingle<List<Offer>> =
            networkRepo.getAllOffers(cityId, regionId)
                    .async()
                    .asApiSingle()

    override fun getOffers(cityId: Long, regionId: Long): ApiSingle<List<Offer>> =
            networkRepo.getOffers(cityId, regionId)
                    .async()
                    .asApiSingle()

    /**
     * Resolves an offer into the full object it points to, in two steps. First the item named by
     * offer.data.itemId is fetched according to offer.data.type. Then, if the result has a unit
     * with a vendorId, that vendor is fetched and attached. Example: a UNIT offer whose unit has
     * vendorId 7 runs getUnitWithService, then getVendor(cityId, 7, service id, unit id). A
     * SERVICE offer has no unit and passes straight through.
     */
    override fun getOfferObject(offer: Offer, cityId: Long): ApiSingle<OfferObjectResponse> {
        val getVendorObserver: ((OfferObjectResponse) -> Single<OfferObjectResponse>) = { response ->
            if (response.unit?.vendorId != null) {
                // Passes the service and unit ids so the vendor request is scoped to the offered
                // item. offerObjectWithVendor then writes the result into the same response
                // object.
                getVendor(cityId, response.unit.vendorId!!, response.service?.id, response.unit.id)
                        .map(offerObjectWithVendor(response))
            } else {
                Single.just(response)
            }
        }

        // This when has no else branch, so it must list every OfferItemType value, and a new value
        // will not compile until it gets a branch here. async() and asApiSingle are applied once,
        // after the whole chain including the vendor step.
        return when (offer.data.type) {
            OfferItemType.SERVICE -> getService(offer.data.itemId).map(serviceOfferObjectMapper)
            OfferItemType.UNIT -> getUnitWithService(offer.data.itemId).map(unitOfferObjectMapper)
            OfferItemType.ISSUE -> getIssueWithUnitAndService(offer.data.itemId).map(issueOfferObjectMapper)
            OfferItemType.VENDOR -> getVendorShort(offer.data.itemId).map(vendorShortOfferObjectMapper)
        }.flatMap(getVendorObserver).async().asApiSingle()
    }

    override fun validateOffer(offerId: Long, regionId: Long) =
            networkRepo.validateOffer(offerId, regionId).async().asApiSingle()
    //# endregion

    override fun getCountries(countryIds: List<Long>?, withoutCity: Boolean?): ApiSingle<List<Country>> =
            networkRepo.getCountries(countryIds, withoutCity).async().asApiSingle()

    /**
     * getAllTopVendors and getTopVendors take the same city id and differ only in the networkRepo
     * endpoint they call.
     */
    override fun getAllTopVendors(cityId: Long): ApiSingle<List<TopVendor>> =
            networkRepo.getAllTopVendors(cityId).async().asApiSingle()

    override fun getTopVendors(cityId: Long): ApiSingle<List<TopVendor>> =
            networkRepo.getTopVendors(cityId).async().asApiSingle()

    //#region: Addresses BFF
    override fun getAddresses(
            userId: String,
            cityId: Long,
            areaId: Long?,
            neighborhoodId: Long?,
            serviceId: Long?,
            vendorId: Long?
    ): ApiSingle<List<Address>> =
            networkRepo.getAddresses(userId, cityId, areaId, neighborhoodId, serviceId, vendorId)
                    .async()
                    .asApiSingle()

    override fun updateAddresses(address: Address): ApiSingle<Address> =
            networkRepo.updateAddresses(address).async().asApiSingle()

    override fun deleteAddresses(jobAddressId: Long): ApiCompletable =
            networkRepo.deleteAddresses(jobAddressId).async().asApiCompletable()

    override fun getCities(countryId: Long): ApiSingle<List<City>> =
            networkRepo.getCities(countryId).async().asApiSingle()

    override fun getCity(cityId: Long): ApiSingle<City> =
            networkRepo.getCity(cityId).async().asApiSingle()

    /**
     * Unlike most methods here, which call async(), the area and neighborhood lookups apply
     * subscribeOnIoThread and observeOnMainThread explicitly.
     */
    override fun getAreas(cityId: Long): ApiSingle<List<Area>> =
            networkRepo.getAreas(cityId)
                    .subscribeOnIoThread()
                    .observeOnMainThread()
                    .asApiSingle()

    override fun getArea(cityId: Long, areaId: Long, vendorId: Long?, serviceId: Long?): ApiSingle<Area> =
            networkRepo.getArea(cityId, areaId, vendorId, serviceId)
                    .subscribeOnIoThread()
                    .observeOnMainThread()
                    .asApiSingle()

    override fun getAreaWithLocale(languageCode: String, cityId: Long, areaId: Long): ApiSingle<Area> =
            networkRepo.getAreaWithLocale(languageCode, cityId, areaId).async().asApiSingle()

    /**
     * Sorting happens in a map placed after observeOnMainThread, so neighborhoodsMapper runs on
     * the main thread, not on the I/O thread.
     */
    override fun getNeighborhoods(cityId: Long): ApiSingle<List<Neighborhood>> =
            networkRepo.getNeighborhoods(cityId)
                    .subscribeOnIoThread()
                    .observeOnMainThread()
                    .map(neighborhoodsMapper)
                    .asApiSingle()

    override fun getNeighborhood(cityId: Long, neighborhoodId: Long, vendorId: Long?, serviceId: Long?): ApiSingle<Neighborhood> =
            networkRepo.getNeighborhood(cityId, neighborhoodId, vendorId, serviceId)
                    .subscribeOnIoThread()
                    .observeOnMainThread()
                    .asApiSingle()

    override fun getNeighborhoodWithLocale(languageCode: String, cityId: Long, neighborhoodId: Long): ApiSingle<Neighborhood> =
            networkRepo.getNeighborhoodWithLocale(languageCode, cityId, neighborhoodId).async().asApiSingle()

    override fun getNeighborhoodsForService(serviceId: Long, vendorId: Long?): ApiSingle<List<Neighborhood>> =
            networkRepo.getNeighborhoodsForService(serviceId, vendorId).async().asApiSingle()

    override fun getAreasForService(serviceId: Long, vendorId: Long?): ApiSingle<List<Area>> =
            networkRepo.getAreasForService(serviceId, vendorId).async().asApiSingle()

    override fun doesUserHaveAddresses(userId: String, cityId: Long, areaId: Long?, neighborhoodId: Long?): ApiSingle<Boolean> =
            networkRepo.doesUserHaveAddresses(userId, cityId, areaId, neighborhoodId).async().asApiSingle()

    override fun neighborhoodsSearch(cityId: Long, text: String): ApiSingle<List<Neighborhood>> =
            networkRepo.neighborhoodsSearch(cityId, text).async().asApiSingle()

    override fun areasSearch(cityId: Long, text: String): ApiSingle<List<Area>> =
            networkRepo.areasSearch(cityId, text).async().asApiSingle()

    override fun neighborhoodsSearchForService(serviceId: Long, vendorId: Long?, text: String): ApiSingle<List<Neighborhood>> =
            networkRepo.neighborhoodsSearchForService(serviceId, vendorId, text).async().asApiSingle()

    override fun areasSearchForService(serviceId: Long, vendorId: Long?, text: String): ApiSingle<List<Area>> =
            networkRepo.areasSearchForService(serviceId, vendorId, text).async().asApiSingle()
    //#endregion

    //region: Issues BFF
    override fun getIssues(unit: ServiceUnit): ApiSingle<List<Issue>> =
            networkRepo.getIssues(unit, RegionPrefs.provinceId).async().asApiSingle()

    /**
     * Takes the region from the caller. getIssues above instead reads RegionPrefs.provinceId at
     * call time.
     */
    override fun getVendorIssues(unit: ServiceUnit, vendorId: Long, regionId: Long): ApiSingle<List<Issue>> =
            networkRepo.getVendorIssues(unit, vendorId, regionId).async().asApiSingle()

    /**
     * Returns the issue paired with its unit. getIssueWithUnitAndService calls the same endpoint
     * with withNested true and uses the unit's serviceId for its second request.
     */
    override fun getIssue(issueId: Long, withNested: Boolean): ApiSingle<Pair<Issue, ServiceUnit>> =
            networkRepo.getIssue(issueId, withNested).async().asApiSingle()

    override fun getDefaultIssue(vendorId: Long, serviceId: Long, unit: ServiceUnit): ApiSingle<Issue> =
            networkRepo.getDefaultIssue(vendorId, serviceId, unit).async().asApiSingle()
    //endregion: Issues BFF

    //region: Fees
    override fun getFee(feeId: Long): Single<Fee> =
            networkRepo.getFee(feeId).async().asApiSingle()

    override fun getFees(jobId: Long): ApiSingle<List<Fee>> =
            networkRepo.getFees(jobId).async().asApiSingle()

    override fun addFee(job: Job, fee: Fee): ApiSingle<Fee> =
            networkRepo.addFee(job, fee).async().asApiSingle()

    override fun editFee(job: Job, fee: Fee): ApiSingle<EditFeeResponse> =
            networkRepo.editFee(job, fee).async().asApiSingle()
    //endregion: Fees

    //region: Files BFF
    override fun getAttachmentUploadUrl(expiredPublicUrl: String): ApiSingle<ImageUploadUrl> =
            networkRepo.getAttachmentUploadUrl(expiredPublicUrl).asApiSingle()

    override fun downloadAndSaveFile(sourceUrl: String, destinationFile: File): ApiSingle<Boolean> =
            networkRepo.downloadAndSaveFile(sourceUrl, destinationFile).async().asApiSingle()
    //endregion

    //region Hours BFF
    override fun getPickupHours(serviceId: Long, vendorId: Long, from: String, till: String): ApiSingle<Schedule> =
            networkRepo.getPickupHours(serviceId, vendorId, from, till).async().asApiSingle()

    /**
     * Converts both LocalDate bounds with WorkingDay.getDayKey and delegates to the String
     * overload, so both overloads reach the same endpoint with the same day keys.
     */
    override fun getPickupHours(serviceId: Long, vendorId: Long, from: LocalDate, till: LocalDate): ApiSingle<Schedule> =
            getPickupHours(serviceId, vendorId, WorkingDay.getDayKey(from), WorkingDay.getDayKey(till))

    override fun getWorkingHours(serviceId: Long, unitIds: List<Long>, from: String, till: String): ApiSingle<Schedule> =
            networkRepo.getWorkingHours(serviceId, unitIds, from, till).async().asApiSingle()

    /**
     * Uses the same LocalDate-to-day-key delegation as getPickupHours. unitIds is forwarded
     * unchanged.
     */
    override fun getWorkingHours(serviceId: Long, unitIds: List<Long>, from: LocalDate, till: LocalDate): ApiSingle<Schedule> =
            getWorkingHours(serviceId, unitIds, WorkingDay.getDayKey(from), WorkingDay.getDayKey(till))

    override fun getDeliveryHours(serviceId: Long, vendorId: Long, from: String, till: String, pickupFrom: Long?, pickupTill: Long?, isExpressDelivery: Boolean): ApiSingle<Schedule> =
            networkRepo.getDeliveryHours(serviceId, vendorId, from, till, pickupFrom, pickupTill, isExpressDelivery).async().asApiSingle()

    /**
     * Only the two dates are converted. pickupFrom, pickupTill and isExpressDelivery pass through
     * to the String overload unchanged.
     */
    override fun getDeliveryHours(serviceId: Long, vendorId: Long, from: LocalDate, till: LocalDate, pickupFrom: Long?, pickupTill: Long?, isExpressDelivery: Boolean): ApiSingle<Schedule> =
            getDeliveryHours(serviceId, vendorId, WorkingDay.getDayKey(from), WorkingDay.getDayKey(till), pickupFrom, pickupTill, isExpressDelivery)

    override fun getWorkingHoursForVendor(serviceId: Long, vendorId: Long, from: String, till: String): ApiSingle<Schedule> =
            networkRepo.getWorkingHoursForVendor(serviceId, vendorId, from, till)
                    .async()
                    .asApiSingle()

    /**
     * Converts the dates with WorkingDay.getDayKey, like the other schedule overloads, then calls
     * the String version.
     */
    override fun getWorkingHoursForVendor(serviceId: Long, vendorId: Long, from: LocalDate, till: LocalDate): ApiSingle<Schedule> =
            getWorkingHoursForVendor(serviceId, vendorId, WorkingDay.getDayKey(from), WorkingDay.getDayKey(till))

    override fun getScheduledJobDates(from: DateTime, to: DateTime): ApiSingle<List<DateTime>> =
            networkRepo.getScheduledJobDates(from, to).async().asApiSingle()

    override fun getScheduledJobs(from: DateTime, to: DateTime): ApiSingle<List<Job>> =
            networkRepo.getScheduledJobs(from, to).async().asApiSingle()
    //endregion

    //region: Auth BFF
    override fun signInTechnician(data: SignInData): ApiSingle<AuthResult> =
            networkRepo.signInTechnician(data)
                    .async()
                    .asApiSingle()

    override fun signInUser(data: SignInData): ApiSingle<AuthResult> =
            networkRepo.signInUser(data)
                    .async()
                    .asApiSingle()

    override fun signUpUser(data: UserSignUpData): ApiSingle<AuthResult> =
            networkRepo.signUpUser(data)
                    .async()
                    .asApiSingle()

    override fun activateAccount(userId: String, code: String): ApiSingle<AuthResult> =
            networkRepo.activateAccount(userId, code)
                    .async()
                    .asApiSingle()

    override fun requestActivationCode(userId: String): ApiSingle<ResponseBody> =
            networkRepo.requestActivationCode(userId)
                    .async()
                    .asApiSingle()

    override fun requestRestorePasswordCode(phone: String): ApiSingle<ResponseBody> =
            networkRepo.requestRestorePasswordCode(phone)
                    .async()
                    .asApiSingle()

    override fun requestRestorePasswordCodeCall(phone: String): ApiSingle<ResponseBody> =
            networkRepo.requestRestorePasswordCodeCall(phone)
                    .async()
                    .asApiSingle()

    override fun requestRestorePasswordCodeEmail(email: String): ApiSingle<ResponseBody> =
            networkRepo.requestRestorePasswordCodeEmail(email)
                    .async()
                    .asApiSingle()

    override fun getRestorePasswordToken(phone: String, code: String): ApiSingle<AuthResult> =
            networkRepo.getRestorePasswordToken(phone, code)
                    .async()
                    .asApiSingle()

    override fun getRestorePasswordTokenCall(phone: String, code: String): ApiSingle<AuthResult> =
            networkRepo.getRestorePasswordTokenCall(phone, code)
                    .async()
                    .asApiSingle()

    override fun getRestorePasswordTokenEmail(email: String, code: String): ApiSingle<AuthResult> =
            networkRepo.getRestorePasswordTokenEmail(email, code)
                    .async()
                    .asApiSingle()

    /**
     * Unlike the other auth calls in this region, no async() is applied here, so the returned
     * stream keeps whatever scheduling networkRepo gives it.
     */
    override fun restorePassword(token: String, id: String, data: PasswordRestoreData): ApiSingle<ResponseBody> =
            networkRepo.restorePassword(token, id, data)
                    .asApiSingle()

    //endregion

    //region: Users BFF
    override fun getUser(id: String): ApiSingle<User> =
            networkRepo.getUser(id)
                    .async()
                    .asApiSingle()

    override fun getCurrentUser() =
            networkRepo.getCurrentUser()
                    .async()
                    .asApiSingle()

    override fun updateUserProfile(id: String, data: UserProfileUpdateData): ApiSingle<User> =
            networkRepo.updateUser(id, data)
                    .async()
                    .asApiSingle()

    override fun toggleMarketingDataCollection(): ApiSingle<User> =
            networkRepo.toggleMarketingDataCollection()
                    .async()
                    .asApiSingle()

    override fun toggleCommercialSubscription(): ApiSingle<User> =
            networkRepo.toggleCommercialSubscription()
                    .async()
                    .asApiSingle()

    override fun exportAccountData(userId: String, data: ExportAccountData): ApiCompletable =
            networkRepo.exportAccountData(userId, data)
                    .async()
                    .asApiCompletable()

    override fun deleteAccount(userId: String, data: DeleteAccountData): ApiCompletable =
            networkRepo.deleteAccount(userId, data)
                    .async()
                    .asApiCompletable()

    /**
     * updateUserTokens, updateUserLocale, deleteUserToken and updateUserServices each wrap
     * networkRepo's result with asApiCompletable and no async().
     */
    override fun updateUserTokens(userId: String, data: TokensUpdateData): ApiCompletable =
            networkRepo.updateUserTokens(userId, data)
                    .asApiCompletable()

    override fun updateUserLocale(userId: String, data: TokensUpdateData): ApiCompletable =
            networkRepo.updateUserLocale(userId, data)
                    .asApiCompletable()

    override fun deleteUserToken(userId: String, data: TokenDeleteData): ApiCompletable =
            networkRepo.deleteUserToken(userId, data)
                    .asApiCompletable()

    override fun updateUserServices(userId: String, servicesId: RemoteSpecializations): ApiCompletable =
            networkRepo.updateUserServices(userId, servicesId)
                    .asApiCompletable()
    //endregion

    //region: Options
    override fun getOptions(countryId: Long): ApiSingle<Options> =
            networkRepo.getOptions(countryId).async().asApiSingle()
    //endregion

    //region: Techs BFF
    override fun getUnitsForUnitLevelVendor(unitId: Long, vendorId: Long): ApiSingle<List<ServiceUnit>> =
            networkRepo.getUnitsForUnitLevelVendor(unitId, vendorId, RegionPrefs.provinceId).async().asApiSingle()

    /**
     * Both vendor-unit lookups add RegionPrefs.provinceId, read each time the method is called, so
     * a changed province applies from the next call onward.
     */
    override fun getUnitsForServiceLevelVendor(serviceId: Long, vendorId: Long): ApiSingle<List<ServiceUnit>> =
            networkRepo.getUnitsForServiceLevelVendor(serviceId, vendorId, RegionPrefs.provinceId).async().asApiSingle()
    //endregion

    //region: Techs BFF
    override fun updateTechProfile(id: String, data: TechProfileUpdateData): ApiSingle<User> =
            networkRepo.updateTech(id, data)
                    .async()
                    .asApiSingle()

    /**
     * doOnSuccess sits before async(), so credentialsManager is updated inside the upstream chain,
     * before any thread switch that async() applies and before the caller's handler runs. If the
     * request fails, no update happens.
     */
    override fun changeTechOnlineStatus(userId: String, status: TechStatus): ApiSingle<User> =
            networkRepo.changeTechOnlineStatus(userId, status)
                    .doOnSuccess(onTechOnlineStatusChange)
                    .async()
                    .asApiSingle()

    override fun getTechNotificationsCounter(userId: String): ApiSingle<Int> =
            networkRepo.getTechNotificationsCounter(userId)
                    .async()
                    .asApiSingle()

    override fun resetTechNotificationsCounter(userId: String): ApiSingle<Int> =
            networkRepo.resetTechNotificationsCounter(userId)
                    .async()
                    .asApiSingle()

    override fun getPersonalNotificationsCounter(userId: String): ApiSingle<Int> =
            networkRepo.getPersonalNotificationsCounter(userId)
                    .async()
                    .asApiSingle()

    override fun resetPersonalNotificationsCounter(userId: String): ApiSingle<Int> =
            networkRepo.resetPersonalNotificationsCounter(userId)
                    .async()
                    .asApiSingle()

    override fun updatePassword(id: String, data: PasswordUpdateData): ApiSingle<ResponseBody> =
            networkRepo.updatePassword(id, data)
                    .asApiSingle()

    override fun updateGuestTokens(data: GuestTokenUpdateData): ApiCompletable =
            networkRepo.updateGuestTokens(data)
                    .asApiCompletable()
    //endregion

    //region: Services BFF
    override fun getCompanyServices(companyId: Int, cityIds: List<Long>?): ApiSingle<List<Service>> =
            networkRepo.getCompanyServices(companyId, cityIds)
                    .asApiSingle()

    override fun getServiceGroups(regionId: Long?): ApiSingle<List<ServiceGroup>> =
            networkRepo.getServiceGroups(regionId)
                    .async()
                    .asApiSingle()

    override fun getServiceGroupsWithAllServices(regionId: Long?): ApiSingle<List<ServiceGroup>> =
            networkRepo.getServiceGroupsWithAllServices(regionId)
                    .async()
                    .asApiSingle()

    /**
     * Fetches the whole group and keeps only its services through serviceGroupServicesMapper. The
     * map sits before async(), upstream of any scheduler change that async() makes.
     */
    override fun getServicesInGroup(groupId: Long, regionId: Long?): ApiSingle<List<Service>> =
            networkRepo.getServiceGroup(groupId, regionId)
                    .map(serviceGroupServicesMapper)
                    .async()
                    .asApiSingle()

    /**
     * Picks the endpoint from its arguments. Only when both serviceIds and cityIds are null does
     * it request the services of RegionPrefs.provinceId; otherwise it queries by the given ids and
     * passes nulls through. Example: serviceIds = null, cityIds = [5] goes to
     * getServicesInCities(null, [5]). Either result is sorted by position, and no async() is
     * applied.
     */
    override fun getServices(serviceIds: List<Long>?, cityIds: List<Long>?): ApiSingle<List<Service>> =
            (
                    if (serviceIds == null && cityIds == null)
                        networkRepo.getServices(RegionPrefs.provinceId)
                    else
                        networkRepo.getServicesInCities(serviceIds, cityIds)
                    )
                    .map(servicesMapper)
                    .asApiSingle()

    override fun getVendorServices(vendorId: Long, cityId: Long, regionId: Long): ApiSingle<List<Service>> =
            networkRepo.getVendorServices(vendorId, cityId, regionId)
                    .asApiSingle()

    /**
     * Requests the notice for the fixed key "services". The method takes no parameters, so callers
     * cannot pick another key.
     */
    override fun getSystemNotice(): ApiSingle<SystemNotice> =
            networkRepo.getSystemNotice("services")
                    .async()
                    .asApiSingle()

    override fun getSystemNoticeQuestionnaire(): ApiSingle<Questionnaire> =
            networkRepo.getSystemNoticeQuestionnaire()
                    .async()
                    .asApiSingle()

    /**
     * Converts both numeric ids to strings for the network call and passes data unchanged.
     */
    override fun patchSystemNoticeQuestionnaire(questionnaireId: Long, answerId: Long, data: QuestionnaireAnswerData): ApiCompletable =
            networkRepo.patchSystemNoticeQuestionnaire(
                    questionnaireId.toString(),
                    answerId.toString(),
                    data
            )
                    .async()
                    .asApiCompletable()

    /**
     * Calls getUnit with withNested set to true. The offer and search mappers consume its result
     * as a (unit, service) pair.
     */
    private fun getUnitWithService(unitId: Long) = getUnit(unitId, true)
    override fun getUnit(unitId: Long, withNested: Boolean) =
            networkRepo.getUnit(unitId, withNested).async().asApiSingle()

    override fun getService(serviceId: Long) = networkRepo.getService(serviceId)
            .async()
            .asApiSingle()

    /**
     * Makes two dependent requests in sequence: first the issue with its unit, then the service
     * named by that unit's serviceId. The result is one Triple in (service, unit, issue) order. If
     * either request fails, the whole Single fails. async() is applied once, after both requests.
     */
    private fun getIssueWithUnitAndService(issueId: Long) =
            networkRepo.getIssue(issueId, true)
                    .flatMap { issueData ->
                        networkRepo.getService(issueData.second.serviceId)
                                .flatMap(issueWithUnitMapper(issueData.first, issueData.second))
                    }
                    .async()
                    .asApiSingle()

    override fun getServiceUnits(serviceId: Long, companyId: Long?, excludeVendors: Boolean) =
            networkRepo.getServiceUnits(serviceId, companyId, excludeVendors).async().asApiSingle()

    /**
     * Adds RegionPrefs.provinceId as read at call time to the sub-unit request.
     */
    override fun getSubUnits(unitId: Long) =
            networkRepo.getSubUnits(unitId, RegionPrefs.provinceId).async().asApiSingle()

    override fun getServiceGroup(groupId: Long, regionId: Long?): ApiSingle<ServiceGroup> =
            networkRepo.getServiceGroup(groupId, regionId)
                    .async()
                    .asApiSingle()

    /**
     * Shorthand for getServiceUnits with no company filter and excludeVendors set to false.
     */
    override fun getAllServiceUnits(serviceId: Long) =
            getServiceUnits(serviceId, null, false)

    override fun getVendor(cityId: Long, vendorId: Long, serviceId: Long?, unitId: Long?): ApiSingle<Vendor> =
            networkRepo.getVendor(cityId, vendorId, serviceId, unitId)
                    .async()
                    .asApiSingle()

    override fun getVendorsForService(cityId: Long, serviceId: Long, areaId: Long?, neighborhoodId: Long?): ApiSingle<List<Vendor>> {
        return networkRepo.getVendorsForService(cityId, serviceId, areaId, neighborhoodId, preferredPictureSize)
                .async()
                .asApiSingle()
    }

    override fun getVendorsForUnit(cityId: Long, unitId: Long, areaId: Long?, neighborhoodId: Long?): ApiSingle<List<Vendor>> {
        return networkRepo.getVendorsForUnit(cityId, unitId, areaId, neighborhoodId, preferredPictureSize)
                .async()
                .asApiSingle()
    }

    /**
     * No async() is applied here. getOfferObject's VENDOR branch uses this result and applies
     * async() after its whole chain.
     */
    override fun getVendorShort(vendorId: Long): ApiSingle<VendorShort> =
            networkRepo.getVendorShort(vendorId).asApiSingle()

    override fun getAvailablePaymentMethods(serviceId: Long, vendorId: Long?) =
            networkRepo.getAvailablePaymentMethods(serviceId, vendorId)
                    .async()
                    .asApiSingle()

    /**
     * Asks the server only when GeneralPrefs reports the rate-app timestamp as expired and
     * credentialsManager has a userId. Otherwise it emits false without making a request. A
     * network error also becomes false through onErrorReturnItem, so the caller never sees an
     * error from the request itself.
     */
    override fun getShowRateApp(): ApiSingle<Boolean> {
        val finalSingle: Single<Boolean> = when {
            GeneralPrefs.isRateAppTimestampExpired() -> credentialsManager.userId?.let {
                networkRepo.getShowRateApp(it).onErrorReturnItem(false) ?: Single.just(false)
            } ?: Single.just(false)
            else -> Single.just(false)
        }
        return finalSingle.async().asApiSingle()
    }

    /**
     * Uses RegionPrefs.cityId as read at call time, so it follows the currently selected city.
     */
    override fun getCityShowcase(): ApiSingle<ShowcasePanel> = getCityShowcase(RegionPrefs.cityId)

    /**
     * onErrorReturnItem sits after async(), so any failure of the showcase request becomes an
     * empty list, which cityShowcaseMapper then turns into ShowcasePanel.EMPTY. A failed request
     * and a city with no panels therefore give the same EMPTY result.
     */
    override fun getCityShowcase(cityId: Long): ApiSingle<ShowcasePanel> =
            networkRepo.getShowcases(cityId, preferredPictureSize)
                    .async()
                    .onErrorReturnItem(emptyList())
                    .map(cityShowcaseMapper)
                    .asApiSingle()

    /**
     * Fetches every showcase of the current city and picks the one for serviceId. Errors become an
     * empty list and then EMPTY, as in getCityShowcase. This method applies subscribeOnIoThread
     * and adds no observeOnMainThread.
     */
    override fun getShowcaseForService(serviceId: Long): ApiSingle<ShowcasePanel> =
            networkRepo.getShowcases(RegionPrefs.cityId, preferredPictureSize)
                    .subscribeOnIoThread()
                    .onErrorReturnItem(emptyList())
                    .map(showcaseForServiceMapper(serviceId))
                    .asApiSingle()

    //endregion

    //region: Jobs BFF
    override fun getJob(jobId: Long): ApiSingle<Job> = networkRepo.getJob(jobId)
            .async()
            .asApiSingle()

    override fun executeJobAction(jobId: Long, actionId: Long): ApiSingle<Job> =
            networkRepo.executeJobAction(jobId, actionId).async().asApiSingle()

    override fun reportJobStatus(jobId: Long, status: JobStatus, extra: Any?): ApiSingle<Job> =
            networkRepo.reportJobStatus(jobId, status, extra)
                    .async()
                    .asApiSingle()

    override fun postJob(job: Job, paymentType: PaymentType, creditsToUse: BigDecimal, isFromSearch: Boolean) =
            networkRepo.postJob(job, paymentType, creditsToUse, isFromSearch)
                    .async()
                    .asApiSingle()

    override fun repostJobToFavoriteTechnician(jobId: Long) =
            networkRepo.repostJobToFavoriteTechnician(jobId)
                    .async()
                    .asApiSingle()

    override fun postJobToAllTechnicians(jobId: Long) =
            networkRepo.postJobToAllTechnicians(jobId)
                    .async()
                    .asApiSingle()

    /**
     * updateJobTime, updateJobImages and updateJobPickupDelivery are wrapped with asApiMaybe and
     * return ApiMaybe rather than ApiSingle.
     */
    override fun updateJobTime(jobId: Long, dateTime: DateTime): ApiMaybe<Job> =
            networkRepo.updateJobTime(jobId, dateTime)
                    .async()
                    .asApiMaybe()

    override fun updateJobImages(jobId: Long, imageUrls: List<String>): ApiMaybe<Job> =
            networkRepo.updateJobImages(jobId, imageUrls)
                    .async()
                    .asApiMaybe()

    override fun updateJobPickupDelivery(jobId: Long, pickupDeliveryInfo: PickupDeliveryInfo): ApiMaybe<Job> =
            networkRepo.updateJobPickupDelivery(jobId, pickupDeliveryInfo)
                    .async()
                    .asApiMaybe()

    override fun markInvoicesCollected(jobId: Long, invoiceIds: List<Long>): ApiSingle<Job> =
            networkRepo.markInvoicesCollected(jobId, invoiceIds)
                    .async()
                    .asApiSingle()
    //endregion

    //region: Technicians
    override fun isTechnicianFavorite(techId: Long) =
            networkRepo.isTechnicianFavorite(techId).async().asApiSingle()

    override fun getFavoriteTechById(techId: Long) = networkRepo.getFavoriteTechById(techId)
            .async()
            .asApiSingle()
    //endregion

    //region: Invoices
    override fun getInvoice(invoiceId: Long) = networkRepo.getInvoice(invoiceId)
            .async()
            .asApiSingle()

    override fun payInvoice(invoiceId: Long, type: PaymentType, discountCodes: List<String>, creditsToUse: BigDecimal): ApiSingle<PayableInvoice> =
            networkRepo.payInvoice(invoiceId, type, discountCodes, creditsToUse)
                    .async()
                    .asApiSingle()

    override fun payInvoiceMultiple(jobId: Long, invoiceIds: List<Long>, type: PaymentType, discountCodes: List<String>, creditsToUse: BigDecimal): ApiSingle<PayableInvoiceMultiple> =
            networkRepo.payInvoiceMultiple(jobId, invoiceIds, type, discountCodes, creditsToUse)
                    .async()
                    .asApiSingle()

    override fun resetInvoice(invoiceId: Long, paymentUrl: String): ApiCompletable =
            networkRepo.resetInvoice(invoiceId, paymentUrl)
                    .async()
                    .asApiCompletable()

    /**
     * Wraps networkRepo's result with asApiCompletable only, with no async(), as payForJob below
     * does.
     */
    override fun refundTapPayment(invoiceId: String) =
            networkRepo.refundTapPayment(invoiceId)
                    .asApiCompletable()

    override fun requestPaymentTypeChange(jobId: Long, invoiceIds: List<Long>): ApiCompletable =
            networkRepo.requestPaymentTypeChange(jobId, invoiceIds)
                    .async()
                    .asApiCompletable()

    override fun payWithCash(invoiceId: Long, discountCodes: List<String>, creditsToUse: BigDecimal): ApiSingle<Invoice> =
            networkRepo.payWithCash(invoiceId, discountCodes, creditsToUse)
                    .async()
                    .asApiSingle()

    override fun confirmZeroInvoice(invoiceId: Long, discountCodes: List<String>, creditsToUse: BigDecimal): ApiSingle<Invoice> =
            networkRepo.confirmZeroInvoice(invoiceId, discountCodes, creditsToUse)
                    .async()
                    .asApiSingle()

    /**
     * paymentResultUrlProvider is handed to networkRepo unchanged. This method adds only the
     * Completable adapter.
     */
    override fun payForJob(paymentUrl: String, paymentResultUrlProvider: (String) -> Single<String>) =
            networkRepo.payForJob(paymentUrl, paymentResultUrlProvider)
                    .asApiCompletable()

    override fun requestFollowUp(jobId: Long, note: Note): ApiSingle<FollowUp> =
            networkRepo.requestFollowUp(jobId, note).async().asApiSingle()

    override fun calculateInvoiceCashback(invoiceId: Long, discountCodes: List<String>, creditsToUse: BigDecimal): ApiSingle<CashbackCalculation> =
            networkRepo.calculateInvoiceCashback(invoiceId, discountCodes, creditsToUse)
                    .async()
                    .asApiSingle()

    override fun calculateJobCashback(job: Job, discountCodes: List<String>, creditsToUse: Price): ApiSingle<CashbackCalculation> =
            networkRepo.calculateJobCashback(job, discountCodes, creditsToUse)
                    .async()
                    .asApiSingle()

    override fun applyInvoiceDiscount(invoiceId: Long, discountCodes: List<String>): ApiSingle<AppliedDiscountCollection> =
            networkRepo.applyInvoiceDiscount(invoiceId, discountCodes)
                    .async()
                    .asApiSingle()

    override fun applyJobDiscount(job: Job, discountCodes: List<String>): ApiSingle<AppliedDiscountCollection> =
            networkRepo.applyJobDiscount(job, discountCodes)
                    .async()
                    .asApiSingle()

    override fun getInternalCredits(countryId: Long?): ApiSingle<Price> =
            networkRepo.getInternalCredits(countryId)
                    .asApiSingle()

    /**
     * Paged streams like this one come back from networkRepo directly, with no async() and no Api
     * adapter. The Flowable of page requests is passed through as is.
     */
    override fun observeCreditsHistory(nextPageRequests: Flowable<PageRequest<CreditHistoryEntryShort>>) =
            networkRepo.observeCreditsHistory(nextPageRequests)
    //endregion

    //region Search BFF
    override fun quickSearch(cityId: Long, regionId: Long?, query: String) =
            networkRepo.quickSearch(cityId, regionId, query).async().asApiSingle()

    override fun extendedSearch(cityId: Long, regionId: Long?, query: String) =
            networkRepo.extendedSearch(cityId, regionId, query).async().asApiSingle()

    /**
     * Passes type.type rather than the SearchType itself. extendedSearchAll below passes the
     * SearchType directly.
     */
    override fun observeExtendedSearchAll(
            query: String,
            type: SearchType,
            cityId: Long,
            regionId: Long?,
            nextPageRequests: Flowable<PageRequest<SearchResponse>>
    ) =
            networkRepo.observeExtendedSearchAll(
                    query,
                    type.type,
                    cityId,
                    regionId,
                    nextPageRequests
            )

    override fun extendedSearchAll(cityId: Long, regionId: Long?, type: SearchType, query: String): ApiSingle<PagedResponse<SearchResponse>> =
            networkRepo.extendedSearchAll(cityId, regionId, type, query)
                    .async()
                    .asApiSingle()

    /**
     * Resolves a search hit into a full object in two steps, like getOfferObject. First the item
     * is fetched by result.type using result.id. Then, for a non-vendor hit whose vendor is of
     * Vendor.Type.VENDOR, that vendor is fetched and attached. Types the when does not list give
     * an empty SearchObjectResponse.
     */
    override fun getSearchResultObject(result: SearchResponse, cityId: Long): ApiSingle<SearchObjectResponse> {
        val response = when (result.type) {
            SearchType.SERVICE -> getService(result.id).map(serviceSearchObjectMapper)
            SearchType.UNIT -> getUnitWithService(result.id).map(unitSearchObjectMapper)
            SearchType.SUBUNIT -> getUnitWithService(result.id).map(subUnitSearchObjectMapper)
            SearchType.ISSUE -> getIssueWithUnitAndService(result.id).map(issueSearchObjectMapper)
            // A VENDOR hit reuses the vendor already carried in the result, so nothing is fetched
            // for it.
            SearchType.VENDOR -> Single.just(SearchObjectResponse(vendorShort = result.vendor))
            else -> Single.just(SearchObjectResponse())
        }

        // For a VENDOR hit the id is result.id. For any other hit it is the id of result.vendor,
        // or null if the hit has no vendor.
        val vendorId = result.takeIf { it.type == SearchType.VENDOR }?.id
                ?: result.vendor?.id


        // add vendor info to item
        return (if (result.vendor?.type == Vendor.Type.VENDOR &&
                vendorId != null && result.type != SearchType.VENDOR) {
            // Runs only when the hit's vendor is of Vendor.Type.VENDOR, a vendor id was found, and
            // the hit itself is not a VENDOR. Example: a UNIT hit with vendor id 42 runs
            // getVendor(cityId, 42, that service id, that unit id) and stores the Vendor in the
            // response. Otherwise the first-step response is returned unchanged. No async() is
            // added at this level.
            response.flatMap {
                getVendor(
                        cityId = cityId,
                        vendorId = vendorId,
                        serviceId = it.service?.id,
                        unitId = it.unit?.id
                ).map(searchObjectWithVendor(it))
            }
        } else response).asApiSingle()
    }
    //endregion

    //region: Showcase module BFF
    override fun observeFavorites(regionId: Long, nextPageRequests: Flowable<PageRequest<FavoriteTech>>) =
            networkRepo.observeFavorites(regionId, nextPageRequests)

    override fun deleteTechFromFavorites(userId: Long) =
            networkRepo.deleteTechFromFavorites(userId)
                    .async()
                    .asApiCompletable()

    override fun addTechToFavorites(userId: Long) = networkRepo.addTechToFavorites(userId)
            .async()
            .asApiCompletable()

    override fun observeVendorReviews(serviceId: Long, vendorId: Long, nextPageRequests: Flowable<PageRequest<Review>>) =
            networkRepo.observeVendorReviews(serviceId, vendorId, nextPageRequests)

    override fun getPopular(cityId: Long, regionId: Long?): ApiSingle<List<String>> =
            networkRepo.getPopular(cityId, regionId).async().asApiSingle()

    override fun cancelProfileChangeRequest(requestId: Long) =
            networkRepo.cancelProfileChangeRequest(requestId)
                    .async()
                    .asApiCompletable()
    //endregion: Showcase module BFF

    //region: Job list BFF
    override fun observeJobsHistory(nextPageRequests: Flowable<PageRequest<Job>>) =
            networkRepo.observeJobsHistory(nextPageRequests)


    override fun observeActiveJobs(nextPageRequests: Flowable<PageRequest<Job>>) =
            networkRepo.observeActiveJobs(nextPageRequests)

    override fun observeListedJobs(nextPageRequests: Flowable<PageRequest<Job>>) =
            networkRepo.observeListedJobs(nextPageRequests)
    //endregion

    override fun getReferralBanner() = networkRepo.getReferralBanner()
            .doOnError(referralBannerErrorHandler)
            .async()
            .asApiSingle()

    /**
     * doOnError comes before async(), so referralDetailsErrorHandler sees the network error before
     * any scheduler change. In DEV builds it adds its own exception, as described on the handler.
     */
    override fun getReferralDetails(userId: String) = networkRepo.getReferralDetails(userId)
            .doOnError(referralDetailsErrorHandler)
            .async()
            .asApiSingle()

    override fun getReferralSessionInfo(code: String) =
            networkRepo.getReferralSessionInfo(code)
                    .async()
                    .asApiSingle()

    override fun validateReferralSuccess(refSessionId: String) =
            networkRepo.validateReferralSuccess(refSessionId)
                    .async()
                    .asApiSingle()
}

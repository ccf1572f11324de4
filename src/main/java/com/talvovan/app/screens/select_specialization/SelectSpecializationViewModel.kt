/*
 * Loads the current user's services for one city into a recycler list and lets the user enable or
 * disable a service or cancel a pending request. init stores a weakly held interactor and the city
 * id, then fetches. Each action goes through the interactor, calls the API with the progress bar
 * shown, and refetches on success. The fetch also caches pending profile update requests, which
 * cancellation looks up by service id.
 */
package com.talvovan.app.screens.select_specialization

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.credentials.ICredentialsManager
import com.talvovan.app.credentials.credentialsManager
import com.talvovan.app.di.DI
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.ext.strRes
import com.talvovan.app.model.Service
import com.talvovan.app.repositories.api.IApiRepository
import com.talvovan.app.repositories.api.getCurrentUserWithServices
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest
import com.talvovan.app.repositories.api.models.TechProfileUpdateData
import com.talvovan.app.screens.common.ServiceItem
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty
import io.reactivex.rxkotlin.plusAssign
import org.kodein.di.generic.instance
import java.util.Locale

class SelectSpecializationViewModel : BaseViewModel(), ServiceItem.Interactor {
    private val credentialManager: ICredentialsManager by DI.instance()
    private val apiRepo: IApiRepository by DI.instance()
    /**
     * Held weakly, so each handler returns early once the interactor is gone.
     */
    private var interactor: SelectSpecializationInteractor? by weak()
    private var cityId = 0L

    val toolbarTitle = strRes(R.string.editSpecializationsScreenTitle).uppercase(Locale.getDefault())
    var progressBarVisible: Boolean by bindableProperty(false)
    /**
     * Set only by a successful fetch, so cancellation needs a completed fetch first.
     */
    private lateinit var profileUpdateRequests: List<ProfileUpdateRequest>

    /**
     * Backs the recycler adapter, so changing this list updates the screen in place.
     */
    private val specializations = observableListOf<ServiceItem>()

    /**
     * Call this before any other method, since the fetch and all handlers need the interactor and
     * city id.
     */
    fun init(interactor: SelectSpecializationInteractor, cityId: Long) {
        this.interactor = interactor
        this.cityId = cityId
        getUserDataFromBackend()
    }

    private fun getUserDataFromBackend() {
        // The first result gives the profile with its pending requests, and the second gives the
        // services, each wrapped in a ServiceItem with this view model as its interactor.
        disposable += apiRepo.getCurrentUserWithServices(
            credentialsManager.companyId,
            listOf(cityId)
        ).doOnSuccess { d ->
            profileUpdateRequests = d.first.profileUpdateRequests
        }.map { it.second.map { ServiceItem(it.service, it.state, false, this) } }
            .attachInProgressIndicator(::progressBarVisible)
            .subscribe({
                // Clearing first means a refetch replaces the items instead of appending
                // duplicates.
                specializations.clear()
                specializations.addAll(it)
            }, { interactor?.showError(it) })
    }

    override fun cancelPendingServiceRequest(service: Service) {
        val interactor = this.interactor ?: return
        // If no pending request matches this service, there is nothing to cancel.
        val requestId =
            profileUpdateRequests.firstOrNull { it.payload.serviceId == service.id }?.id
                ?: return
        // Only a true answer reaches the cancel call, and the list is refetched when the chain
        // completes.
        disposable += interactor.acceptRequestCancellation().filter { it }
            .flatMapCompletable { apiRepo.cancelProfileChangeRequest(requestId).attachInProgressIndicator(::progressBarVisible) }
            .subscribe(::getUserDataFromBackend) { interactor.showError(it) }
    }

    override fun enableService(service: Service) {
        changeServiceState(service, true)
    }

    override fun disableService(service: Service) {
        changeServiceState(service, false)
    }

    private fun changeServiceState(service: Service, enable: Boolean) {
        val interactor = this.interactor ?: return
        val userId = credentialManager.userId ?: return
        // The update is sent only after the interactor supplies a request, which is wrapped in a
        // one-item list.
        disposable += interactor.provideServiceStateChangeRequest(
            service,
            if (enable) ProfileUpdateRequest.ServiceRequestType.ENABLE else ProfileUpdateRequest.ServiceRequestType.DISABLE
        )
            .flatMap {
                apiRepo.updateTechProfile(
                    userId,
                    TechProfileUpdateData(requests = listOf(it))
                ).toMaybe().attachInProgressIndicator(::progressBarVisible)
            }
            .subscribe({
                // Refetching shows the new pending request and service state.
                interactor.notifyRequestSent()
                getUserDataFromBackend()
            }, interactor::showError)
    }

    fun initSpecializationsRecycler(recycler: RecyclerView) {
        // Every item uses the same layout, bound through BR.item.
        LastAdapter(specializations, BR.item)
            .type { _, _ -> Type<ViewDataBinding>(R.layout.item_profile_services) }
            .into(recycler)
    }

    fun goBack() {
        interactor?.back()
    }

    /**
     * The empty text shows only once loading has ended with no items.
     */
    fun isEmptyTextVisible(): Boolean {
        return !progressBarVisible && specializations.isEmpty()
    }
}

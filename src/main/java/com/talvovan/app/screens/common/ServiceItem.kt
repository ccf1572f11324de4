/*
 * Adapts a Service and its User.ServiceState into bindable values for one list row. It counts as
 * active only when enabled and as pending for either pending state. The icon is accent or grey,
 * and a city or country label appears only when showCity is set. Clicks are passed to the optional
 * Interactor.
 */
package com.talvovan.app.screens.common

import com.talvovan.app.R
import com.talvovan.app.ext.getColor
import com.talvovan.app.model.Service
import com.talvovan.app.model.User

import com.github.brilelio.bindable_property.ObservableModel

data class ServiceItem(
    val service: Service,
    val state: User.ServiceState,
    val showCity: Boolean = false,
    val interactor: Interactor? = null
) : ObservableModel() {
    val serviceName: String?
        get() = service.name

    fun getCityName(): String? = when{
        showCity && service.country?.code == "" -> service.country?.name
        showCity -> service.city?.name
        else -> null
    }

    val active: Boolean
        get() = state == User.ServiceState.ENABLED

    val isPending: Boolean
        get() = state == User.ServiceState.PENDING_ENABLE || state == User.ServiceState.PENDING_DISABLE

    /**
     * Pending is checked first, so a pending request is cancelled rather than toggled. With no
     * interactor the click does nothing.
     */
    fun onClick() {
        val ctl = interactor ?: return
        when {
            isPending -> ctl.cancelPendingServiceRequest(service)
            active -> ctl.disableService(service)
            else -> ctl.enableService(service)
        }
    }

    val iconColor: Int
        get() = if (active) getColor(R.color.colorAccent) else getColor(R.color.grey600)

    interface Interactor {
        fun enableService(service: Service)
        fun disableService(service: Service)
        fun cancelPendingServiceRequest(service: Service)
    }
}

/*
 * Exposes the conversion from RemoteOfferValidation2 to the local OfferValidation model as a
 * function object, passing all the work to its toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.OfferValidation
import com.talvovan.app.repositories.api.impl.network.models.RemoteOfferValidation2

internal object ValidateOfferMapper : (RemoteOfferValidation2) -> OfferValidation {
    override fun invoke(it: RemoteOfferValidation2): OfferValidation {
        return it.toLocal()
    }
}

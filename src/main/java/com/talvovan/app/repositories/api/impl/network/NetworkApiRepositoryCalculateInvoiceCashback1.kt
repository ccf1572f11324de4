/*
 * Converts a remote cashback calculation into the local CashbackCalculation model. The object is
 * stateless and delegates all mapping to toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.CashbackCalculation
import com.talvovan.app.repositories.api.impl.network.models.RemoteCashbackCalculation

private object NetworkApiRepositoryCalculateInvoiceCashback1 : Function1<RemoteCashbackCalculation, CashbackCalculation> {
    override fun invoke(it: RemoteCashbackCalculation): CashbackCalculation {
        return it.toLocal()
    }
}

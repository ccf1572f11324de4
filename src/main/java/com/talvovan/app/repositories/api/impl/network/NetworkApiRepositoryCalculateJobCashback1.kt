/*
 * Maps the server's cashback calculation to the local CashbackCalculation model. It keeps no state
 * and relies entirely on the remote model's toLocal.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.CashbackCalculation
import com.talvovan.app.repositories.api.impl.network.models.RemoteCashbackCalculation

private object NetworkApiRepositoryCalculateJobCashback1 : Function1<RemoteCashbackCalculation, CashbackCalculation> {
    override fun invoke(it: RemoteCashbackCalculation): CashbackCalculation {
        return it.toLocal()
    }
}

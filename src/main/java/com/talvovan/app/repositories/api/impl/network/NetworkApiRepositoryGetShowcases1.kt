/*
 * Hands the whole showcases result to its toLocalList extension and returns the showcase panels it
 * produces, unchanged.
 */
package com.talvovan.app.repositories.api.impl.network

import com.talvovan.app.model.ShowcasePanel
import com.talvovan.app.repositories.api.impl.network.models.RemoteShowcasesResult

private object NetworkApiRepositoryGetShowcases1 :
    Function1<RemoteShowcasesResult, List<ShowcasePanel>> {

    override operator fun invoke(it: RemoteShowcasesResult): List<ShowcasePanel> {
        return it.toLocalList()
    }
}

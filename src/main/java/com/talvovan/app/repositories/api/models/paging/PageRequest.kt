/*
 * Carries callbacks for a page load's start, finish and state, plus a refresh flag; every field
 * defaults to a no-op or false.
 */
package com.talvovan.app.repositories.api.models.paging

import com.talvovan.app.repositories.api.impl.network.PageLoadState

data class PageRequest<T>(val onStartLoading: (PageRequest<T>) -> Unit = {},
                          val onLoadingFinished: (PageRequest<T>, Page<T>?, Throwable?) -> Unit = { _, _, _ -> },
                          val refresh: Boolean = false,
                          val onLoadState: (PageLoadState) -> Unit = {})

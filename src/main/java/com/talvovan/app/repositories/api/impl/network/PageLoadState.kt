package com.talvovan.app.repositories.api.impl.network

/**
 * Load state of one page request: LOADING while it runs, then READY or ERROR.
 */
enum class PageLoadState {
    LOADING,
    READY,
    ERROR
}

package com.talvovan.app.repositories.api

/**
 * The URL-paged feeds; NetworkApiRepository.provideFirstPageUrl gives each its first page.
 */
enum class PagedSource {
    ACTIVE_JOBS,
    JOBS_HISTORY,
    LISTED_JOBS,
    FAVORITES
}

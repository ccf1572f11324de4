/*
 * Lets the reviews view model show errors and navigate back.
 */
package com.talvovan.app.screens.reviews

interface ReviewsInteractor {
    fun showError(throwable: Throwable)
    fun back()
}

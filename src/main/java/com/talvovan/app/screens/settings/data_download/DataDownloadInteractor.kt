/*
 * Callbacks the data download view model uses to report a failed request and to close its screen.
 */
package com.talvovan.app.screens.settings.data_download

interface DataDownloadInteractor {
    fun showError(throwable: Throwable)

    fun finish()
}

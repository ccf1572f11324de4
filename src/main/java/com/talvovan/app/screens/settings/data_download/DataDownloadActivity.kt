/*
 * Hosts the data download screen. On creation it passes itself to the view model as its
 * interactor, so the view model can show request errors here as a snackbar and can close the
 * screen. The interface's finish is met by the platform Activity's own finish.
 */
package com.talvovan.app.screens.settings.data_download

import android.os.Bundle
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityDataDownloadBinding
import com.talvovan.app.ext.showAsSnackbar

class DataDownloadActivity : BaseBoundVmActivity<ActivityDataDownloadBinding, DataDownloadViewModel>(
    R.layout.activity_data_download, DataDownloadViewModel::class
), DataDownloadInteractor {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Until this runs, the view model's interactor is null, so its error reports and finish
        // requests are dropped.
        vm.init(this)
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    override fun getNameForAnalytics(): String = "data_download"
}

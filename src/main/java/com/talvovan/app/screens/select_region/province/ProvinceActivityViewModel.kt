package com.talvovan.app.screens.select_region.province

import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.utils.weak

import n8.c_2

class ProvinceActivityViewModel : BaseViewModel() {

    private var interactor: ProvinceInteractor? by weak()

    var backButtonEnabled: Boolean by c_2.b(this, true)
        private set

    var toolbarDataProvider: ToolbarDataProvider? by c_2.d(this)

    /**
     * Must run before onBackPressed. Until then interactor is null and back presses are ignored.
     */
    fun init(interactor: ProvinceInteractor, isBackButtonEnabled: Boolean) {
        this.interactor = interactor
        this.backButtonEnabled = isBackButtonEnabled
    }

    fun getToolbarData(): ToolbarData? =
        this.toolbarDataProvider?.provideToolbarData()

    fun onBackPressed() {
        // Does nothing while no interactor is set.
        this.interactor?.onBackPressed()
    }
}

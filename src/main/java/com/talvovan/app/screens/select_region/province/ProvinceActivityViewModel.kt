/*
 * Holds the province screen's back-button state and toolbar source, and forwards back presses to
 * the interactor passed to init.
 */
package com.talvovan.app.screens.select_region.province

import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty
import com.github.brilelio.bindable_property.weakBindableProperty


class ProvinceActivityViewModel : BaseViewModel() {

    private var interactor: ProvinceInteractor? by weak()

    var backButtonEnabled: Boolean by bindableProperty(true)
        private set

    var toolbarDataProvider: ToolbarDataProvider? by weakBindableProperty()

    fun init(interactor: ProvinceInteractor, isBackButtonEnabled: Boolean) {
        this.interactor = interactor
        this.backButtonEnabled = isBackButtonEnabled
    }

    /**
     * Returns null while no toolbar provider is attached.
     */
    fun getToolbarData(): ToolbarData? =
        this.toolbarDataProvider?.provideToolbarData()

    fun onBackPressed() {
        // Before init there is no interactor, so a back press is silently ignored.
        this.interactor?.onBackPressed()
    }
}

/*
 * Gives the schedule activity a view model holding its interactor and the toolbar data provider
 * set by child screens. The toolbar title comes from that provider, falling back to a string
 * resource when no provider or title exists; goBack does nothing until init supplies an
 * interactor.
 */
package com.talvovan.app.screens.schedule

import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.base.ToolbarData
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.ext.strRes
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.weakBindableProperty

class ScheduleActivityViewModel :

    BaseViewModel() {

    var interactor: ScheduleActivityInteractor? by weak()

    var toolbarDataProvider: ToolbarDataProvider? by weakBindableProperty(null)

    fun init(interactor: ScheduleActivityInteractor) {
        this.interactor = interactor
    }

    fun getToolbarData(): ToolbarData? {
        return toolbarDataProvider?.provideToolbarData()
    }

    fun getToolbarTitle(): String {
        return getToolbarData()?.title ?: strRes(R.string.scheduleToolbarTitle)
    }

    fun goBack() {
        interactor?.goBack()
    }
}

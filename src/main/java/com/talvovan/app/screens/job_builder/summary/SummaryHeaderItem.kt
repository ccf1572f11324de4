/*
 * Row model for a service unit's header. It builds the unit's title and forwards edit and delete
 * taps to an interactor stored through weak().
 */
package com.talvovan.app.screens.job_builder.summary

import com.github.brilelio.bindable_property.ObservableModel
import com.talvovan.app.model.Service
import com.talvovan.app.model.ServiceUnit
import com.talvovan.app.utils.weak

class SummaryHeaderItem(
        val service: Service,
        val unit: ServiceUnit,
        interactor: SummaryHeaderItemInteractor?,
        val editable: Boolean = true): ObservableModel() {

    var interactor: SummaryHeaderItemInteractor? by weak(interactor)

    fun deleteUnit() {
        interactor?.deleteUnit(unit)
    }

    fun editUnit() {
        interactor?.editUnit(unit)
    }

    /**
     * Path "A" and name "B" give "A / B". A blank or null path gives just the name, a blank name
     * gives the path, and both blank give "".
     */
    val unitTitle: String
    get() {
        return if (unit.path.isNullOrBlank() && unit.name.isBlank()) {
            ""
        } else{
            when {
                unit.path.isNullOrBlank() -> unit.name
                unit.name.isBlank() -> unit.path
                else -> "${unit.path} / ${unit.name}"
            }
        }
    }

    val showEditButton : Boolean get() = isEditable
    val showRemoveButton : Boolean get() = isEditable
    /**
     * True only when the interactor is still non-null and the item was created with editable true.
     * Both buttons follow this value.
     */
    val isEditable : Boolean get() = interactor != null && editable
}

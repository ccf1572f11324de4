/*
 * Passes a field id to the wrapped observable's property-change notification.
 */
package com.github.brilelio.bindable_property

class BindableNotifier(private val observable: DelegatedObservable) {
    fun notifyChanged(fieldId: Int) {
        observable.notifyPropertyChanged(fieldId)
    }
}

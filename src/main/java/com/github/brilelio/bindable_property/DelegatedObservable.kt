/*
 * Implements the data-binding Observable on behalf of another object and reports that object as
 * the source of every change. The callback registry is created only when the first callback is
 * added.
 */
package com.github.brilelio.bindable_property

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

class DelegatedObservable(private val delegate: Observable) : Observable {

    @Transient
    private var registry: PropertyChangeRegistry? = null

    fun notifyChange() {
        synchronized(this) {
            // The lock only covers reading the registry. With no callbacks added yet, the method
            // returns early and nothing is notified. Field id 0 means all properties changed.
            registry ?: return
        }.notifyCallbacks(delegate, 0, null)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (registry == null) {
                registry = PropertyChangeRegistry()
            }
        }
        registry!!.add(callback)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            registry ?: return
        }.notifyCallbacks(delegate, fieldId, null)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            registry ?: return
        }.remove(callback)
    }
}

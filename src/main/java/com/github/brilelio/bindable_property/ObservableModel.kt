package com.github.brilelio.bindable_property

import androidx.databinding.Observable

/**
 * Base class of bound items and models, built like BaseViewModel: callbacks see this object as
 * the sender.
 */
open class ObservableModel : BindableObservable {

    private val delegatedObservable = DelegatedObservable(this)

    override val bindableNotifier = BindableNotifier(delegatedObservable)

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        delegatedObservable.addOnPropertyChangedCallback(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        delegatedObservable.removeOnPropertyChangedCallback(callback)
    }

    fun notifyChange() {
        delegatedObservable.notifyChange()
    }

    fun notifyPropertyChanged(fieldId: Int) {
        delegatedObservable.notifyPropertyChanged(fieldId)
    }
}

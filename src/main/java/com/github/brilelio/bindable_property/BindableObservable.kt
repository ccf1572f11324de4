package com.github.brilelio.bindable_property

import androidx.databinding.Observable

/**
 * An Observable whose bindable property delegates notify through its notifier.
 */
interface BindableObservable : Observable {
    val bindableNotifier: BindableNotifier
}

// Stand-in for Kotpref's livedata-support (com.chibatching.kotpref:livedata-support, not served by any registry):
// a LiveData of one preference property that follows its changes while observed.
package com.chibatching.kotpref.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty0

/**
 * Kotpref 2.8.0 does not expose a property's key, so every change of the model's preferences re-reads the
 * property and only a different value is posted.
 */
fun <T> KotprefModel.asLiveData(property: KProperty0<T>): LiveData<T> =
    object : LiveData<T>(), SharedPreferences.OnSharedPreferenceChangeListener {

        override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
            val newValue = property.get()
            if (value != newValue) postValue(newValue)
        }

        override fun onActive() {
            preferences.registerOnSharedPreferenceChangeListener(this)
            val newValue = property.get()
            if (value != newValue) value = newValue
        }

        override fun onInactive() {
            preferences.unregisterOnSharedPreferenceChangeListener(this)
        }
    }

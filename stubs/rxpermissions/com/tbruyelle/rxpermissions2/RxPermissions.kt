// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served by any registry): asks for runtime
// permissions through a headless fragment of the Activity and emits whether all were granted.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Adds or reuses a fragment tagged RxPermissions, emits true at once when every permission is
 * already granted, and otherwise asks through that fragment, which keeps one subject per request
 * code counting up from 42.
 */
class RxPermissions private constructor(private val fragmentManager: () -> FragmentManager) {

    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager })

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager })

    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val fm = fragmentManager()
        val fragment = fm.findFragmentByTag(TAG) as? RxPermissionsFragment
            ?: RxPermissionsFragment().also { fm.beginTransaction().add(it, TAG).commitNowAllowingStateLoss() }
        if (permissions.all { ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            fragment.request(arrayOf(*permissions))
        }
    }

    class RxPermissionsFragment : Fragment() {

        private val results = mutableMapOf<Int, PublishSubject<Boolean>>()
        private var nextRequestCode = 42

        fun request(permissions: Array<String>): Observable<Boolean> {
            val subject = PublishSubject.create<Boolean>()
            val requestCode = nextRequestCode++
            results[requestCode] = subject
            @Suppress("DEPRECATION")
            requestPermissions(permissions, requestCode)
            return subject
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val subject = results.remove(requestCode) ?: return
            subject.onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            subject.onComplete()
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}

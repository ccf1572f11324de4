/*
 * A base fragment that inflates a fixed layout, records the current fragment for crash reports and
 * turns onActivityResult callbacks into a stream. Callers subscribe through awaitActivityResult
 * with a request code and get at most one matching result. It also has a helper that reads an
 * activity-scoped view model.
 */
package com.talvovan.app.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import com.talvovan.app.utils.CrashReporter

import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject

abstract class BaseFragment(@LayoutRes val layoutId: Int) : Fragment() {
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * A PublishSubject keeps nothing, so a result that arrives before awaitActivityResult is
     * subscribed is lost.
     */
    private val activityResults: PublishSubject<ActivityResult> = PublishSubject.create()

    /**
     * Calls .value at once, so it must run while the fragment is attached; otherwise
     * requireActivity throws.
     */
    inline fun <reified TViewModel : ViewModel> getActivityViewModel() = createViewModelLazy(
        TViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    ).value

    /**
     * Defaults to an empty name; subclasses override it to report a screen name.
     */
    open fun getNameForAnalytics(): String = ""

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        layoutId, container, false
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResults.onNext(ActivityResult(requestCode, resultCode, data))
    }

    override fun onResume() {
        super.onResume()
        // Anonymous or local fragment classes have no qualified name, so the key keeps its
        // previous value for them.
        this::class.qualifiedName?.let { fragmentName ->
            CrashReporter.setCustomKey("current_fragment", fragmentName)
        }
    }

    /**
     * firstElement takes only the first result with this request code and then finishes, so each
     * call waits for one result.
     */
    fun awaitActivityResult(requestCode: Int): Maybe<ActivityResult> =
        activityResults.filter { it.requestCode == requestCode }.firstElement()
}

/*
 * Defines the base view model and extension functions that create view models in an activity, a
 * fragment or a fragment's host activity. BaseViewModel passes data-binding property callbacks to
 * a DelegatedObservable and carries a CompositeDisposable. Its Rx helpers flip progress properties
 * around subscriptions. Another set of helpers cuts streams short when onCleared fires: onCleared
 * signals the cleared processor and subject, which ends every stream wrapped by takeUntilCleared,
 * and then disposes the composite.
 */
package com.talvovan.app.base

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.reflect.KClass
import androidx.databinding.Observable
import com.github.brilelio.bindable_property.BindableNotifier
import com.github.brilelio.bindable_property.BindableObservable
import com.github.brilelio.bindable_property.DelegatedObservable
import com.talvovan.app.di.DI
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.repositories.fcm.NotificationInteractor
import com.talvovan.app.repositories.fcm.NotificationType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CancellationException
import kotlin.reflect.KMutableProperty0
import org.kodein.di.generic.instance

/**
 * Scopes the view model to the host activity's store; with no factory given it falls back to the
 * activity's default factory.
 */
fun <VM : ViewModel> Fragment.activityViewModels(
    vmClass: KClass<VM>,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = createViewModelLazy(
    vmClass,
    { requireActivity().viewModelStore },
    factoryProducer = factoryProducer ?: { requireActivity().defaultViewModelProviderFactory }
)

fun <VM : ViewModel> ComponentActivity.viewModels(
    vmClass: KClass<VM>,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }

    // ViewModelLazy defers both the store and factory lookups until the first value access.
    return ViewModelLazy(vmClass, { viewModelStore }, factoryPromise)
}

/**
 * A null factoryProducer is passed through, leaving createViewModelLazy to choose its default
 * factory.
 */
fun <VM : ViewModel> Fragment.viewModels(
    vmClass: KClass<VM>,
    ownerProducer: () -> ViewModelStoreOwner = { this },
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = createViewModelLazy(
    vmClass,
    { ownerProducer().viewModelStore },
    factoryProducer = factoryProducer
)

fun <VM : ViewModel> Fragment.viewModels(
    vmClass: KClass<VM>,
    useActivityViewModel: Boolean,
    ownerProducer: () -> ViewModelStoreOwner = { this },
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // When the activity scope is chosen, ownerProducer is ignored and the host activity's store is
    // used.
    return when (useActivityViewModel) {
        true -> {
            activityViewModels(vmClass, factoryProducer)
        }

        false -> {
            viewModels(
                vmClass,
                ownerProducer = ownerProducer,
                factoryProducer = factoryProducer
            )
        }
    }
}

/**
 * Base for the app's view models. It combines the Android ViewModel lifecycle with data-binding
 * change notifications and clearance-aware Rx helpers.
 */
open class BaseViewModel :
    ViewModel(),
    BindableObservable {

    /**
     * Holds the registered binding callbacks; the overrides below and bindableNotifier all send
     * their changes through it.
     */
    private val delegatedObservable = DelegatedObservable(this)

    /**
     * Two separate signals are needed: the Flowable and Single helpers take a Publisher and use
     * the processor, while the Observable helper uses the subject.
     */
    private val clearedProcessor = PublishProcessor.create<Unit>()
    private val clearedSubject = PublishSubject.create<Unit>()

    /**
     * Subscriptions added here are disposed in onCleared.
     */
    val disposable = CompositeDisposable()

    override val bindableNotifier = BindableNotifier(delegatedObservable)

    /**
     * Resolved lazily from the Kodein container on first use.
     */
    val notificationInteractor by DI.instance<NotificationInteractor>()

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

    /**
     * The progress flag becomes true on subscribe, and doFinally resets it after success, error or
     * disposal. The success flag is written only on success or error, so it keeps its old value if
     * the subscription is disposed.
     */
    fun <T> Single<T>.attachInProgressIndicator(
        progressProp: KMutableProperty0<Boolean>,
        successProp: KMutableProperty0<Boolean>? = null
    ): Single<T> {
        return this
            .doOnSubscribe { progressProp.set(true) }
            .doOnSuccess { successProp?.set(true) }
            .doOnError { successProp?.set(false) }
            .doFinally { progressProp.set(false) }
    }

    fun <T> Maybe<T>.attachInProgressIndicator(
        progressProp: KMutableProperty0<Boolean>,
        successProp: KMutableProperty0<Boolean>? = null
    ): Maybe<T> {
        return this
            .doOnSubscribe { progressProp.set(true) }
            .doOnSuccess { successProp?.set(true) }
            .doOnError { successProp?.set(false) }
            .doFinally { progressProp.set(false) }
    }

    fun Completable.attachInProgressIndicator(
        progressProp: KMutableProperty0<Boolean>,
        successProp: KMutableProperty0<Boolean>? = null
    ): Completable {
        return this
            .doOnSubscribe { progressProp.set(true) }
            .doOnComplete { successProp?.set(true) }
            .doOnError { successProp?.set(false) }
            .doFinally { progressProp.set(false) }
    }

    /**
     * Counter form for overlapping operations: with two subscriptions in flight the value is 2,
     * and it drops to 1 and then 0 as each ends. coerceAtLeast(0) stops it from going negative if
     * the property was reset in between.
     */
    fun <T> Single<T>.attachInProgressIndicator(
        progressProp: KMutableProperty0<Int>
    ): Single<T> {
        return this
            .doOnSubscribe { progressProp.set(progressProp.get() + 1) }
            .doFinally { progressProp.set((progressProp.get() - 1).coerceAtLeast(0)) }
    }

    fun <T> Maybe<T>.attachInProgressIndicator(
        progressProp: KMutableProperty0<Int>
    ): Maybe<T> {
        return this
            .doOnSubscribe { progressProp.set(progressProp.get() + 1) }
            .doFinally { progressProp.set((progressProp.get() - 1).coerceAtLeast(0)) }
    }

    fun Completable.attachInProgressIndicator(
        progressProp: KMutableProperty0<Int>
    ): Completable {
        return this
            .doOnSubscribe { progressProp.set(progressProp.get() + 1) }
            .doFinally { progressProp.set((progressProp.get() - 1).coerceAtLeast(0)) }
    }

    /**
     * Completes the stream when the view model is cleared; a CancellationException becomes a
     * normal empty completion, and any other error still passes through.
     */
    fun <T> Flowable<T>.takeUntilCleared(): Flowable<T> =
        takeUntil(clearedProcessor)
            .onErrorResumeNext { t: Throwable ->
                when (t) {
                    is CancellationException -> Flowable.empty()
                    else -> Flowable.error(t)
                }
            }

    /**
     * Returns a Maybe because clearance ends the stream without a value, which a Single cannot
     * express.
     */
    fun <T> Single<T>.takeUntilCleared(): Maybe<T> =
        toMaybe()
            .takeUntil(clearedProcessor)
            .onErrorResumeNext { t: Throwable ->
                when (t) {
                    is CancellationException -> Maybe.empty()
                    else -> Maybe.error(t)
                }
            }

    fun <T> io.reactivex.Observable<T>.takeUntilCleared(): io.reactivex.Observable<T> =
        takeUntil(clearedSubject)
            .onErrorResumeNext { t: Throwable ->
                when (t) {
                    is CancellationException -> io.reactivex.Observable.empty()
                    else -> io.reactivex.Observable.error(t)
                }
            }

    /**
     * The cleared signals go out before the composite is disposed, so streams wrapped by
     * takeUntilCleared complete normally instead of only being cut off by disposal.
     */
    override fun onCleared() {
        super.onCleared()
        clearedProcessor.onNext(Unit)
        clearedSubject.onNext(Unit)
        disposable.dispose()
    }


    open fun onStart() {

    }

    /**
     * Runs on every resume of the owning screen; in user builds it cancels the internal
     * balance-update notification.
     */
    open fun onResume() {
        if (isUserBuild()) {
            // Clear balance update notification
            notificationInteractor.cancelNotification(NotificationType.INTERNAL_BALANCE_UPDATE.tag)
        }
    }

}

/*
 * Base activity that can inflate a layout, wraps its contexts with the preferred locale, swaps the
 * screen transitions and streams activity results. Outside prod releases it reads the
 * accelerometer between onResume and onPause and opens DeveloperActivity on a shake. onResume and
 * each resumed fragment report analytics names to CurrentScreenWatcher. onResume also passes the
 * activity class name to the crash reporter.
 */
package com.talvovan.app.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.BaseContextWrappingDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.talvovan.app.R
import com.talvovan.app.di.DI
import com.talvovan.app.ext.isProdRelease
import com.talvovan.app.prefs.GeneralPrefs
import com.talvovan.app.screens.developer.DeveloperActivity
import com.talvovan.app.utils.CrashReporter
import com.talvovan.app.utils.CurrentScreenWatcher
import com.talvovan.app.utils.ShakeDetector
import com.talvovan.app.utils.hideKeyboard
import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject
import org.kodein.di.generic.instance

abstract class BaseActivity(
	@LayoutRes private val layoutId: Int? = null,
	private val overrideStartActivityTransition: Boolean = true,
	private val overrideFinishTransition: Boolean = true,
) : AppCompatActivity(), ShakeDetector.OnShakeListener, BaseContextWrappingDelegate.DelegatedContextWrapper {

	/**
	 * A PublishSubject emits only to current subscribers. A result that arrives before
	 * awaitActivityResult is subscribed is lost.
	 */
	private val activityResults = PublishSubject.create<ActivityResult>()

	private val shakeDetector = ShakeDetector()
	/**
	 * Stays null in prod releases, which makes the sensor register and unregister calls no-ops.
	 */
	private var sensorManager: SensorManager? = null
	private var accelerometer: Sensor? = null

	private val currentScreenWatcher: CurrentScreenWatcher by DI.instance()

	open fun shouldTrackAsCurrentScreen() = true

	private var baseContextWrappingDelegate: AppCompatDelegate? = null

	@Suppress("OVERRIDE_DEPRECATION")
	@CallSuper
	final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Each result goes to the awaitActivityResult subscribers, which filter by request code.
		activityResults.onNext(ActivityResult(requestCode, resultCode, data))
	}

	override fun onBackPressed() {
		forceDismissKeyboard()
		super.onBackPressed()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The layout goes through setContentLayout so that subclasses can replace how it is
		// inflated.
		layoutId?.let {
			setContentLayout(it)
		}

		if (!isProdRelease()) {
			sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
			accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

			shakeDetector.listener = this
		}

		// Passing false limits the callback to this manager's direct fragments and leaves out
		// nested child fragments.
		supportFragmentManager.registerFragmentLifecycleCallbacks(
			object : FragmentManager.FragmentLifecycleCallbacks() {
				@SuppressLint("UnsafeOptInUsageError")
				override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
					super.onFragmentResumed(fm, f)
					updateCurrentScreen(f)
				}
			},
			false,
		)
	}

	override fun onResume() {
		super.onResume()

		this::class.qualifiedName
			?.let { CrashReporter.setCustomKey("current_activity", it) }

		updateCurrentScreen()

		// Registered in onResume and removed in onPause, so the accelerometer is read only while
		// the activity is in the foreground.
		sensorManager?.registerListener(shakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI)
	}

	override fun onPause() {
		sensorManager?.unregisterListener(shakeDetector)

		super.onPause()
	}

	override fun startActivity(intent: Intent) {
		super.startActivity(intent)

		// overridePendingTransition has to follow the start call to affect the transition that was
		// just started.
		if (overrideStartActivityTransition) {
			overridePendingEnterTransition()
		}
	}

	@Suppress("OVERRIDE_DEPRECATION")
	override fun startActivityForResult(intent: Intent, requestCode: Int) {
		super.startActivityForResult(intent, requestCode)

		if (overrideStartActivityTransition) {
			overridePendingEnterTransition()
		}
	}

	override fun finish() {
		super.finish()

		if (overrideFinishTransition) {
			overridePendingExitTransition()
		}
	}

	override fun getDelegate(): AppCompatDelegate {
		// Created once and cached, so every getDelegate call returns the same delegate. That
		// delegate routes base contexts through wrapDelegatedContext.
		return baseContextWrappingDelegate ?: BaseContextWrappingDelegate(super.getDelegate())
			.also {
				it.setDelegatedContextWrapper(this)
				baseContextWrappingDelegate = it
			}
	}

	override fun wrapDelegatedContext(context: Context): Context = localeWrapContext(context)

	/**
	 * Configuration contexts also get the locale wrapper, so their resources follow
	 * GeneralPrefs.locale.
	 */
	override fun createConfigurationContext(configuration: Configuration) =
		localeWrapContext(super.createConfigurationContext(configuration))

	private fun localeWrapContext(context: Context) =
		LocalizableContextWrapper.wrap(context, GeneralPrefs.locale)

	@Suppress("OVERRIDE_DEPRECATION")
	override fun onShake() {
		startActivity(Intent(this, DeveloperActivity::class.java))
	}

	/**
	 * Sets content layout of this activity.
	 */
	@CallSuper
	@MainThread
	open fun setContentLayout(@LayoutRes layoutId: Int) {
		setContentView(layoutId)
	}

	/**
	 * Awaits for [ActivityResult] of the given [requestCode]
	 */
	fun awaitActivityResult(requestCode: Int): Maybe<ActivityResult> {
		// firstElement completes after the first result with a matching code, so each call handles
		// one result. If the code never comes back, the Maybe never emits.
		return activityResults
			.filter { it.requestCode == requestCode }
			.firstElement()
	}

	/**
	 * Forces dismissing of the virtual soft keyboard
	 */
	@CallSuper
	open fun forceDismissKeyboard() {
		currentFocus?.hideKeyboard()
	}

	/**
	 * A name describing this activity for analytics purposes
	 */
	@MainThread
	open fun getNameForAnalytics(): String = ""

	/**
	 * Detaches previous fragment, adds new one and commits configured [FragmentTransaction].
	 */
	fun Fragment.replaceAndCommit(
		@IdRes containerId: Int,
		addToBackStack: Boolean = false,
		tag: String? = null,
	) {
		// replace removes any fragment already in the container. The tag is also used as the name
		// of the back stack entry.
		val transaction = supportFragmentManager
			.beginTransaction()
			.replace(containerId, this, tag)
			.let {
				if (addToBackStack) {
					it.addToBackStack(tag)
				} else {
					it
				}
			}

		// commitNow is not allowed together with addToBackStack, so back-stack transactions are
		// committed asynchronously and the rest immediately. Both forms skip the state-loss check.
		if (addToBackStack) {
			transaction.commitAllowingStateLoss()
		} else {
			transaction.commitNowAllowingStateLoss()
		}
	}

	private fun overridePendingEnterTransition() {
		overridePendingTransition(
			R.anim.screen_slide_in_right,
			R.anim.screen_slide_out_left,
		)
	}

	private fun overridePendingExitTransition() {
		overridePendingTransition(
			R.anim.screen_slide_in_left,
			R.anim.screen_slide_out_right,
		)
	}

	/**
	 * onResume calls this with no fragment, which clears the fragment name. Each fragment resume
	 * calls it with that fragment.
	 */
	private fun updateCurrentScreen(fragment: Fragment? = null) {
		if (shouldTrackAsCurrentScreen()) {
			currentScreenWatcher.currentActivity = getNameForAnalytics()

			if (fragment == null) {
				currentScreenWatcher.currentFragment = ""
			} else if (fragment is BaseFragment) {
				currentScreenWatcher.currentFragment = fragment.getNameForAnalytics()
			} else {
				// When the resumed fragment is not a BaseFragment, the first BaseFragment in the
				// manager supplies the name. If there is none, the previous name is kept.
				supportFragmentManager.fragments
					.firstOrNull { it is BaseFragment }
					?.let { it as? BaseFragment }
					?.getNameForAnalytics()
					?.also { currentScreenWatcher.currentFragment = it }
			}
		}
	}
}

/*
 * Runs a region picker screen that hosts a ProvinceFragment and returns the chosen Area or
 * Neighborhood to its caller as an activity result. The companion starters pack their arguments
 * into intent extras, launch this activity through RxActivityResult and turn the returned result
 * into a Maybe. onCreate reads those same extras back, with defaults for any that are absent,
 * builds the fragment from them and registers it with the view model as the toolbar data source.
 * The selection callbacks set RESULT_OK with the picked object under EXTRA_PROVINCE and finish. A
 * non-null service id switches the back and finish animations and lets back navigate up to a
 * supplied intent.
 */
package com.talvovan.app.screens.select_region.province

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.base.ToolbarDataConsumer
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.ActivityProvinceBinding
import com.talvovan.app.model.Area
import com.talvovan.app.model.Neighborhood
import io.reactivex.Maybe
import java.util.NoSuchElementException
import rx_activity_result2.RxActivityResult

class ProvinceActivity : BaseBoundVmActivity<ActivityProvinceBinding, ProvinceActivityViewModel>(
        R.layout.activity_province, ProvinceActivityViewModel::class
), ProvinceInteractor, ToolbarDataConsumer {

    override fun getNameForAnalytics() = "select_region"

    /**
     * Kept past onCreate because onBackPressed and finish both test it to pick the vertical slide
     * animation.
     */
    private var serviceId: Long? = null
    /**
     * Only read by onBackPressed, and only when serviceId is non-null; the safe cast leaves it
     * null when the extra is absent or is not an Intent.
     */
    private var backUpToIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        backUpToIntent = intent.getParcelableExtra<Parcelable>(EXTRA_BACK_UP_INTENT) as? Intent
        // Falls back to AREA when no mode extra was sent.
        val mode = intent.getSerializableExtra(EXTRA_MODE) as ProvinceViewModel.Mode? ?: ProvinceViewModel.Mode.AREA
        val countryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE) ?: ""
        val cityId = intent.getLongExtra(EXTRA_CITY_ID, 3L)
        // Read through extras.get with a safe cast rather than getLongExtra so that absence stays
        // null; the starters only put this key, unitId and vendorId when the value is non-null.
        val serviceId = intent.extras?.get(EXTRA_SERVICE_ID) as? Long
        val unitId = intent.extras?.get(EXTRA_UNIT_ID) as? Long
        val showExtraFeeWarning = intent.getBooleanExtra(EXTRA_SHOW_EXTRA_FEE_WARNING, false)
        val showExtraFeePrice = intent.getBooleanExtra(EXTRA_SHOW_EXTRA_FEE_PRICE, false)
        // These two defaults match the starters' defaults, so a launch without these extras
        // behaves like a starter call with default arguments.
        val showZoneFeeMarker = intent.getBooleanExtra(EXTRA_SHOW_ZONE_FEE_MARKER, true)
        val backButtonEnabled = intent.getBooleanExtra(EXTRA_BACK_BUTTON_ENABLED, true)
        val vendorId = intent.extras?.get(EXTRA_VENDOR_ID) as? Long

        this.serviceId = serviceId

        // Must run before back is pressed, because onBackPressed reads vm.backButtonEnabled.
        vm.init(this, backButtonEnabled)

        val fragment = ProvinceFragment.newInstance(
                mode = mode,
                countryCode = countryCode,
                cityId = cityId,
                serviceId = serviceId,
                unitId = unitId,
                vendorId = vendorId,
                showExtraFeeWarning = showExtraFeeWarning,
                showExtraFeePrice = showExtraFeePrice,
                showZoneFeeMarker = showZoneFeeMarker
        )

        fragment.replaceAndCommit(R.id.container, tag = null)

        // The fragment becomes the view model's toolbar data provider, through the same method a
        // ToolbarDataConsumer uses for later updates.
        updateToolbarData(fragment)
    }

    /**
     * When the view model says back is disabled, the press is swallowed and the screen stays open.
     * With a service id, back goes up to backUpToIntent if one was passed, otherwise it takes the
     * default path, and either way the vertical slide is applied; without a service id only the
     * default behaviour runs.
     */
    override fun onBackPressed() {
        if (!vm.backButtonEnabled) return

        if (serviceId != null) {
            backUpToIntent?.let {
                navigateUpTo(it)
            } ?: run {
                super.onBackPressed()
            }
            overridePendingTransition(R.anim.screen_slide_in_bottom, R.anim.screen_slide_out_top)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The transition is set right after super.finish so it applies to this close, whether finish
     * comes from a selection or from elsewhere.
     */
    override fun finish() {
        super.finish()
        if (serviceId != null) {
            overridePendingTransition(R.anim.screen_slide_in_bottom, R.anim.screen_slide_out_top)
        }
    }

    /**
     * Stored on the view model rather than on the activity, so the toolbar state lives with the
     * rest of the screen state.
     */
    override fun updateToolbarData(provider: ToolbarDataProvider?) {
        vm.toolbarDataProvider = provider
    }

    /**
     * Both selection callbacks use the same EXTRA_PROVINCE key, which is why the starters can only
     * hand back a Maybe<Any> and the caller must check the type.
     */
    override fun onAreaSelected(area: Area) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PROVINCE, area))
        finish()
    }

    override fun onNeighborhoodSelected(neighborhood: Neighborhood) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PROVINCE, neighborhood))
        finish()
    }

    /**
     * Keys shared by the starters, which write them, and onCreate, which reads them; a key written
     * by one side but not read by the other is silently ignored.
     */
    companion object {
        const val EXTRA_BACK_UP_INTENT = "EXTRA_BACK_UP_INTENT"
        const val EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE"
        const val EXTRA_CITY_ID = "EXTRA_CITY_ID"
        const val EXTRA_SERVICE_ID = "EXTRA_SERVICE_ID"
        const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"
        const val EXTRA_MODE = "EXTRA_MODE"
        const val EXTRA_SHOW_EXTRA_FEE_WARNING = "EXTRA_SHOW_EXTRA_FEE_WARNING"
        const val EXTRA_SHOW_EXTRA_FEE_PRICE = "EXTRA_SHOW_EXTRA_FEE_PRICE"
        const val EXTRA_PROVINCE = "EXTRA_PROVINCE"
        const val EXTRA_SHOW_ZONE_FEE_MARKER = "EXTRA_SHOW_ZONE_FEE_MARKER"
        const val EXTRA_BACK_BUTTON_ENABLED = "EXTRA_BACK_BUTTON_ENABLED"
        const val EXTRA_VENDOR_ID = "EXTRA_VENDOR_ID"

        /**
         * Unlike the two starters below, this one picks the mode from countryCode instead of
         * fixing it. The returned Maybe emits the object the screen put under EXTRA_PROVINCE.
         */
        fun startForResult(
                activity: Activity,
                countryCode: String,
                cityId: Long,
                serviceId: Long? = null,
                unitId: Long? = null,
                showExtraFeeWarning: Boolean = false,
                showExtraFeePrice: Boolean = false,
                errorOnCancel: Boolean = false,
                backUpToIntent: Intent? = null,
                showZoneFeeMarker: Boolean = true,
                backButtonEnabled: Boolean = true,
                vendorId: Long? = null
        ): Maybe<Any> {
            val mode = if (countryCode == "") ProvinceViewModel.Mode.NEIGHBORHOOD else ProvinceViewModel.Mode.AREA
            // Built once per call, so every subscription to the returned Maybe launches with the
            // same extras.
            val bundle = Bundle().apply {
                putString(EXTRA_COUNTRY_CODE, countryCode)
                putLong(EXTRA_CITY_ID, cityId)
                putBoolean(EXTRA_SHOW_EXTRA_FEE_WARNING, showExtraFeeWarning)
                putBoolean(EXTRA_SHOW_EXTRA_FEE_PRICE, showExtraFeePrice)
                putSerializable(EXTRA_MODE, mode)
                serviceId?.let { putLong(EXTRA_SERVICE_ID, it) }
                unitId?.let { putLong(EXTRA_UNIT_ID, it) }
                backUpToIntent?.let { putParcelable(EXTRA_BACK_UP_INTENT, it) }
                putBoolean(EXTRA_SHOW_ZONE_FEE_MARKER, showZoneFeeMarker)
                putBoolean(EXTRA_BACK_BUTTON_ENABLED, backButtonEnabled)
                vendorId?.let { putLong(EXTRA_VENDOR_ID, it) }
            }

            // Deferred so that nothing launches until subscription, and each new subscription
            // starts the activity again.
            return Maybe.defer {
                RxActivityResult.on(activity)
                        .startIntent(Intent(activity, ProvinceActivity::class.java).apply {
                            putExtras(bundle)
                        })
                        .firstElement()
                        .run {
                            // With errorOnCancel, any result code other than RESULT_OK becomes a
                            // NoSuchElementException error. For example, leaving with back before
                            // picking anything gives RESULT_CANCELED, and the subscriber gets
                            // onError.
                            if (errorOnCancel) {
                                flatMap {
                                    if (it.resultCode() == Activity.RESULT_OK) {
                                        Maybe.just(it.data()?.extras?.get(EXTRA_PROVINCE))
                                    } else {
                                        Maybe.error(NoSuchElementException())
                                    }
                                }
                            } else {
                                // Without errorOnCancel, a non-OK result and an OK result that
                                // carries no EXTRA_PROVINCE both end as an empty Maybe. The same
                                // back press then reaches the subscriber as plain onComplete, with
                                // no value and no error.
                                filter { it.resultCode() == Activity.RESULT_OK }.flatMap {
                                    val data = it.data()?.extras?.get(EXTRA_PROVINCE) ?: return@flatMap Maybe.empty()
                                    Maybe.just(data)
                                }
                            }
                        }
            }
        }

        /**
         * Same launch and result handling as startForResult, but the mode is always AREA whatever
         * countryCode holds.
         */
        fun startForAreaResult(
                activity: Activity,
                countryCode: String,
                cityId: Long,
                serviceId: Long? = null,
                unitId: Long? = null,
                showExtraFeeWarning: Boolean = false,
                showExtraFeePrice: Boolean = false,
                errorOnCancel: Boolean = false,
                backUpToIntent: Intent? = null,
                showZoneFeeMarker: Boolean = true,
                backButtonEnabled: Boolean = true,
                vendorId: Long? = null
        ): Maybe<Any> {
            val bundle = Bundle().apply {
                putString(EXTRA_COUNTRY_CODE, countryCode)
                putLong(EXTRA_CITY_ID, cityId)
                putBoolean(EXTRA_SHOW_EXTRA_FEE_WARNING, showExtraFeeWarning)
                putBoolean(EXTRA_SHOW_EXTRA_FEE_PRICE, showExtraFeePrice)
                putSerializable(EXTRA_MODE, ProvinceViewModel.Mode.AREA)
                serviceId?.let { putLong(EXTRA_SERVICE_ID, it) }
                unitId?.let { putLong(EXTRA_UNIT_ID, it) }
                backUpToIntent?.let { putParcelable(EXTRA_BACK_UP_INTENT, it) }
                putBoolean(EXTRA_SHOW_ZONE_FEE_MARKER, showZoneFeeMarker)
                putBoolean(EXTRA_BACK_BUTTON_ENABLED, backButtonEnabled)
                vendorId?.let { putLong(EXTRA_VENDOR_ID,it) }
            }

            // The result is mapped exactly as in startForResult, so errorOnCancel has the same
            // effect here.
            return Maybe.defer {
                RxActivityResult.on(activity)
                        .startIntent(Intent(activity, ProvinceActivity::class.java).apply {
                            putExtras(bundle)
                        })
                        .firstElement()
                        .run {
                            if (errorOnCancel) {
                                flatMap {
                                    if (it.resultCode() == Activity.RESULT_OK) {
                                        Maybe.just(it.data()?.extras?.get(EXTRA_PROVINCE))
                                    } else {
                                        Maybe.error(NoSuchElementException())
                                    }
                                }
                            } else {
                                filter { it.resultCode() == Activity.RESULT_OK }.flatMap {
                                    val data = it.data()?.extras?.get(EXTRA_PROVINCE) ?: return@flatMap Maybe.empty()
                                    Maybe.just(data)
                                }
                            }
                        }
            }
        }

        /**
         * Same launch and result handling again, with the mode always NEIGHBORHOOD.
         */
        fun startForNeighborhoodResult(
                activity: Activity,
                countryCode: String,
                cityId: Long,
                serviceId: Long? = null,
                unitId: Long? = null,
                showExtraFeeWarning: Boolean = false,
                showExtraFeePrice: Boolean = false,
                errorOnCancel: Boolean = false,
                backUpToIntent: Intent? = null,
                showZoneFeeMarker: Boolean = true,
                backButtonEnabled: Boolean = true,
                vendorId: Long? = null
        ): Maybe<Any> {
            val bundle = Bundle().apply {
                putString(EXTRA_COUNTRY_CODE, countryCode)
                putLong(EXTRA_CITY_ID, cityId)
                putBoolean(EXTRA_SHOW_EXTRA_FEE_WARNING, showExtraFeeWarning)
                putBoolean(EXTRA_SHOW_EXTRA_FEE_PRICE, showExtraFeePrice)
                putSerializable(EXTRA_MODE, ProvinceViewModel.Mode.NEIGHBORHOOD)
                serviceId?.let { putLong(EXTRA_SERVICE_ID, it) }
                unitId?.let { putLong(EXTRA_UNIT_ID, it) }
                backUpToIntent?.let { putParcelable(EXTRA_BACK_UP_INTENT, it) }
                putBoolean(EXTRA_SHOW_ZONE_FEE_MARKER, showZoneFeeMarker)
                putBoolean(EXTRA_BACK_BUTTON_ENABLED, backButtonEnabled)
                vendorId?.let { putLong(EXTRA_VENDOR_ID,it) }
            }

            return Maybe.defer {
                RxActivityResult.on(activity)
                        .startIntent(Intent(activity, ProvinceActivity::class.java).apply {
                            putExtras(bundle)
                        })
                        .firstElement()
                        .run {
                            // On cancel this errors with NoSuchElementException when errorOnCancel
                            // is set; otherwise the filter below drops the result and the Maybe
                            // completes empty.
                            if (errorOnCancel) {
                                flatMap {
                                    if (it.resultCode() == Activity.RESULT_OK) {
                                        Maybe.just(it.data()?.extras?.get(EXTRA_PROVINCE))
                                    } else {
                                        Maybe.error(NoSuchElementException())
                                    }
                                }
                            } else {
                                filter { it.resultCode() == Activity.RESULT_OK }.flatMap {
                                    val data = it.data()?.extras?.get(EXTRA_PROVINCE) ?: return@flatMap Maybe.empty()
                                    Maybe.just(data)
                                }
                            }
                        }
            }
        }
    }
}

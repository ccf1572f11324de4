/*
 * Runs a region selection flow: a country and city step, then optionally a province step that
 * picks an area or a neighborhood. The companion starters build an extras bundle, launch the
 * activity through RxActivityResult and expose the outcome as a Maybe or a Completable. Fragments
 * report picks through interactor callbacks, which the activity forwards to SelectRegionViewModel;
 * the activity also passes itself to vm.init, and its SelectRegionInteractor overrides lead into
 * endFlow. endFlow either starts the specialization screen, launches a supplied next intent or
 * returns the region as the activity result. Back navigation is allowed only when isBackingEnabled
 * holds, and that is rechecked on every back stack change.
 */
package com.talvovan.app.screens.select_region

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.base.ToolbarDataConsumer
import com.talvovan.app.base.ToolbarDataProvider
import com.talvovan.app.databinding.ActivitySelectRegionBinding
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.model.AddressCountry
import com.talvovan.app.model.AddressCountryCity
import com.talvovan.app.model.Area
import com.talvovan.app.model.City
import com.talvovan.app.model.Country
import com.talvovan.app.model.CountryCity
import com.talvovan.app.model.Neighborhood
import com.talvovan.app.model.Province
import com.talvovan.app.model.RegionInfo
import com.talvovan.app.screens.select_region.country_city.SelectCountryCityFragment
import com.talvovan.app.screens.select_region.province.ProvinceFragment
import com.talvovan.app.screens.select_region.province.ProvinceInteractor
import com.talvovan.app.screens.select_region.province.ProvinceViewModel
import com.talvovan.app.screens.select_specialization.SelectSpecializationActivity
import io.reactivex.Completable
import io.reactivex.Maybe
import org.jetbrains.anko.intentFor
import rx_activity_result2.RxActivityResult
import timber.log.Timber
import java.util.NoSuchElementException

/**
 * Implements both SelectRegionInteractor and ProvinceInteractor, so one activity receives the
 * callbacks of the country/city step and of the province step.
 */
class SelectRegionActivity :
    BaseBoundVmActivity<ActivitySelectRegionBinding, SelectRegionViewModel>(
        R.layout.activity_select_region,
        SelectRegionViewModel::class
    ),
    SelectRegionInteractor,
    ProvinceInteractor, ToolbarDataConsumer {

    override fun getNameForAnalytics() = "select_region"

    interface OnClickListener {
        fun onClick()
    }

    /**
     * Read once from the start extras; isBackingEnabled combines it with the back stack, so the
     * user can leave the first screen without picking anything only when this is true.
     */
    private var isBackButtonEnabled = false
    /**
     * Launched by endFlow when set, unless selectSpecializations is true, which takes priority.
     */
    private var nextIntent: Intent? = null
    private var selectSpecializations: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to their defaults; the `as?` casts yield null when an extra is
        // absent or has another type. Instant city selection defaults to true, every other flag to
        // false.
        isBackButtonEnabled = intent.getBooleanExtra(EXTRA_BACK_BUTTON_ENABLED, false)
        val currentRegion = intent.getParcelableExtra<Parcelable>(EXTRA_CURRENT_REGION) as? AddressCountryCity
        val selectCityInCountry = intent.getParcelableExtra<Parcelable>(EXTRA_SELECT_CITY_IN_COUNTRY) as? AddressCountry
        val instantCitySelect = intent.getBooleanExtra(EXTRA_INSTANT_CITY_SELECT, true)

        val saveCurrentRegion = intent.getBooleanExtra(EXTRA_SAVE_CURRENT_REGION, false)

        val selectProvince = intent.getBooleanExtra(EXTRA_SELECT_PROVINCE, false)
        val saveRegion = intent.getBooleanExtra(EXTRA_SAVE_REGION, false)

        // if this Activity is opened for result, this value is not needed (used internally for flow)
        nextIntent = intent.getParcelableExtra<Parcelable>(EXTRA_NEXT_INTENT) as? Intent

        // if this value is true, a specialization selection screen is started when the flow ends
        selectSpecializations = intent.getBooleanExtra(EXTRA_SELECT_SPECIALIZATIONS, false)

        // Set before the back stack listener exists, so the first screen reflects the extra; for
        // example, backButtonEnabled false with an empty back stack gives false.
        binding.isBackButtonEnabled = isBackingEnabled()
        binding.onBackButtonClick = View.OnClickListener { onBackPressed() }
        vm.init(this, selectProvince, saveRegion)

        // Runs on every back stack change, whether a fragment was pushed or popped, so the toolbar
        // data and back button follow whatever fragment now fills the container.
        supportFragmentManager.addOnBackStackChangedListener {
            val f = supportFragmentManager.findFragmentById(R.id.container)

            // a fragment that doesn't implement ToolbarDataProvider clears the toolbar data;
            // a missing or detached fragment leaves it unchanged
            if (f != null && !f.isDetached) {
                updateToolbarData(f as? ToolbarDataProvider)
            }

            binding.isBackButtonEnabled = isBackingEnabled()
        }

        // The toolbar is taken from the first fragment right away instead of waiting for the back
        // stack listener.
        SelectCountryCityFragment.newInstance(
            currentRegion,
            selectCityInCountry,
            true,
            instantCitySelect,
            saveCurrentRegion
        ).apply {
            replaceAndCommit(R.id.container, false)
            updateToolbarData(this)
        }
    }

    /**
     * Both the system back key and the toolbar button (bound in onCreate) pass through this check,
     * so neither can leave while backing is disabled.
     */
    override fun onBackPressed() {
        if (!isBackingEnabled()) {
            return
        }

        super.onBackPressed()
    }

    override fun onCountryCitySelected(country: Country, city: City) {
        vm.notifyCountryCitySelected(country, city)
    }

    /**
     * Areas and neighborhoods go to the same view model method; which one the user sees depends on
     * the mode chosen in showSelectProvince.
     */
    override fun onAreaSelected(area: Area) {
        vm.onProvinceSelected(area)
    }

    override fun onNeighborhoodSelected(neighborhood: Neighborhood) {
        vm.onProvinceSelected(neighborhood)
    }

    /**
     * Errors are shown as a snackbar on the content view; the flow stays on its current screen.
     */
    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    override fun showSelectProvince(country: Country, city: City) {
        // The province fragment is built from the chosen country code and city id, so it lists
        // only entries for that city.
        ProvinceFragment.newInstance(
            mode = if (country.code == "") ProvinceViewModel.Mode.NEIGHBORHOOD else ProvinceViewModel.Mode.AREA,
            countryCode = country.code,
            cityId = city.id
        ).replaceAndCommit(
            R.id.container, true
        )
    }

    /**
     * A full selection ends the flow with its province; finishWithCountryCityResult passes null
     * instead, which later picks the CountryCity result type.
     */
    override fun onRegionSelected(country: Country, city: City, province: Province) {
        endFlow(country, city, province)
    }

    override fun finishWithCountryCityResult(country: Country, city: City) {
        endFlow(country, city, null)
    }

    /**
     * Outcomes are checked in a fixed order: specializations first, then the next intent, then the
     * activity result. For example, startForSpecializationSelect sets the specialization flag and
     * no next intent, so the specialization screen starts and no region result is set.
     */
    private fun endFlow(country: Country, city: City, province: Province?) {
        Timber.d("end of 'select region' flow reached")

        // an intent given at start is launched when the flow ends;
        // without one, the data is returned as the activity result
        val intent = nextIntent

        if (selectSpecializations) {
            Timber.d("starting specializations selection")

            // Only the city id is passed on; the country and any province are not forwarded.
            SelectSpecializationActivity.startForwardResult(this, city.id)
            finish()
        } else if (intent != null) {
            Timber.d("starting next activity: ${intent.component}")
            // finish() right after starting takes this flow off the task, so backing out of the
            // next screen does not return here.
            startActivity(intent)
            finish()
        } else {
            Timber.d("finishing with result")
            finishWithResult(country, city, province)
        }
    }

    /**
     * True once any fragment is on the back stack, or from the start when the extra allowed it.
     * For example, with the extra false and one province fragment pushed, the count is 1, so back
     * is allowed and pops to country/city.
     */
    private fun isBackingEnabled(): Boolean {
        return supportFragmentManager.backStackEntryCount != 0 || isBackButtonEnabled
    }

    /**
     * returns region result as intent extra and finishes activity
     */
    private fun finishWithResult(country: Country, city: City, province: Province?) {
        val data = Intent()

        // The extra's type depends on whether a province exists, so callers receiving Any must
        // check for CountryCity or RegionInfo.
        if (province == null) {
            // only country & city are available
            data.putExtra(RESULT_SELECT_REGION, CountryCity(country, city))
        } else {
            // full region is available
            data.putExtra(RESULT_SELECT_REGION, RegionInfo(country, city, province))
        }

        // A cancelled flow never reaches this, so callers see a non-OK result code and no region
        // extra.
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        /**
         * Keys are private, so callers build the start intent only through the companion functions
         * below.
         */
        private const val EXTRA_BACK_BUTTON_ENABLED = "EXTRA_BACK_BUTTON_ENABLED"
        private const val EXTRA_CURRENT_REGION = "EXTRA_CURRENT_REGION"
        private const val EXTRA_INSTANT_CITY_SELECT = "EXTRA_INSTANT_CITY_SELECT"
        private const val EXTRA_NEXT_INTENT = "EXTRA_NEXT_INTENT"
        private const val EXTRA_SAVE_CURRENT_REGION = "EXTRA_SAVE_CURRENT_REGION"
        private const val EXTRA_SAVE_REGION = "EXTRA_SAVE_REGION"
        private const val EXTRA_SELECT_CITY_IN_COUNTRY = "EXTRA_SELECT_CITY_IN_COUNTRY"
        private const val EXTRA_SELECT_PROVINCE = "EXTRA_SELECT_PROVINCE"
        private const val EXTRA_SELECT_SPECIALIZATIONS = "EXTRA_SELECT_SPECIALIZATIONS"

        /**
         * The one key under which finishWithResult stores the region, read back by the starters'
         * result handling.
         */
        private const val RESULT_SELECT_REGION = "RESULT_SELECT_REGION"

        /**
         * Returns an intent instead of launching, for a caller that starts it itself: back is
         * disabled, the province step and saving are on, and the city must be confirmed manually;
         * when nextActivityIntent is given, endFlow starts it once the region is chosen.
         */
        fun intentForOnboarding(ctx: Context, nextActivityIntent: Intent? = null) = ctx.intentFor<SelectRegionActivity>(
            EXTRA_BACK_BUTTON_ENABLED to false,

            EXTRA_SAVE_REGION to true,

            // fully filled RegionInfo flag
            EXTRA_SELECT_PROVINCE to true,
            EXTRA_NEXT_INTENT to nextActivityIntent,
            EXTRA_INSTANT_CITY_SELECT to false,
            EXTRA_SAVE_CURRENT_REGION to true
        )

        /**
         * opens full region (with province) select flow
         *
         * @param activity current activity
         * @param backButtonEnabled if flow can perform back operation immediately after start (without
         * user selecting anything)
         * @param currentAddressCountryCity optional region to skip it's selection screen
         */
        fun startForFullRegion(
                activity: Activity,
                backButtonEnabled: Boolean = true,
                saveRegion: Boolean = true,
                currentAddressCountryCity: AddressCountryCity? = null
        ): Maybe<Any> {
            // The current region, when given, is handed to the first fragment as its starting
            // value.
            val data = Bundle().apply {
                    // user can leave this screen without selecting anything, if backing is enabled
                    putBoolean(EXTRA_BACK_BUTTON_ENABLED, backButtonEnabled)

                    // province select flag
                    putBoolean(EXTRA_SELECT_PROVINCE, true)
                    putBoolean(EXTRA_SAVE_REGION, saveRegion)

                    putBoolean(EXTRA_SAVE_CURRENT_REGION, true)

                    // if user selects a city, there's no need to separately confirm the selection,
                    // province selection can appear immediately
                    putBoolean(EXTRA_INSTANT_CITY_SELECT, true)
                    putParcelable(EXTRA_CURRENT_REGION, currentAddressCountryCity)
            }

            // defer launches the activity only on subscription, not when this function is called,
            // and every new subscription launches it again.
            return Maybe.defer {
                val target = RxActivityResult.on(activity)
                        .startIntent(Intent(activity, SelectRegionActivity::class.java).putExtras(data))
                        .firstElement()

                // A non-OK result, such as the user backing out, completes empty, and so does an
                // OK result without the region extra; otherwise the Maybe emits CountryCity or
                // RegionInfo.
                return@defer target.filter { it.resultCode() == Activity.RESULT_OK }
                        .flatMap<Any> {
                            val result = it.data()?.extras?.get(RESULT_SELECT_REGION)
                            if (result != null) Maybe.just(result) else Maybe.empty()
                        }
            }
        }

        /**
         * starts country, city select flow
         *
         * @param activity current activity
         * @param backButtonEnabled if flow can perform back operation immediately after start (without user selecting
         * anything)
         * @param saveRegion saves region immediately after selection is complete
         * @param currentAddressCountryCity optional region to skip it's selection screen
         * @param instantCitySelect whether to finish CountryCity selection immediately after user selects city,
         * or display a next button to manually finish it
         */
        fun startForCountryCity(
                activity: Activity,
                backButtonEnabled: Boolean = true,
                saveRegion: Boolean = true,
                currentAddressCountryCity: AddressCountryCity? = null,
                instantCitySelect: Boolean = true
        ): Maybe<Any> {
            // Unlike startForFullRegion, saving the current region is not requested, and instant
            // city selection is left to the caller.
            val data = Bundle().apply {
                    putBoolean(EXTRA_BACK_BUTTON_ENABLED, backButtonEnabled)

                    // province select flag
                    putBoolean(EXTRA_SELECT_PROVINCE, false)
                    putBoolean(EXTRA_SAVE_REGION, saveRegion)
                    putParcelable(EXTRA_CURRENT_REGION, currentAddressCountryCity)
                    putBoolean(EXTRA_INSTANT_CITY_SELECT, instantCitySelect)
            }

            return Maybe.defer {
                val target = RxActivityResult.on(activity)
                        .startIntent(Intent(activity, SelectRegionActivity::class.java).putExtras(data))
                        .firstElement()

                // The returned Maybe emits the region extra only for RESULT_OK with the extra
                // present and otherwise completes empty, the same as startForFullRegion.
                return@defer when (false) {
                    true -> target.flatMap<Any> {
                        when (it.resultCode()) {
                            Activity.RESULT_OK -> Maybe.just(it.data()?.extras?.get(RESULT_SELECT_REGION))
                            else -> Maybe.error(NoSuchElementException())
                        }
                    }

                    else -> target.filter { it.resultCode() == Activity.RESULT_OK }
                            .flatMap<Any> {
                                val result = it.data()?.extras?.get(RESULT_SELECT_REGION)
                                if (result != null) Maybe.just(result) else Maybe.empty()
                            }
                }
            }
        }

        /**
         * starts flow for selecting user's specializations in selected AddressCountryCity
         *
         * @param activity current activity
         * @param country country in which the city is selected
         */
        fun startForSpecializationSelect(activity: Activity, country: AddressCountry): Completable {
            // The country goes to the first fragment as the country to pick a city in; no current
            // region is passed, and the province step is off because endFlow starts the
            // specialization screen instead.
            val data = Bundle().apply {
                    putBoolean(EXTRA_BACK_BUTTON_ENABLED, true)

                    putBoolean(EXTRA_SAVE_REGION, false)
                    putParcelable(EXTRA_SELECT_CITY_IN_COUNTRY, country)

                    putBoolean(EXTRA_SELECT_SPECIALIZATIONS, true)
                    putBoolean(EXTRA_SELECT_PROVINCE, false)
            }

            // Completes once the first result arrives, whatever its result code, and an error from
            // the result stream also ends in completion, so callers cannot tell a finished flow
            // from a cancelled one.
            return Completable.defer {
                val target = RxActivityResult.on(activity)
                        .startIntent(Intent(activity, SelectRegionActivity::class.java).putExtras(data))
                        .firstElement()

                return@defer when (false) {
                    true -> target.flatMapCompletable {
                        if (it.resultCode() == Activity.RESULT_OK) Completable.complete()
                        else Completable.error(NoSuchElementException())
                    }
                    else -> target.onErrorComplete().ignoreElement()
                }
            }
        }
    }

    /**
     * The view model takes its toolbar data from this provider; null, passed when the current
     * fragment isn't a ToolbarDataProvider, clears it.
     */
    override fun updateToolbarData(provider: ToolbarDataProvider?) {
        vm.toolbarDataProvider = provider
    }

}

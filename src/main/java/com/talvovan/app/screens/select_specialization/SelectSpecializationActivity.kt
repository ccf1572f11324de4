/*
 * Hosts the specialization selection screen for a city id and serves as the view model's
 * interactor for navigation, dialogs, profile change requests and errors. The companion launches
 * the screen plainly, with its result forwarded, or as a Completable that completes once the
 * screen returns. In onCreate the city id is read from the intent, vm.init receives this activity
 * and the id, and only then is the recycler handed to the view model.
 */
package com.talvovan.app.screens.select_specialization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivitySelectSpecializationBinding
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.model.Service
import com.talvovan.app.repositories.api.models.ProfileUpdateRequest
import com.talvovan.app.screens.add_note.AddNoteActivity
import com.talvovan.app.screens.dialogs.simple.DialogState
import com.talvovan.app.screens.dialogs.simple.SimpleDialogActivity

import io.reactivex.Completable
import io.reactivex.Maybe

import org.jetbrains.anko.startActivity

import rx_activity_result2.RxActivityResult

class SelectSpecializationActivity :
    BaseBoundVmActivity<ActivitySelectSpecializationBinding, SelectSpecializationViewModel>(
        R.layout.activity_select_specialization,
        SelectSpecializationViewModel::class
    ), SelectSpecializationInteractor {

    companion object {

        private const val EXTRA_CITY_ID = "EXTRA_CITY_ID"

        fun start(activity: Activity, cityId: Long) {
            activity.startActivity<SelectSpecializationActivity>(EXTRA_CITY_ID to cityId)
        }

        /**
         * With FLAG_ACTIVITY_FORWARD_RESULT, the result this screen sets goes to whichever
         * activity is waiting for the caller's result, not to the caller.
         */
        fun startForwardResult(activity: Activity, cityId: Long) {
            val intent = Intent(activity, SelectSpecializationActivity::class.java).apply {
                putExtra(EXTRA_CITY_ID, cityId)
                setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            }
            activity.startActivity(intent)

        }

        /**
         * Defer builds and launches the intent on each subscription, so nothing starts until the
         * Completable is subscribed.
         */
        fun startForResult(
            activity: Activity,
            cityId: Long
        ): Completable {
            val extras = bundleOf(EXTRA_CITY_ID to cityId)
            // A cancelled or failed result completes without error
            return Completable.defer {
                val results = RxActivityResult.on(activity)
                val intent = Intent(activity, SelectSpecializationActivity::class.java)
                intent.putExtras(extras)
                // Only the first result is taken, and its contents are dropped, so the caller
                // learns only that the screen has returned.
                results.startIntent(intent).firstElement().onErrorComplete().ignoreElement()
            }
        }

        /**
         * No city id is passed, so onCreate falls back to -1.
         */
        fun startForResult(
            activity: Activity
        ): Completable {
            val extras = Bundle.EMPTY
            // A cancelled or failed result completes without error
            return Completable.defer {
                val results = RxActivityResult.on(activity)
                val intent = Intent(activity, SelectSpecializationActivity::class.java)
                intent.putExtras(extras)
                results.startIntent(intent).firstElement().onErrorComplete().ignoreElement()
            }
        }
    }

    override fun back() {
        // The result is set before the back press finishes the screen, so a caller awaiting it
        // sees RESULT_OK.
        setResult(Activity.RESULT_OK)
        onBackPressed()
    }

    override fun provideServiceStateChangeRequest(service: Service, type: ProfileUpdateRequest.ServiceRequestType): Maybe<ProfileUpdateRequest> =
        AddNoteActivity.provideSpecializationChangeRequest(this, type, service)

    override fun acceptRequestCancellation(): Maybe<Boolean> =
        Maybe.defer {
            SimpleDialogActivity.startForConfirmation(this, DialogState.REMOVE_SPECIALIZATION_REQUEST)
        }

    override fun getNameForAnalytics(): String = "select_specialization"

    override fun notifyRequestSent() {
        // The subscription only opens the dialog, and its result is not used.
        SimpleDialogActivity.displayForResult(this, DialogState.PROFILE_REQUEST_SENT).subscribe()
    }

    override fun showError(throwable: Throwable) {
        throwable.showAsSnackbar(binding.contentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Holds -1 when the extra is absent, as with the startForResult overload that has no city
        // id.
        val cityId: Long = intent.getLongExtra(EXTRA_CITY_ID, -1)
        vm.init(this, cityId)

        vm.initSpecializationsRecycler(binding.specializationsRecycler)
    }
}

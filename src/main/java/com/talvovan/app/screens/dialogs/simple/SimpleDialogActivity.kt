/*
 * Shows a dialog-style screen configured by a DialogState, with an optional job, title and message
 * passed as intent extras. The companion functions build these extras and offer three ways to
 * launch the screen: fire-and-forget, a Maybe that emits once the dialog returns, and a
 * Maybe<Boolean> for confirmation. onCreate reads the extras and passes them to the view model's
 * init, with the activity itself as the interactor. The interactor callbacks okClick and cancel
 * set the activity result that the Rx launchers read back, then finish.
 */
package com.talvovan.app.screens.dialogs.simple

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivitySimpleDialogBinding
import com.talvovan.app.ext.ensureExtras
import com.talvovan.app.ext.openPlayStoreForApp
import com.talvovan.app.model.Job
import io.reactivex.Maybe
import java.util.NoSuchElementException
import org.jetbrains.anko.intentFor
import rx_activity_result2.RxActivityResult

class SimpleDialogActivity : BaseBoundVmActivity<ActivitySimpleDialogBinding, SimpleDialogViewModel>(
    R.layout.activity_simple_dialog, SimpleDialogViewModel::class
), SimpleDialogInteractor {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When ensureExtras reports the state extra missing, onCreate returns early and init is
        // never called.
        if (!ensureExtras(EXTRA_DIALOG_STATE)) return

        val state = intent.getSerializableExtra(EXTRA_DIALOG_STATE) as DialogState
        val job = intent.getParcelableExtra<Job?>(EXTRA_DIALOG_JOB)
        val message = intent.getStringExtra(EXTRA_MESSAGE)
        val title = intent.getStringExtra(EXTRA_TITLE)

        vm.init(this, state, job, title, message)
    }

    override fun shouldTrackAsCurrentScreen() = false

    override fun goToPlayStore() = openPlayStoreForApp()

    override fun okClick() {
        // startForConfirmation reads this true value back as its confirmation.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra(EXTRA_RESULT, true) })
        finish()
    }

    override fun cancel() {
        // No data is attached, so startForConfirmation maps this to false.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {

        private const val EXTRA_DIALOG_STATE = "dialog state"
        private const val EXTRA_DIALOG_JOB = "job"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_RESULT = "EXTRA_RESULT"

        fun display(
            activity: Activity,
            state: DialogState,
            job: Job? = null,
            title: String? = null,
            message: String? = null
        ) {
            // The null job, title or message pairs are passed too; onCreate reads them back as
            // null.
            val intent = activity.intentFor<SimpleDialogActivity>(
                EXTRA_DIALOG_JOB to job,
                EXTRA_DIALOG_STATE to state,
                EXTRA_TITLE to title,
                EXTRA_MESSAGE to message
            )
            activity.startActivity(intent)
        }

        fun displayForResult(
            activity: Activity,
            state: DialogState,
            job: Job? = null,
            title: String? = null,
            message: String? = null
        ): Maybe<Any> {
            val extras = bundleOf(
                EXTRA_DIALOG_JOB to job,
                EXTRA_DIALOG_STATE to state,
                EXTRA_TITLE to title,
                EXTRA_MESSAGE to message
            )

            // The first result is dropped and any error becomes completion, so this Completable
            // only signals that the dialog returned.
            fun startResultsActivity() = RxActivityResult
                .on(activity)
                .startIntent(Intent(activity, SimpleDialogActivity::class.java)
                    .apply { putExtras(extras) }
                )
                .firstElement()
                .onErrorComplete()
                .ignoreElement()

            // Completes with true once the dialog is closed, whatever its result
            return Maybe.defer {
                // The empty completion is turned into Maybe.just(true). Because of defer, the
                // dialog is launched only on subscription, and each new subscription launches its
                // own dialog.
                startResultsActivity()
                    .toMaybe<Any>()
                    .switchIfEmpty(Maybe.just(true))
            }
                .onErrorComplete()
        }

        fun startForConfirmation(
            activity: Activity,
            state: DialogState,
            job: Job? = null,
            title: String? = null,
            message: String? = null
        ): Maybe<Boolean> {

            val extras = bundleOf(
                EXTRA_DIALOG_JOB to job,
                EXTRA_DIALOG_STATE to state,
                EXTRA_TITLE to title,
                EXTRA_MESSAGE to message
            )

            fun startResultsActivity() = RxActivityResult
                .on(activity)
                .startIntent(Intent(activity, SimpleDialogActivity::class.java)
                    .apply { putExtras(extras) }
                )
                .firstElement()

            // A cancelled dialog or a missing result counts as not confirmed
            return Maybe.defer {
                startResultsActivity()
                    .flatMap {
                        // For example, RESULT_OK carrying true under EXTRA_RESULT emits true. Any
                        // other result code raises NoSuchElementException, and onErrorReturn turns
                        // that into false. An error from the launch stream is also mapped to
                        // false.
                        if (it.resultCode() == RESULT_OK) {
                            Maybe.just(it.data()?.extras?.get(EXTRA_RESULT) as Boolean)
                        } else {
                            Maybe.error(NoSuchElementException())
                        }
                    }
            }
                .onErrorReturn { false }
        }
    }
}

/*
 * Configures one tutorial step. It picks the raw video from build flavour, language and step type,
 * and picks the step's caption text. init must run first, because type keeps its
 * CATEGORY_SELECTION default until then. init also registers a listener that forwards the prepared
 * MediaPlayer to the interactor. If preparation fails, the failure is only logged and no player is
 * ever passed on.
 */
package com.talvovan.app.screens.onboarding

import android.media.MediaPlayer
import android.net.Uri
import com.mklimek.frameviedoview.FrameVideoView
import com.mklimek.frameviedoview.FrameVideoViewListener
import com.talvovan.app.App
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.getColor
import com.talvovan.app.ext.isUserBuild
import com.talvovan.app.ext.strRes
import com.talvovan.app.localization.SupportedLanguage
import com.talvovan.app.prefs.GeneralPrefs
import timber.log.Timber
import com.github.brilelio.bindable_property.bindableProperty

class OnboardingFragmentViewModel : BaseViewModel() {

    /**
     * Bindable, so bound views refresh when init replaces the default.
     */
    var type: Type by bindableProperty(Type.CATEGORY_SELECTION)
        private set

    /**
     * A snapshot taken at construction, which decides whether the Arabic video variant is used.
     */
    private val isArabic = GeneralPrefs.language == SupportedLanguage.ARABIC

    /**
     * The phone frame drawable follows the build: blue for user builds, orange otherwise.
     */
    val fameImageId: Int = if (isUserBuild()) R.drawable.phone_cropped_blue else R.drawable.phone_cropped_orange

    fun init(videoView: FrameVideoView, type: Type, interactor: OnboardingFragmentInteractor) {
        this.type = type

        // The URI uses the numeric resource id from getVideoId under the app's own package.
        videoView.setup(
            Uri.parse("android.resource://${App.app.packageName}/raw/${getVideoId()}"),
            getColor(R.color.white)
        )

        videoView.setFrameVideoViewListener(object : FrameVideoViewListener {
            override fun mediaPlayerPrepareFailed(mediaPlayer: MediaPlayer, message: String?) {
                Timber.d(toString())
            }

            override fun mediaPlayerPrepared(mediaPlayer: MediaPlayer) {
                interactor.passMediaPlayer(mediaPlayer)
            }

        })

    }

    // Resolves the raw video resource for the current build, language and screen
    fun getVideoId(): Int {
        val videosBuilder = StringBuilder()
        videosBuilder.append("onboarding_")
        // Example: a user build in Arabic showing CONFIRM_JOB gives "onboarding_user_ar_2".
        videosBuilder.append(if (isUserBuild()) "user_" else "tech_")
        if (isArabic) videosBuilder.append("ar_")
        videosBuilder.append(
            when (type) {
                Type.CATEGORY_SELECTION -> "1"
                Type.CONFIRM_JOB -> "2"
                Type.INVOICE_AND_PAYMENTS -> "3"
                Type.WORK_DONE -> "4"
            }
        )
        // getIdentifier returns 0 when no raw resource has that name.
        return App.app.resources.getIdentifier(videosBuilder.toString(), "raw", App.app.packageName)
    }

    /**
     * Each step type maps to exactly one caption string.
     */
    fun getText(): String = when (type) {
        Type.CATEGORY_SELECTION -> strRes(R.string.onboardingFirstAppScreenText)
        Type.CONFIRM_JOB -> strRes(R.string.onboardingSecondAppScreenText)
        Type.INVOICE_AND_PAYMENTS -> strRes(R.string.onboardingThirdAppScreenText)
        Type.WORK_DONE -> strRes(R.string.onboardingFourthAppScreenText)
    }
}

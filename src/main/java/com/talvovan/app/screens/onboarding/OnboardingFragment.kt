/*
 * Shows one tutorial step as a looping frame video with its caption, the step type coming from the
 * fragment arguments. onViewCreated passes the video view and type to the view model, which calls
 * passMediaPlayer back once the player is prepared. playVideo can run only after that callback.
 */
package com.talvovan.app.screens.onboarding

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmFragment
import com.talvovan.app.databinding.FragmentOnboardingBinding
import timber.log.Timber

class OnboardingFragment : BaseBoundVmFragment<FragmentOnboardingBinding, OnboardingFragmentViewModel>(
    R.layout.fragment_onboarding,
    OnboardingFragmentViewModel::class
),
    OnboardingFragmentInteractor {

    /**
     * Set only by passMediaPlayer, so it stays uninitialized until the video has been prepared.
     */
    private lateinit var mediaPlayer: MediaPlayer

    override fun onPause() {
        super.onPause()
        binding.videoView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment must be built through new, because the cast fails when the argument is
        // missing.
        val type = arguments?.getSerializable(ONBOARDING_SCREEN_TYPE) as Type
        vm.init(binding.videoView, type, this)
    }

    override fun passMediaPlayer(mediaPlayer: MediaPlayer) {
        this.mediaPlayer = mediaPlayer
    }

    /**
     * Rewinds to the start on every call. If the player is not yet prepared, or is in an invalid
     * state, the call only logs.
     */
    fun playVideo() {
        try {
            mediaPlayer.seekTo(0)
            mediaPlayer.start()
        } catch (e: IllegalStateException) {
            Timber.d(toString())
        } catch (e: UninitializedPropertyAccessException) {
            Timber.d(toString())
        }
    }

    override fun getNameForAnalytics(): String = "tutorial"

    companion object {
        private const val ONBOARDING_SCREEN_TYPE = "type"
        fun new(type: Type) = OnboardingFragment().apply {
            arguments = Bundle().apply { putSerializable(ONBOARDING_SCREEN_TYPE, type) }
        }
    }
}

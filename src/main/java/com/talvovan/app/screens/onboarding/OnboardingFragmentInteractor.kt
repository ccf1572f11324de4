/*
 * Hands a prepared MediaPlayer from the view model to its fragment.
 */
package com.talvovan.app.screens.onboarding

import android.media.MediaPlayer

interface OnboardingFragmentInteractor {
    fun passMediaPlayer(mediaPlayer: MediaPlayer)
}

package com.talvovan.app.screens.showcase

/**
 * What the showcase view model asks of its screen.
 */
interface ShowcaseInteractor {
    fun goBack()
}

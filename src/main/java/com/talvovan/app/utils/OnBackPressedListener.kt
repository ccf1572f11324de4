package com.talvovan.app.utils

interface OnBackPressedListener {
    /**
     * @param switchEnabled -> (true) or (false)
     */
    fun goBack(switchEnabled: (Boolean) -> Unit)
}

@file:JvmName("RxThreadSwitcherKt")

package com.talvovan.app.utils

/**
 * One shared instance, since RxThreadSwitcherImpl holds no state.
 */
val defaultRxThreadSwitcher: RxThreadSwitcher = RxThreadSwitcherImpl()

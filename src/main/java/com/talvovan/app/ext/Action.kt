/*
 * Named View click handler that is built only through the factories, which take either a string
 * resource or a literal name; the handler defaults to a no-op.
 */
package com.talvovan.app.ext

import android.view.View

class Action private constructor(
    val name: String,
    val action: (View) -> Unit,
) {
    companion object {
        fun action(resId: Int, action: (View) -> Unit = {}): Action {
            return Action(strRes(resId), action)
        }

        fun action(name: String, action: (View) -> Unit = {}): Action {
            return Action(name, action)
        }
    }
}

// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase, not served by any registry): told when the custom
// view of a showcase was inflated.
package me.toptas.fancyshowcase.listener

import android.view.View

interface OnViewInflateListener {
    fun onViewInflated(view: View)
}

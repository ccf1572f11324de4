// Stand-in for YieldLayout (me.tatarka.yieldlayout, not served by any registry): the placeholder in a yield
// layout that the children of a YieldLayout take the place of.
package me.tatarka.yieldlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View

class Yield @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * With yield_keep_if_empty the placeholder stays when no child takes its place.
     */
    internal val keepIfEmpty: Boolean = attrs != null && YieldLayout.readAttr(context, attrs, "yield_keep_if_empty") { getBoolean(0, false) }
}

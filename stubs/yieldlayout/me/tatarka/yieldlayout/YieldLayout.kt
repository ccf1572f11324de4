// Stand-in for YieldLayout (me.tatarka.yieldlayout, not served by any registry): a FrameLayout that inflates
// its yield_layout and moves its own children into that layout in place of its Yield placeholders (a child
// with layout_yield_id goes to the Yield of that id, the others to the first Yield).
package me.tatarka.yieldlayout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class YieldLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val yieldLayout: Int = if (attrs == null) 0 else readAttr(context, attrs, "yield_layout") { getResourceId(0, 0) }

    override fun generateLayoutParams(attrs: AttributeSet): FrameLayout.LayoutParams = LayoutParams(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (yieldLayout == 0) return
        val children = (0 until childCount).map { getChildAt(it) }
        removeAllViews()
        LayoutInflater.from(context).inflate(yieldLayout, this, true)
        val yields = mutableListOf<Yield>().also { collectYields(this, it) }
        val content = yields.associateWith { mutableListOf<View>() }
        for (child in children) {
            val id = (child.layoutParams as? LayoutParams)?.yieldId ?: View.NO_ID
            val target = yields.firstOrNull { id != View.NO_ID && it.id == id } ?: yields.firstOrNull() ?: continue
            content.getValue(target).add(child)
        }
        for ((placeholder, views) in content) {
            if (views.isEmpty() && placeholder.keepIfEmpty) continue
            val parent = placeholder.parent as ViewGroup
            val index = parent.indexOfChild(placeholder)
            parent.removeViewAt(index)
            views.forEachIndexed { i, view ->
                parent.addView(view, index + i, if (i == 0) placeholder.layoutParams else ViewGroup.LayoutParams(placeholder.layoutParams))
            }
        }
    }

    private fun collectYields(group: ViewGroup, into: MutableList<Yield>) {
        for (i in 0 until group.childCount) {
            when (val child = group.getChildAt(i)) {
                is Yield -> into.add(child)
                is ViewGroup -> collectYields(child, into)
            }
        }
    }

    class LayoutParams(context: Context, attrs: AttributeSet) : FrameLayout.LayoutParams(context, attrs) {
        val yieldId: Int = readAttr(context, attrs, "layout_yield_id") { getResourceId(0, View.NO_ID) }
    }

    internal companion object {
        /**
         * The attributes are declared by the app's resources, so their ids are looked up by name.
         */
        fun <T> readAttr(context: Context, attrs: AttributeSet, name: String, read: TypedArray.() -> T): T {
            val attr = context.resources.getIdentifier(name, "attr", context.packageName)
            val array = context.obtainStyledAttributes(attrs, intArrayOf(attr))
            try {
                return array.read()
            } finally {
                array.recycle()
            }
        }
    }
}

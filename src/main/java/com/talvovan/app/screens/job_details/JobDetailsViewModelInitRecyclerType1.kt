/*
 * TypeHandler that gives every item the applied_discount_item layout, ignoring both item and
 * position, and builds a new Type on each call.
 */
package com.talvovan.app.screens.job_details

import androidx.databinding.ViewDataBinding

import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import com.talvovan.app.R

class JobDetailsViewModelInitRecyclerType1 : TypeHandler {
    override fun getItemType(item: Any, position: Int): AbsType<*> {
        return Type<ViewDataBinding>(R.layout.applied_discount_item)
    }
}

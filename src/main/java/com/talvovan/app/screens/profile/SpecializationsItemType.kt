/*
 * Gives LastAdapter one row type for every item, bound to the profile services layout.
 */
package com.talvovan.app.screens.profile

import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import com.talvovan.app.R

class SpecializationsItemType : TypeHandler {
    /**
     * Item and position are never read, so each row uses item_profile_services with a generic
     * ViewDataBinding.
     */
    override fun getItemType(item: Any, position: Int): AbsType<*> =
            Type<ViewDataBinding>(R.layout.item_profile_services)
}

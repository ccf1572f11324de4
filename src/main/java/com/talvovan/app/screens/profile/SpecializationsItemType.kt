package com.talvovan.app.screens.profile

import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.R
import m8.e_2

class SpecializationsItemType : e_2 {
    /**
     * Every item, whatever its value or position, gets the item_profile_services layout.
     */
    override fun getItemType(item: Any, position: Int): AbsType =
            Type(R.layout.item_profile_services)
}

/*
 * Tells the list adapter to bind every item with the job_status_list_item layout, whatever the
 * item or its position.
 */
package com.talvovan.app.screens.job_status

import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import com.talvovan.app.R

class JobStatusListItemType : TypeHandler {
    override fun getItemType(item: Any, position: Int): AbsType<*> {
        return Type<ViewDataBinding>(R.layout.job_status_list_item)
    }
}

/*
 * Holds the dialog's title and description as bindable values and turns each DialogButtonItem into
 * a button view model in an observable list. initRecycler binds that list to a RecyclerView
 * through LastAdapter, choosing the row layout by view-model class. Each button view model reports
 * clicks back here, and they are forwarded to the interactor set in init.
 */
package com.talvovan.app.screens.dialogs.large_dialog

import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.github.nitrico.lastadapter.TypeHandler
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.screens.dialogs.DialogButtonInteractor
import com.talvovan.app.screens.dialogs.DialogButtonItem
import com.talvovan.app.screens.dialogs.DialogButtonViewModel
import com.talvovan.app.screens.dialogs.DialogSecondaryButtonViewModel
import com.talvovan.app.utils.weak
import com.github.brilelio.bindable_property.bindableProperty

class LargeDialogViewModel : BaseViewModel(), DialogButtonInteractor {

    /**
     * Set in init; while it is null, button clicks are silently ignored.
     */
    private var interactor by weak<LargeDialogInteractor?>()

    var title by bindableProperty("")

    var description by bindableProperty("")

    private val buttonItems = observableListOf<Any>()

    fun init(
        interactor: LargeDialogInteractor,
        title: String,
        description: String,
        buttons: List<DialogButtonItem>
    ) {
        this.interactor = interactor

        this.title = title
        this.description = description

        // Order is kept and the list is only appended to, so each call to init adds another full
        // set of buttons.
        buttonItems.addAll(buttons.map { item ->
            when (item.type) {
                DialogButtonItem.Type.PRIMARY -> DialogButtonViewModel(item, this)
                DialogButtonItem.Type.SECONDARY -> DialogSecondaryButtonViewModel(item, this)
            }
        })
    }

    fun initRecycler(recyclerView: RecyclerView) {
        LastAdapter(buttonItems, BR.item)
            .handler(object : TypeHandler {
                override fun getItemType(item: Any, position: Int): AbsType<*> =
                    when {
                        item is DialogSecondaryButtonViewModel -> Type<ViewDataBinding>(R.layout.item_dialog_button_secondary)
                        item is DialogButtonViewModel -> Type<ViewDataBinding>(R.layout.item_dialog_button)
                        else -> throw RuntimeException("Unsupported view type $item")
                    }
            })
            .into(recyclerView)
    }

    override fun onDialogButtonClick(item: DialogButtonItem) {
        interactor?.onDialogButtonClick(item)
    }

}

/*
 * Holds the item list and the toolbar title for the showcase screen. initRecycler attaches a
 * divider and an adapter bound to contentItems, so any later setContent shows up in the recycler.
 * setContent replaces the title and every item from a panel, and goBack forwards to the interactor
 * registered by init.
 */
package com.talvovan.app.screens.showcase

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.github.brilelio.bindable_property.bindableProperty
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.talvovan.app.BR
import com.talvovan.app.R
import com.talvovan.app.base.BaseViewModel
import com.talvovan.app.ext.observableListOf
import com.talvovan.app.model.ShowcasePanel
import com.talvovan.app.utils.weak

import androidx.core.content.ContextCompat

import com.github.nitrico.lastadapter.TypeHandler

import com.github.brilelio.bindable_property.ObservableModel

class ShowcaseViewModel : BaseViewModel() {

  val contentItems = observableListOf<ObservableModel>()
  /**
   * Bindable, so a bound layout can observe the title, and only setContent changes it.
   */
  var toolbarTitle: String by bindableProperty("")
    private set
  var interactor: ShowcaseInteractor? by weak()

  fun initRecycler(recyclerView: RecyclerView) {
    // The non-null assertion throws if the divider drawable cannot be loaded.
    val divider =
      ContextCompat.getDrawable(recyclerView.context, R.drawable.recycler_item_divider)!!
    val itemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
    itemDecoration.setDrawable(divider)
    recyclerView.addItemDecoration(itemDecoration)
    // Each item is bound to the layout's item variable, and the handler returns the same content
    // layout for every item, whatever its type or position.
    LastAdapter(contentItems, BR.item).handler(object : TypeHandler {
      override fun getItemType(item: Any, position: Int): AbsType<*> {
        return Type<ViewDataBinding>(R.layout.item_showcase_content)
      }
    }).into(recyclerView)
  }

  fun setContent(showcasePanel: ShowcasePanel) {
    toolbarTitle = showcasePanel.header
    // Clearing first means a second call replaces items rather than appending them, and a panel
    // with no showcases leaves the list empty.
    contentItems.clear()
    contentItems.addAll(showcasePanel.showcases.map {
      ShowcaseContentItem(it.icon, it.title, it.description)
    })
  }

  fun goBack() {
    // Does nothing when init was never called or the interactor is null.
    interactor?.goBack()
  }

  fun init(interactor: ShowcaseInteractor) {
    this.interactor = interactor
  }
}

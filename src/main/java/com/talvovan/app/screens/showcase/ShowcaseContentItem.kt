package com.talvovan.app.screens.showcase

import com.talvovan.app.model.Icon

import observable.ObservableItem

class ShowcaseContentItem(
  val icon: Icon,
  val title: String,
  val text: String
) : ObservableItem() {
  /**
   * Read once at construction and not recomputed from icon later.
   */
  val iconUrl = icon.url
}

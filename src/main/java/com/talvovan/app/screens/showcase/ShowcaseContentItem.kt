/*
 * A list row model that pairs an icon with a title and body text.
 */
package com.talvovan.app.screens.showcase

import com.talvovan.app.model.Icon

import com.github.brilelio.bindable_property.ObservableModel

class ShowcaseContentItem(
  val icon: Icon,
  val title: String,
  val text: String
) : ObservableModel() {
  /**
   * Taken from icon once, when the item is built.
   */
  val iconUrl = icon.url
}

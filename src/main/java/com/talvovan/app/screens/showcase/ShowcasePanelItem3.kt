/*
 * A row model that wraps a showcase panel and exposes its header and icon.
 */
package com.talvovan.app.screens.showcase

import com.talvovan.app.model.ShowcasePanel

import com.github.brilelio.bindable_property.ObservableModel

class ShowcasePanelItem3(
  val showcasePanel: ShowcasePanel
) : ObservableModel() {
  val title = showcasePanel.header
  val icon = showcasePanel.icon
}

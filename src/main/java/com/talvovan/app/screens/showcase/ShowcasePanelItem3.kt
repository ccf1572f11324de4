package com.talvovan.app.screens.showcase

import com.talvovan.app.model.ShowcasePanel

import observable.ObservableItem

class ShowcasePanelItem3(
  val showcasePanel: ShowcasePanel
) : ObservableItem() {
  /**
   * Header and icon are read once when the item is built.
   */
  val title = showcasePanel.header
  val icon = showcasePanel.icon
}

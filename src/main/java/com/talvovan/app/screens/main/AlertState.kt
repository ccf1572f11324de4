/*
 * Two-valued on or off alert state, with no further data.
 */
package com.talvovan.app.screens.main

enum class AlertState {
  ON,
  OFF
}

package com.talvovan.app.screens.invoice.common

/**
 * A list item that can be checked; the invoice screens read and set selected.
 */
interface SelectableItem {
    var selected: Boolean
}

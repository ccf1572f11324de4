/*
 * A single marker row meaning another page is loading.
 */
package com.talvovan.app.utils.infinite_scroll

object LoadingPlaceholderItem

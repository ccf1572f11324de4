/*
 * Holds the retry action shown in a failed page's list row.
 */
package com.talvovan.app.utils.infinite_scroll

class ErrorLoadingPageItem(val retry: () -> Unit)

/*
 * Binding adapters that forward pull-to-refresh events to a bound listener and set the refreshing
 * indicator from a bound flag.
 */
package com.talvovan.app.databinding

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun onRefresh(swipeRefreshLayout: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener) {
    swipeRefreshLayout.setOnRefreshListener {
        listener.onRefresh()
    }
}

fun setRefreshing(swipeRefreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
    swipeRefreshLayout.isRefreshing = refreshing
}

/*
 * Five screen states: loading, data, empty, loading error and refreshing.
 */
package com.talvovan.app.base

enum class ViewState {
    LOADING, DATA, EMPTY, LOADING_ERROR, REFRESHING
}

/*
 * Contract for supplying a ToolbarData value whenever one is asked for.
 */
package com.talvovan.app.base

interface ToolbarDataProvider {
    fun provideToolbarData(): ToolbarData
}

/*
 * Contract for objects that update their toolbar from a provider, which may be null.
 */
package com.talvovan.app.base

interface ToolbarDataConsumer {
    fun updateToolbarData(provider: ToolbarDataProvider?)
}

// Stand-in for the Braze SDK (com.braze / com.appboy; its resources don't compile with aapt 1), plain and doing nothing visible:
// event properties that are dropped.
package com.braze.models.outgoing

class BrazeProperties {
    fun addProperty(key: String, value: Any?) = this
}

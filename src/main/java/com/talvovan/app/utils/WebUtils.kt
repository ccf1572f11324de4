/*
 * Exposes fixed user-agent and application identifier strings through getters.
 */
package com.talvovan.app.utils

class WebUtils {
    companion object {
        val userAgentData: String
            get() = "com.talvovan.app.tech/2.27.1"

        val applicationData: String
            get() = "android/tech/2.27.1/prod"
    }
}

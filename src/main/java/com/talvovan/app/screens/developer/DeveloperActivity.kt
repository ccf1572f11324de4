/*
 * Developer screen bound to DeveloperViewModel. It acts as the model's interactor, showing error
 * toasts and relaunching the app on request. finish comes from Activity.
 */
package com.talvovan.app.screens.developer

import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundVmActivity
import com.talvovan.app.databinding.ActivityDeveloperBinding
import com.talvovan.app.ext.longToast

class DeveloperActivity :
    BaseBoundVmActivity<ActivityDeveloperBinding, DeveloperViewModel>(
        R.layout.activity_developer,
        DeveloperViewModel::class
    ), DeveloperInteractor {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the base class has already created vm and the binding.
        vm.init(this)
    }

    /**
     * Shake events do nothing on this screen.
     */
    override fun onShake() = Unit

    override fun showErrorToast(message: String) {
        longToast(message)
    }

    override fun restart() {
        // Removes the notification tagged "developer" with id 0 before the process ends.
        NotificationManagerCompat.from(this).cancel("developer", 0)
        val intent = baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)
        if (intent != null) {
            startActivity(intent)
            // Ends the current process after starting the launcher intent, so the app comes back
            // in a new process. If no launch intent exists, nothing happens.
            Runtime.getRuntime().exit(0)
        }
    }

    override fun getNameForAnalytics() = "developer_activity"
}

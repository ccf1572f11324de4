package com.talvovan.app.testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/** Runs a test as the device runs the app: a RobolectricTestRunner that also creates the manifest's content providers before Application.onCreate. */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val env = (sandbox as AndroidSandbox).testEnvironment
        env.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(env, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /** Activities left open are destroyed and background work is stopped; the app's Kotpref models are objects that outlive a test (holding the first test's preferences): clear them so each test starts as a fresh install. */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = bootstrappedMethod.declaringClass.classLoader
        Class.forName("com.talvovan.app.testing.LeftoverActivities", true, loader).getMethod("destroy").invoke(null)
        Class.forName("com.talvovan.app.testing.WorkKt", true, loader).getMethod("stopBackgroundWork").invoke(null)
        for (name in listOf("prefs.GeneralPrefs", "prefs.RegionPrefs", "prefs.DeveloperPrefs", "credentials.impl.CredentialPrefs",
                "user_prefs.impl.CommonUserPrefs", "migration.MigrationPrefs")) {
            val model = Class.forName("com.talvovan.app.$name", true, bootstrappedMethod.declaringClass.classLoader).getField("INSTANCE").get(null)
            model.javaClass.getMethod("clear").invoke(model)
        }
        super.afterTest(method, bootstrappedMethod)
    }
}

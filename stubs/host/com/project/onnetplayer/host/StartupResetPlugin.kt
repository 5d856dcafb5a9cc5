/*
 * HOST: lets androidx.startup run the app's initializers again for each test's application.
 */
package com.project.onnetplayer.host

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** AppInitializer keeps a static singleton across tests of a sandbox: forget it before each test's application starts. */
class StartupResetPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }
}

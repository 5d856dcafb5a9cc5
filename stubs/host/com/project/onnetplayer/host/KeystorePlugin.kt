/*
 * HOST: installs the keystore stand-in (FakeAndroidKeyStore) before the application starts.
 */
package com.project.onnetplayer.host

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** Registered in META-INF/services: Robolectric calls it at the start of every test's application setup. */
class KeystorePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        FakeAndroidKeyStore.install()
    }
}

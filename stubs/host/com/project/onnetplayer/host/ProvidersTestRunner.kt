/*
 * HOST: the Robolectric runner that creates the manifest's content providers, as a device does.
 */
package com.project.onnetplayer.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * RobolectricTestRunner that also creates the manifest's ContentProviders, as a device does between
 * Application.attachBaseContext and onCreate (AndroidTestEnvironment.setInstallContentProviders, off by default;
 * the setting stays with the sandbox, which later test classes of the same SDK share).
 */
open class ProvidersTestRunner(testClass: Class<*>, private val install: Boolean = true) : RobolectricTestRunner(testClass) {
    constructor(testClass: Class<*>) : this(testClass, true)

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val env = (sandbox as AndroidSandbox).testEnvironment
        env.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(env, install)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/*
 * App Startup initializer whose create builds Invoke, and Invoke's init stores the encrypted
 * preferences in a companion field shared by the whole process. It depends on no other
 * initializer.
 */
package com.project.onnetplayer.utils.preference

import android.content.Context
import android.content.SharedPreferences
import androidx.startup.Initializer

@Suppress("unused")
class PreferenceInitializer : Initializer<PreferenceInitializer.Invoke> {

    class Invoke(myContext: Context) {

        companion object {
            lateinit var sharedPreferences: SharedPreferences
        }

        init {
            sharedPreferences = PreferenceObject.create(myContext)
        }
    }

    override fun create(context: Context): Invoke = Invoke(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

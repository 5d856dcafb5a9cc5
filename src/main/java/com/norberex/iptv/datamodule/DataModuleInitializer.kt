/*
 * Startup initializer whose create call opens the Room database and the shared preferences and
 * stores them in static lateinit fields that other code reads afterwards.
 */
package com.norberex.iptv.datamodule

import android.content.Context
import android.content.SharedPreferences

import androidx.startup.Initializer

import com.norberex.iptv.datamodule.database.AppDatabase
import com.norberex.iptv.datamodule.pref.AppPref

class DataModuleInitializer : Initializer<DataModuleInitializer.Invoke> {
    override fun create(context: Context): Invoke = Invoke(context)
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
    class Invoke(myContext: Context) {

        companion object {
            /**
             * Reading either field before create has run throws
             * UninitializedPropertyAccessException.
             */
            lateinit var database: AppDatabase
            lateinit var sharedPreferences: SharedPreferences
        }

        init {
            database = AppDatabase.getInstance(myContext)
            sharedPreferences = AppPref.create(myContext)
        }
    }
}

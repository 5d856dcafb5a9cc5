/*
 * Sets up the application object, which exposes itself and its context through static fields and
 * registers a connectivity broadcast receiver when the process starts. Screens can then attach a
 * listener that ConnectivityReceiver holds statically, so only one listener is set at a time.
 */
package com.project.onnetplayer

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.project.onnetplayer.utils.ConnectivityReceiver

class IPTVApplication : Application() {
    companion object{
        /**
         * Reading instance before onCreate runs throws UninitializedPropertyAccessException;
         * appContext is null until then.
         */
        lateinit var instance : IPTVApplication
            private set
        var appContext : Context? = null
            private set
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        instance = this
        // Registering here keeps the receiver active for the whole application lifetime rather
        // than for any single screen.
        registerReceiver()
    }

    private fun registerReceiver(){
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(ConnectivityReceiver(),filter)
    }

    fun setConnectivityListener(listener : ConnectivityReceiver.ConnectivityReceiverListener){
        // Assigning replaces any listener set earlier, so the most recent caller is the one that
        // receives callbacks.
        ConnectivityReceiver.connectivityReceiverListener = listener
    }
}

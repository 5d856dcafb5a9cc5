package com.project.onnetplayer.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered by IPTVApplication for CONNECTIVITY_ACTION; tells the one listener in the static slot
 * whether a network is now connected.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        connectivityReceiverListener?.onNetworkConnectionChanged(NetworkUtils.isNetworkAvailable(context))
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }
}

package com.project.onnetplayer.ui.home

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Utility object to check for TCP connectivity to a specified host and port.
 */
object TCPConnectionChecker {

    /**
     * Attempts to establish a TCP connection to the given host and port.
     * This is a synchronous and blocking operation, so it should be called
     * from a background thread.
     *
     * @param host The hostname or IP address.
     * @param port The port number.
     * @return true if the connection is successful, false otherwise.
     */
    fun checkConnection(host: String, port: Int): Boolean {
        // A port outside 0–65535 throws IllegalArgumentException, which is not caught.
        return try {
            // Use a short timeout (2000 milliseconds) for a quick check
            val socket = Socket()
            // The 2000 ms timeout bounds only connect; the host is resolved earlier, in
            // InetSocketAddress, without it.
            socket.connect(InetSocketAddress(host, port), 2000)
            socket.close()
            true // Connection successful
        } catch (e: IOException) {
            // Catches UnknownHostException, ConnectException, etc.
            false // Connection failed
        }
    }
}

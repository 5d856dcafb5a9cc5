/*
 * Holds a single constant default MAC address string.
 */
package com.project.iptv.utils

object DummyData {

    const val MAC_DEFAULT: String = "B4:32:65:87:A8:66"
}

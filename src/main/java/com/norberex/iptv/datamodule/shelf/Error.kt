/*
 * Holds fixed user-facing error message strings, grouped by feature area, each group sharing one
 * thousands digit in its "ERR" code. Within the numbered groups the last digit follows one scheme:
 * 1 is the connection failure, 2 the generic unexpected case, 3 an unexpected payload or response,
 * and 4 the broader failure text. The trailing constants carry no code and cover general API and
 * device-status problems. Adding a new group should keep this numbering so codes stay unique and
 * readable in logs.
 */
package com.norberex.iptv.datamodule.shelf

object Error {

    const val UNEXPECTED =
        "We're very sorry, but something unexpected has happened. \n The details of this problem have been logged !!"

    /**
     * The EPG group uses codes 1001 to 1004; CAT below uses the 2000s, LAN the 3000s, DRM status
     * the 4000s and DRM info the 5000s.
     */
    const val UNEXPECTED_EPG = "ERR 1002: That was something unexpected !"
    const val UNEXPECTED_EPG_PAYLOAD = "ERR 1003: That was something unexpected payload/response!"
    const val UNABLE_TO_CONNECT_EPG = "ERR 1001: Unable to connect to Northwind network"
    const val FAILURE_EPG = "ERR 1004: We're very sorry, but something unexpected has happened"

    const val UNEXPECTED_LAN = "ERR 3002: That was something unexpected !"
    const val UNEXPECTED_LAN_PAYLOAD = "ERR 3003: That was something unexpected payload/response!"
    const val UNABLE_TO_CONNECT_LAN = "ERR 3001: Unable to connect to Northwind network"
    const val FAILURE_LAN = "ERR 3004: We're very sorry, but something unexpected has happened"

    const val UNEXPECTED_CAT = "ERR 2002: That was something unexpected !"
    const val UNEXPECTED_CAT_PAYLOAD = "ERR 2003: That was something unexpected payload/response!"
    const val UNABLE_TO_CONNECT_CAT = "ERR 2001: Unable to connect to Northwind network"
    const val FAILURE_CAT = "ERR 2004: We're very sorry, but something unexpected has happened"

    const val UNEXPECTED_DRM_STATUS = "ERR 4002: That was something unexpected !"
    const val UNEXPECTED_DRM_STATUS_PAYLOAD = "ERR 4003: That was something unexpected payload/response!"
    const val UNABLE_TO_CONNECT_DRM_STATUS = "ERR 4001: Unable to connect to Northwind network"
    const val FAILURE_DRM_STATUS = "ERR 4004: We're very sorry, but something unexpected has happened"
    /**
     * Only the DRM status group has a fifth code, 4005, for a status code the API returned that
     * has no matching branch.
     */
    const val UNHANDLED_DRM_STATUS = "ERR 4005: An unexpected api status code has been received"

    const val UNEXPECTED_DRM_INFO = "ERR 5002: That was something unexpected !"
    const val UNEXPECTED_DRM_INFO_PAYLOAD = "ERR 5003: That was something unexpected payload/response!"
    const val UNABLE_TO_CONNECT_DRM_INFO = "ERR 5001: Unable to connect to Northwind network"
    const val FAILURE_DRM_INFO = "ERR 5004: We're very sorry, but something unexpected has happened"

    /**
     * These two have no "ERR" prefix, so messages built from them can't be told apart by code in
     * logs.
     */
    const val UNEXPECTED_API_PAYLOAD = "Unexpected payload/response"
    const val FAILED_REQUEST = "That was something unexpected !"

    /**
     * Device-status messages, each telling the user to contact the operator except the VPN notice.
     */
    const val VPN_CONNECTED = "Please make sure you are not connected to a VPN."
    const val UNEXPECTED_STB_STAT_INVALID = "The device is not whitelisted. Please contact the operator"
    const val UNEXPECTED_BLACKLISTED = "The device is blacklisted. Please contact the operator"
    const val UNEXPECTED_UNREGISTERED = "The device is not registered. Please contact the operator"
    const val UNEXPECTED_STB_STAT_DEACTIVATED = "The device is deactivated. Please contact the operator"
    const val UNHANDLED_API_STATUS = "An unexpected api status code has been received"
}

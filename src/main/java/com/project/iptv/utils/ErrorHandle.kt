/*
 * Holds one generic error message, identical to Error.UNEXPECTED.
 */
package com.project.iptv.utils

object ErrorHandle {
    const val UNEXPECTED =
        "We're very sorry, but something unexpected has happened. \n The details of this problem have been logged !!"
}

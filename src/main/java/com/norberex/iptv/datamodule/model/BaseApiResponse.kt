package com.norberex.iptv.datamodule.model

/**
 * Carries the outcome the repositories work out from each server answer: statusCode (200 on
 * success, else an HTTP or fixed error code) and a message for the user.
 */
open class BaseApiResponse {
    var statusCode: Int = 0
    var message: String = ""
}

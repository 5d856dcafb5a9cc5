package com.norberex.iptv.datamodule.model

/**
 * Carries the outcome the repositories work out from each server answer: statusCode (200 on
 * success, else an HTTP or error code) and a message for the user. statusCode starts at 501, the
 * repositories' code for an answer that is not a success, until a repository sets it.
 */
open class BaseApiResponse {
    var statusCode: Int = 501
    var message: String = ""
}

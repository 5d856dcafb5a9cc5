package com.norberex.iptv.datamodule.model.response

/**
 * Common supertype of the home content, notification and provider responses.
 */
open class BaseResponse

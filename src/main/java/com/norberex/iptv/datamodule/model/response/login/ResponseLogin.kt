/*
 * Adds no fields of its own, so it carries only what BaseApiResponse declares.
 */
package com.norberex.iptv.datamodule.model.response.login

import com.norberex.iptv.datamodule.model.BaseApiResponse

class ResponseLogin : BaseApiResponse()

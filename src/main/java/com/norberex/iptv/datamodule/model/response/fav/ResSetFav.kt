/*
 * Response wrapping a SetFavData and a status string, both defaulted.
 */
package com.norberex.iptv.datamodule.model.response.fav

import com.norberex.iptv.datamodule.model.BaseApiResponse

data class ResSetFav(val data: SetFavData = SetFavData(), val status: String = "") : BaseApiResponse()

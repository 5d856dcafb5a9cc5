/*
 * Response wrapping a FavData and a status string, both defaulted.
 */
package com.norberex.iptv.datamodule.model.response.fav

import com.norberex.iptv.datamodule.model.BaseApiResponse

data class ResGetFavList(val data: FavData = FavData(), val status: String = "") : BaseApiResponse()

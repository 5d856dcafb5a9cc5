/*
 * Extends BaseApiResponse with a mutable data list of EpgEntity database rows, empty by default.
 */
package com.norberex.iptv.datamodule.model.response.epg

import com.norberex.iptv.datamodule.database.modules.epg.EpgEntity
import com.norberex.iptv.datamodule.model.BaseApiResponse

data class ResponseEpg(
    var data: List<EpgEntity> = listOf()
) : BaseApiResponse()

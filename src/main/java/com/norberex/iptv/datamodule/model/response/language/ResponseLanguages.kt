/*
 * Carries LanguageEntity rows as a BaseApiResponse; the reassignable channelList starts as an
 * empty list.
 */
package com.norberex.iptv.datamodule.model.response.language

import com.norberex.iptv.datamodule.database.modules.language.LanguageEntity
import com.norberex.iptv.datamodule.model.BaseApiResponse

data class ResponseLanguages(
    var channelList: List<LanguageEntity> = listOf()
) : BaseApiResponse()

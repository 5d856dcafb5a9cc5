/*
 * Extends BaseApiResponse with a mutable channelList of CategoryEntity database rows that starts
 * empty.
 */
package com.norberex.iptv.datamodule.model.response.categories

import com.norberex.iptv.datamodule.database.modules.category.CategoryEntity
import com.norberex.iptv.datamodule.model.BaseApiResponse

data class ResponseCategories(
    var channelList: List<CategoryEntity> = listOf()
) : BaseApiResponse()

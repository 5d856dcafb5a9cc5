/*
 * Models a response grouping content into categories, each with an id, name, shape code, numbering
 * flag and a list of content items.
 */
package com.norberex.iptv.datamodule.model.response

data class ResHomeContent(
    val categoryList: List<Category> = listOf()
) : BaseResponse() {
    data class Category(
        val categoryId: Int = 0,
        val categoryName: String = "",
        val categoryShape: Int = 0,
        val contentList: List<Content> = listOf(),
        val isNumbered: Boolean = false
    ) {
        /**
         * Every Content field is a string that defaults to empty.
         */
        data class Content(
            val packageName: String = "",
            val contentName: String = "",
            val itemLogo: String = "",
            val contentType: String = ""
        )
    }
}

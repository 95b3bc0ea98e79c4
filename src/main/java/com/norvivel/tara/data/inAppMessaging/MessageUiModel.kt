/*
 * Models the entries of a message list as a closed set of two kinds: a full message or a separator
 * carrying only a text label, so a when over MessageUiModel needs just these two branches.
 */
package com.norvivel.tara.data.inAppMessaging

sealed class MessageUiModel {
    class MessageModel(
        val id: Int?,
        val imageUrl: String?,
        val logoUrl: String?,
        val content: String?,
        val link: String?,
        val type: String?,
        val mobile: String?,
        val createTime: String?,
        val createTimeTimeStamp: Long?
    ) : MessageUiModel() {
        /**
         * Copies every field of the ClientMessageItem one by one, so nulls in the item stay null
         * here.
         */
        constructor(clientMessageItem: ClientMessageItem) : this(
            id = clientMessageItem.id,
            imageUrl = clientMessageItem.imageUrl,
            logoUrl = clientMessageItem.logoUrl,
            content = clientMessageItem.content,
            link = clientMessageItem.link,
            type = clientMessageItem.type,
            mobile = clientMessageItem.mobile,
            createTime = clientMessageItem.createTime,
            createTimeTimeStamp = clientMessageItem.createTimeTimeStamp
        )
    }

    class SeparatorModel(val label: String) : MessageUiModel()
}

/*
 * Holds one in-app message from the server, with every field nullable, and is parcelable so it can
 * pass between Android components.
 */
package com.norvivel.tara.data.inAppMessaging

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ClientMessageItem(
    val id: Int?,
    val imageUrl: String?,
    val logoUrl: String?,
    val content: String?,
    val link: String?,
    val type: String?,
    val mobile: String?,
    val createTime: String?,
    val createTimeTimeStamp: Long?
) : Parcelable

/*
 * Groups home-screen inputs; every field has a default, so EssentialHomeScreenData() gives zero
 * counts, an empty string and a null user.
 */
package com.norvivel.tara.domain.model

import com.norvivel.tara.data.config.AssetBackedFinancing
import com.norvivel.tara.data.profile.UserDto

data class EssentialHomeScreenData(
    val totalInvitationBnplCount: Int = 0,
    val remainedBnplInvitationCount: Int = 0,
    val isFirstCreditRequest: String = "",
    val showChatBot: Boolean = false,
    val showUnauthorizedTextBadge: Boolean = true,
    val isNotificationAskedBefore: Boolean = false,

    val user: UserDto? = null,
    val assetBackedFinancing: AssetBackedFinancing? = null,
)

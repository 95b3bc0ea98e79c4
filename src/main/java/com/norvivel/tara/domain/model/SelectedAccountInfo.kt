package com.norvivel.tara.domain.model

import com.norvivel.tara.data.profile.UserInfoService

/**
 * Pairs an optional service list, null by default, with its card state.
 */
data class SelectedAccountInfo(
    val services: List<UserInfoService>? = null,
    val servicesCardState: AccountServicesCardState,
)

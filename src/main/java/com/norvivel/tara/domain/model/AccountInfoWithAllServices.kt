/*
 * Pairs the full service list with the user's accounts, defaulting to no services and null
 * accounts.
 */
package com.norvivel.tara.domain.model

import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService

data class AccountInfoWithAllServices(
    val allServices: List<UserInfoService> = listOf(),
    val accountInfo: List<AccountDto>? = null
)

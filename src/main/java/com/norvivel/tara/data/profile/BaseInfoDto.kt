/*
 * Parcelable holder for a user plus their account and option lists; both lists default to empty
 * when the constructor omits them.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@Keep
@StabilityInferred(parameters = 0)
@Parcelize
data class BaseInfoDto(
    val user: UserDto?,
    val accountData: List<AccountDto>? = emptyList(),
    val options: List<OptionsDto>? = emptyList(),
) : Parcelable

/*
 * Parcelable user profile record in which every field is nullable, so each reader must handle
 * missing values; birthDate is kept as a raw Long.
 */
package com.norvivel.tara.data.profile

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ProfileDto(
    val name: String?,
    val family: String?,
    val gender: Gender?,
    val nationalCode: String?,
    val birthDate: Long?,
    val authLevel: String?,
    val isAuthorized: Boolean?,
    val defaultAccount: String?,
    val loyaltyPoint: Long?,
    val mobileId: Long?
) : Parcelable

/*
 * Bundles a profile id with national code, names and birthday, the identity details for adding a
 * user.
 */
package com.norvivel.tara.data.microInvestment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AddUserRequest(
    val profileId: Long,
    val nationalCode: String,
    val firstName: String,
    val lastName: String,
    val birthday: String
) : Parcelable

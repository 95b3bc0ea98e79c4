/*
 * Parcelable pair of nullable lists, agreement links and hub steps, each defaulting to an empty
 * list when the caller omits it, though null can still be passed explicitly.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep @Parcelize data class MellatLoanParam(
    val agreementLink: List<AgreementLink>? = arrayListOf(),
    val hubStep: List<HubStep>? = arrayListOf()
) : Parcelable

/*
 * Holds a list of agreement links, empty by default, as a Parcelable.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BnplParam(
    val agreementLink: List<AgreementLink>? = arrayListOf()
): Parcelable

/*
 * Wraps a single non-null barcode prefix string as a Parcelable.
 */
package com.norvivel.tara.data.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BarcodePrefixParam(
    val barcodePrefix: String
) : Parcelable

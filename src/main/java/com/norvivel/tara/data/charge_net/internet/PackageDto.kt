/*
 * Describes one package with string fields; id and price only read bundleId and amountWithTax.
 */
package com.norvivel.tara.data.charge_net.internet

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PackageDto(
    val bundleId: String,
    val title: String,
    val amount: String,
    val amountWithTax: String,
    val type: String,
    val category: String,
    val tag: String
) : Parcelable {
    /**
     * Computed getters have no backing field, so Parcelize does not write them.
     */
    val id get() = bundleId
    /** What the buyer pays, tax included. */
    val price get() = amountWithTax
}

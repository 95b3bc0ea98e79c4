/*
 * Rebuilds the sheet's arguments from its Bundle and fails fast when either value is absent.
 */
package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import android.os.Bundle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundItemResponse

/** Navigation arguments of NotEnoughInventorySheet, as ToNotEnoughInventorySheetDirections puts them; both are required. */
data class NotEnoughInventorySheetArgs(
    val url: String,
    val availableFixedIncomeFundItem: AvailableFixedIncomeFundItemResponse
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotEnoughInventorySheetArgs {
            // Set before getParcelable so that the Parcelable fund item class can be loaded with
            // the app's class loader.
            bundle.setClassLoader(NotEnoughInventorySheetArgs::class.java.classLoader)
            // requireNotNull throws IllegalArgumentException with this message when the key is
            // missing or null, so a caller never gets a half-built args object.
            val url = requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" }
            val item = requireNotNull(bundle.getParcelable<AvailableFixedIncomeFundItemResponse>("availableFixedIncomeFundItem")) {
                "Required argument \"availableFixedIncomeFundItem\" is missing"
            }
            return NotEnoughInventorySheetArgs(url, item)
        }
    }
}

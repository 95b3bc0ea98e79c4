/*
 * Converts the details sheet's single required merchantItem argument between a Bundle or
 * SavedStateHandle and a typed object. The writers (toBundle, toSavedStateHandle) choose
 * Parcelable storage first and Serializable second by checking the item's class at runtime. The
 * readers (fromBundle, fromSavedStateHandle) throw on a missing key, an unsupported type or a null
 * value. Both sides must use the same "merchantItem" key.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterMerchantItem
import java.io.Serializable

data class ShoppingCenterMerchantDetailsSheetArgs(
    val merchantItem: ShoppingCenterMerchantItem
) : NavArgs {
    fun toBundle(): Bundle {

        return Bundle().apply {

            // Parcelable is checked before Serializable, so a class that implements both is stored
            // as Parcelable. A class that implements neither throws instead of being written.
            if (Parcelable::class.java.isAssignableFrom(ShoppingCenterMerchantItem::class.java))
                putParcelable("merchantItem", this@ShoppingCenterMerchantDetailsSheetArgs.merchantItem as Parcelable)
            else if (Serializable::class.java.isAssignableFrom(ShoppingCenterMerchantItem::class.java))
                putSerializable("merchantItem", this@ShoppingCenterMerchantDetailsSheetArgs.merchantItem as Serializable)
            else
                throw UnsupportedOperationException(ShoppingCenterMerchantItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

        }

    }

    /**
     * Uses the same type choice and key as toBundle, but stores the item in a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()

        if (Parcelable::class.java.isAssignableFrom(ShoppingCenterMerchantItem::class.java))
            result["merchantItem"] = merchantItem as Parcelable
        else if (Serializable::class.java.isAssignableFrom(ShoppingCenterMerchantItem::class.java))
            result["merchantItem"] = merchantItem as Serializable
        else
            throw UnsupportedOperationException(ShoppingCenterMerchantItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingCenterMerchantDetailsSheetArgs {
            // The class loader is set before any read so that a Parcelable item of this app's
            // classes can be unmarshalled.
            bundle.classLoader = ShoppingCenterMerchantDetailsSheetArgs::class.java.classLoader
            // Three checks run in order: the key must exist, the type must be Parcelable or
            // Serializable, and the value must be non-null. For example, a bundle that maps
            // merchantItem to null passes the first two checks and fails the third.
            val __merchantItem: ShoppingCenterMerchantItem?
            if (!bundle.containsKey("merchantItem"))
                throw IllegalArgumentException("Required argument \"merchantItem\" is missing and does not have an android:defaultValue")
            else if (Parcelable::class.java.isAssignableFrom(ShoppingCenterMerchantItem::class.java) || Serializable::class.java.isAssignableFrom(ShoppingCenterMerchantItem::class.java))
                // The nullable cast accepts the value whether it was stored as Parcelable or as
                // Serializable.
                __merchantItem = bundle.get("merchantItem") as ShoppingCenterMerchantItem?
            else
                throw UnsupportedOperationException(ShoppingCenterMerchantItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            if (__merchantItem == null)
                throw IllegalArgumentException("Argument \"merchantItem\" is marked as non-null but was passed a null value.")

            return ShoppingCenterMerchantDetailsSheetArgs(__merchantItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShoppingCenterMerchantDetailsSheetArgs {
            // Runs the same three checks as fromBundle, but reads from the handle instead of a
            // Bundle.
            val __merchantItem: ShoppingCenterMerchantItem?
            if (!savedStateHandle.contains("merchantItem"))
                throw IllegalArgumentException("Required argument \"merchantItem\" is missing and does not have an android:defaultValue")
            else if (Parcelable::class.java.isAssignableFrom(ShoppingCenterMerchantItem::class.java) || Serializable::class.java.isAssignableFrom(ShoppingCenterMerchantItem::class.java))
                __merchantItem = savedStateHandle.get<ShoppingCenterMerchantItem?>("merchantItem")
            else
                throw UnsupportedOperationException(ShoppingCenterMerchantItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            if (__merchantItem == null)
                throw IllegalArgumentException("Argument \"merchantItem\" is marked as non-null but was passed a null value")

            return ShoppingCenterMerchantDetailsSheetArgs(__merchantItem)
        }
    }
}

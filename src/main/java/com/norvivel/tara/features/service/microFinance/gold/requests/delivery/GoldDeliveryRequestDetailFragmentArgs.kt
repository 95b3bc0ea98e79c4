/*
 * Moves the single optional DeliveryRequestItem argument into and out of a Bundle or a
 * SavedStateHandle under the key "deliveryRequestItem". Writers check by reflection whether the
 * item class is Parcelable, then Serializable, and store nothing if it is neither, so reading back
 * gives null. Readers give null when the key is absent and throw UnsupportedOperationException
 * when the key is present but the class is neither type.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.microInvestment.DeliveryRequestItem
import java.io.Serializable

data class GoldDeliveryRequestDetailFragmentArgs(
    val deliveryRequestItem: DeliveryRequestItem? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DeliveryRequestItem::class.java)) {
            bundle.putParcelable("deliveryRequestItem", this.deliveryRequestItem)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryRequestItem::class.java)) {
            bundle.putSerializable("deliveryRequestItem", this.deliveryRequestItem as Serializable?)
        }
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DeliveryRequestItem::class.java)) {
            // Unlike the Bundle path, the handle is given the value directly; the branch only
            // decides whether anything is stored.
            handle.set("deliveryRequestItem", this.deliveryRequestItem)
        } else if (Serializable::class.java.isAssignableFrom(DeliveryRequestItem::class.java)) {
            handle.set("deliveryRequestItem", this.deliveryRequestItem as Serializable?)
        }
        return handle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoldDeliveryRequestDetailFragmentArgs {
            // Setting the class loader lets the stored item be rebuilt with this app's classes
            // when it is read.
            bundle.setClassLoader(GoldDeliveryRequestDetailFragmentArgs::class.java.classLoader)
            val deliveryRequestItem: DeliveryRequestItem?
            if (bundle.containsKey("deliveryRequestItem")) {
                if (Parcelable::class.java.isAssignableFrom(DeliveryRequestItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(DeliveryRequestItem::class.java)
                ) {
                    // A key stored with a null value yields null here instead of failing the cast.
                    deliveryRequestItem = bundle.get("deliveryRequestItem") as DeliveryRequestItem?
                } else {
                    throw UnsupportedOperationException(
                        DeliveryRequestItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // An absent key gives null, the same as the constructor default.
                deliveryRequestItem = null
            }
            return GoldDeliveryRequestDetailFragmentArgs(deliveryRequestItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GoldDeliveryRequestDetailFragmentArgs {
            val deliveryRequestItem: DeliveryRequestItem?
            if (savedStateHandle.contains("deliveryRequestItem")) {
                if (Parcelable::class.java.isAssignableFrom(DeliveryRequestItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(DeliveryRequestItem::class.java)
                ) {
                    // Same rules as fromBundle: a present key with a null value gives null, an
                    // absent key gives null below.
                    deliveryRequestItem = savedStateHandle.get<DeliveryRequestItem?>("deliveryRequestItem")
                } else {
                    throw UnsupportedOperationException(
                        DeliveryRequestItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                deliveryRequestItem = null
            }
            return GoldDeliveryRequestDetailFragmentArgs(deliveryRequestItem)
        }
    }
}

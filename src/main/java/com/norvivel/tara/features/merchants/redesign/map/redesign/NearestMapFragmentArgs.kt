/*
 * Holds the two navigation arguments for the nearest-map screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "acceptorId" and "info". The writers (toBundle,
 * toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) must agree on these keys.
 * Each reader rejects a source that lacks either key, even though both values may themselves be
 * null. MerchantItem is stored as Parcelable when its class implements it and as Serializable
 * otherwise. That choice is made by a reflection check each time a method runs, not at compile
 * time.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norvivel.tara.data.merchants.redesign.MerchantItem
import java.io.Serializable

data class NearestMapFragmentArgs(
    val acceptorId: String?,
    val info: MerchantItem?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("acceptorId", this.acceptorId)
        // Parcelable is tested first, so a MerchantItem type implementing both interfaces is
        // always stored as Parcelable. The readers use an untyped get, which returns the value in
        // either form.
        if (Parcelable::class.java.isAssignableFrom(MerchantItem::class.java)) {
            result.putParcelable("info", this.info as Parcelable?)
        } else {
            // When neither interface is implemented, the exception escapes before return, so the
            // bundle that already holds acceptorId is discarded rather than handed out half
            // filled.
            if (!Serializable::class.java.isAssignableFrom(MerchantItem::class.java)) {
                throw UnsupportedOperationException("${MerchantItem::class.java.name} must implement Parcelable or Serializable or must " +
                            "be an Enum.")
            }
            result.putSerializable("info", this.info as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("acceptorId", this.acceptorId)
        if (Parcelable::class.java.isAssignableFrom(MerchantItem::class.java)) {
            result.set("info", this.info as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MerchantItem::class.java)) {
                throw UnsupportedOperationException("${MerchantItem::class.java.name} must implement Parcelable or Serializable or must " +
                            "be an Enum.")
            }
            result.set("info", this.info as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NearestMapFragmentArgs {
            // The bundle needs the app's class loader so that a Parcelable MerchantItem can be
            // instantiated when it is read back.
            bundle.setClassLoader(NearestMapFragmentArgs::class.java.classLoader)
            val acceptorId: String?
            if (bundle.containsKey("acceptorId")) {
                acceptorId = bundle.getString("acceptorId")
            } else {
                throw IllegalArgumentException("Required argument \"acceptorId\" is missing and does not have an" +
                            " android:defaultValue")
            }

            if (!bundle.containsKey("info")) {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(MerchantItem::class.java) && !Serializable::class.java
                    .isAssignableFrom(MerchantItem::class.java)
            ) {
                throw UnsupportedOperationException("${MerchantItem::class.java.name}" +
                            " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The unchecked cast throws ClassCastException if "info" holds a value of some
                // other type. A stored null passes through as a null info.
                val info = bundle.get("info") as MerchantItem?
                return NearestMapFragmentArgs(acceptorId, info)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NearestMapFragmentArgs {
            val acceptorId: String?
            if (savedStateHandle.contains("acceptorId")) {
                acceptorId = savedStateHandle["acceptorId"]
            } else {
                throw IllegalArgumentException("Required argument \"acceptorId\" is missing and does not have an" +
                            " android:defaultValue")
            }

            // These are the same checks as fromBundle, so both sources reject the same missing
            // keys and produce equal args for equal contents.
            if (!savedStateHandle.contains("info")) {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(MerchantItem::class.java) && !Serializable::class.java
                    .isAssignableFrom(MerchantItem::class.java)
            ) {
                throw UnsupportedOperationException("${MerchantItem::class.java.name}" +
                            " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val info = savedStateHandle["info"] as MerchantItem?
                return NearestMapFragmentArgs(acceptorId, info)
            }
        }
    }
}

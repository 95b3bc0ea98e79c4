/*
 * Carries nine optional string navigation arguments for the home screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the same key names. The writers always
 * store every key, even when its value is null, and the readers turn a missing key into null. This
 * means a round trip through either container gives back an equal object. Renaming a key requires
 * changing the writer and both readers together.
 */
package com.norvivel.tara.features.home.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every argument is a nullable String that defaults to null, so constructing this class with no
 * arguments is valid.
 */
data class HomeFragmentArgs(
    val groupCode: String? = null,
    val accountNumber: String? = null,
    val charityAccountNumber: String? = null,
    val uid: String? = null,
    val stlid: String? = null,
    val orderId: String? = null,
    val providerId: String? = null,
    val type: String? = null,
    val id: String? = null,
) : NavArgs {
  /**
   * All nine keys are written, so a bundle built here answers containsKey true for each one, even
   * when a value is null.
   */
  fun toBundle(): Bundle = Bundle().apply {
      putString("groupCode", this@HomeFragmentArgs.groupCode)
      putString("accountNumber", this@HomeFragmentArgs.accountNumber)
      putString("charityAccountNumber", this@HomeFragmentArgs.charityAccountNumber)
      putString("uid", this@HomeFragmentArgs.uid)
      putString("stlid", this@HomeFragmentArgs.stlid)
      putString("orderId", this@HomeFragmentArgs.orderId)
      putString("providerId", this@HomeFragmentArgs.providerId)
      putString("type", this@HomeFragmentArgs.type)
      putString("id", this@HomeFragmentArgs.id)
  }

  /**
   * The same as toBundle but for a SavedStateHandle. A null field is still stored under its key,
   * so contains reports true for it.
   */
  fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
      set("groupCode", this@HomeFragmentArgs.groupCode)
      set("accountNumber", this@HomeFragmentArgs.accountNumber)
      set("charityAccountNumber", this@HomeFragmentArgs.charityAccountNumber)
      set("uid", this@HomeFragmentArgs.uid)
      set("stlid", this@HomeFragmentArgs.stlid)
      set("orderId", this@HomeFragmentArgs.orderId)
      set("providerId", this@HomeFragmentArgs.providerId)
      set("type", this@HomeFragmentArgs.type)
      set("id", this@HomeFragmentArgs.id)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeFragmentArgs {
        // This sets the class loader the bundle uses when it unparcels its contents, before any
        // key is read.
        bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
        // Each field follows the same pattern of a key check followed by getString. For example, a
        // bundle holding only "uid" = "42" yields uid "42" and null for the other eight. getString
        // also returns null when the key holds a value that is not a String.
        val __groupCode : String?
        if (bundle.containsKey("groupCode")) {
          __groupCode = bundle.getString("groupCode")
        } else {
          __groupCode = null
        }
        val __accountNumber : String?
        if (bundle.containsKey("accountNumber")) {
          __accountNumber = bundle.getString("accountNumber")
        } else {
          __accountNumber = null
        }
        val __charityAccountNumber : String?
        if (bundle.containsKey("charityAccountNumber")) {
          __charityAccountNumber = bundle.getString("charityAccountNumber")
        } else {
          __charityAccountNumber = null
        }
        val __uid : String?
        if (bundle.containsKey("uid")) {
          __uid = bundle.getString("uid")
        } else {
          __uid = null
        }
        val __stlid : String?
        if (bundle.containsKey("stlid")) {
          __stlid = bundle.getString("stlid")
        } else {
          __stlid = null
        }
        val __orderId : String?
        if (bundle.containsKey("orderId")) {
          __orderId = bundle.getString("orderId")
        } else {
          __orderId = null
        }
        val __providerId : String?
        if (bundle.containsKey("providerId")) {
          __providerId = bundle.getString("providerId")
        } else {
          __providerId = null
        }
        val __type : String?
        if (bundle.containsKey("type")) {
          __type = bundle.getString("type")
        } else {
          __type = null
        }
        val __id : String?
        if (bundle.containsKey("id")) {
          __id = bundle.getString("id")
        } else {
          __id = null
        }
        // Named arguments tie each local to its field, so the constructor's parameter order cannot
        // swap two values.
        return HomeFragmentArgs(
            groupCode = __groupCode,
            accountNumber = __accountNumber,
            charityAccountNumber = __charityAccountNumber,
            uid = __uid,
            stlid = __stlid,
            orderId = __orderId,
            providerId = __providerId,
            type = __type,
            id = __id
        )
      }

    /**
     * This mirrors fromBundle for a SavedStateHandle. Each value is read through the indexed get
     * and typed by the local's String? declaration, and an absent key becomes null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
        val __groupCode : String?
        if (savedStateHandle.contains("groupCode")) {
          __groupCode = savedStateHandle["groupCode"]
        } else {
          __groupCode = null
        }
        val __accountNumber : String?
        if (savedStateHandle.contains("accountNumber")) {
          __accountNumber = savedStateHandle["accountNumber"]
        } else {
          __accountNumber = null
        }
        val __charityAccountNumber : String?
        if (savedStateHandle.contains("charityAccountNumber")) {
          __charityAccountNumber = savedStateHandle["charityAccountNumber"]
        } else {
          __charityAccountNumber = null
        }
        val __uid : String?
        if (savedStateHandle.contains("uid")) {
          __uid = savedStateHandle["uid"]
        } else {
          __uid = null
        }
        val __stlid : String?
        if (savedStateHandle.contains("stlid")) {
          __stlid = savedStateHandle["stlid"]
        } else {
          __stlid = null
        }
        val __orderId : String?
        if (savedStateHandle.contains("orderId")) {
          __orderId = savedStateHandle["orderId"]
        } else {
          __orderId = null
        }
        val __providerId : String?
        if (savedStateHandle.contains("providerId")) {
          __providerId = savedStateHandle["providerId"]
        } else {
          __providerId = null
        }
        val __type : String?
        if (savedStateHandle.contains("type")) {
          __type = savedStateHandle["type"]
        } else {
          __type = null
        }
        val __id : String?
        if (savedStateHandle.contains("id")) {
          __id = savedStateHandle["id"]
        } else {
          __id = null
        }
        // The result uses the same named mapping as fromBundle, so both readers give equal objects
        // for equal contents.
        return HomeFragmentArgs(
            groupCode = __groupCode,
            accountNumber = __accountNumber,
            charityAccountNumber = __charityAccountNumber,
            uid = __uid,
            stlid = __stlid,
            orderId = __orderId,
            providerId = __providerId,
            type = __type,
            id = __id
        )
      }
  }
}

/*
 * Carries nine optional string navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using each property name as its key. toBundle pairs with fromBundle, and
 * toSavedStateHandle with fromSavedStateHandle. Keys must match exactly on both sides, or a value
 * reads back as null. Every field defaults to null, so a missing key never fails.
 */
package com.norvivel.tara.features.home.newDesign

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances holding the same nine values are equal, and copy can change a
 * single argument.
 */
data class NewHomeFragmentArgs(
    val groupCode: String? = null,
    val accountNumber: String? = null,
    val charityAccountNumber: String? = null,
    val uid: String? = null,
    val stlid: String? = null,
    val orderId: String? = null,
    val providerId: String? = null,
    val type: String? = null,
    val id: String? = null
) : NavArgs {
    /**
     * A null field is still written with putString, so its key exists in the Bundle and reads back
     * as null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("groupCode", this@NewHomeFragmentArgs.groupCode)
        putString("accountNumber", this@NewHomeFragmentArgs.accountNumber)
        putString("charityAccountNumber", this@NewHomeFragmentArgs.charityAccountNumber)
        putString("uid", this@NewHomeFragmentArgs.uid)
        putString("stlid", this@NewHomeFragmentArgs.stlid)
        putString("orderId", this@NewHomeFragmentArgs.orderId)
        putString("providerId", this@NewHomeFragmentArgs.providerId)
        putString("type", this@NewHomeFragmentArgs.type)
        putString("id", this@NewHomeFragmentArgs.id)
    }

    /**
     * As in toBundle, null fields are set explicitly, so contains is true for all nine keys
     * afterwards.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("groupCode", this@NewHomeFragmentArgs.groupCode)
        set("accountNumber", this@NewHomeFragmentArgs.accountNumber)
        set("charityAccountNumber", this@NewHomeFragmentArgs.charityAccountNumber)
        set("uid", this@NewHomeFragmentArgs.uid)
        set("stlid", this@NewHomeFragmentArgs.stlid)
        set("orderId", this@NewHomeFragmentArgs.orderId)
        set("providerId", this@NewHomeFragmentArgs.providerId)
        set("type", this@NewHomeFragmentArgs.type)
        set("id", this@NewHomeFragmentArgs.id)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewHomeFragmentArgs {
            // Sets the class loader the Bundle uses if it must unparcel its contents during the
            // reads below.
            bundle.classLoader = NewHomeFragmentArgs::class.java.classLoader
            // Each takeIf yields null when the key is absent, so a Bundle without orderId gives
            // orderId = null rather than an error. A key holding a non-String value also reads as
            // null through getString.
            return NewHomeFragmentArgs(
                groupCode = bundle.takeIf { it.containsKey("groupCode") }?.getString("groupCode"),
                accountNumber = bundle.takeIf { it.containsKey("accountNumber") }
                    ?.getString("accountNumber"),
                charityAccountNumber = bundle.takeIf { it.containsKey("charityAccountNumber") }
                    ?.getString("charityAccountNumber"),
                uid = bundle.takeIf { it.containsKey("uid") }?.getString("uid"),
                stlid = bundle.takeIf { it.containsKey("stlid") }?.getString("stlid"),
                orderId = bundle.takeIf { it.containsKey("orderId") }?.getString("orderId"),
                providerId = bundle.takeIf { it.containsKey("providerId") }?.getString("providerId"),
                type = bundle.takeIf { it.containsKey("type") }?.getString("type"),
                id = bundle.takeIf { it.containsKey("id") }?.getString("id")
            )
        }

        /**
         * get<String> is an unchecked cast, so a stored value of another type throws
         * ClassCastException when assigned to the String? field, unlike Bundle.getString.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewHomeFragmentArgs =
            NewHomeFragmentArgs(
                groupCode = savedStateHandle.takeIf { it.contains("groupCode") }
                    ?.get<String>("groupCode"),
                accountNumber = savedStateHandle.takeIf { it.contains("accountNumber") }
                    ?.get<String>("accountNumber"),
                charityAccountNumber = savedStateHandle.takeIf { it.contains("charityAccountNumber") }
                    ?.get<String>("charityAccountNumber"),
                uid = savedStateHandle.takeIf { it.contains("uid") }?.get<String>("uid"),
                stlid = savedStateHandle.takeIf { it.contains("stlid") }?.get<String>("stlid"),
                orderId = savedStateHandle.takeIf { it.contains("orderId") }?.get<String>("orderId"),
                providerId = savedStateHandle.takeIf { it.contains("providerId") }
                    ?.get<String>("providerId"),
                type = savedStateHandle.takeIf { it.contains("type") }?.get<String>("type"),
                id = savedStateHandle.takeIf { it.contains("id") }?.get<String>("id")
            )
    }
}

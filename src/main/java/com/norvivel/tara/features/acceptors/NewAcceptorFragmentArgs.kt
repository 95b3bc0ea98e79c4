/*
 * Navigation arguments holding a single groupCode string, written to and read from a Bundle or a
 * SavedStateHandle under the same "groupCode" key. On reading, a missing key gives an empty
 * string, while a key that is present with a null value throws IllegalArgumentException.
 */
package com.norvivel.tara.features.acceptors

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewAcceptorFragmentArgs(
    val groupCode: String = "",
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("groupCode", this@NewAcceptorFragmentArgs.groupCode)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("groupCode", this@NewAcceptorFragmentArgs.groupCode)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewAcceptorFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel its values with
            // this app's classes.
            bundle.classLoader = NewAcceptorFragmentArgs::class.java.classLoader
            return NewAcceptorFragmentArgs(
                if (bundle.containsKey("groupCode")) {
                    // For example, a bundle without the key yields groupCode "", and one holding
                    // "A1" yields "A1".
                    bundle.getString("groupCode")
                        ?: throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewAcceptorFragmentArgs =
            NewAcceptorFragmentArgs(
                if (savedStateHandle.contains("groupCode")) {
                    savedStateHandle.get<String>("groupCode")
                        ?: throw IllegalArgumentException("Argument \"groupCode\" is marked as non-null but was passed a null value")
                } else {
                    ""
                },
            )
    }
}

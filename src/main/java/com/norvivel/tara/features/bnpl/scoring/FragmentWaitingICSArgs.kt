/*
 * Holds the single "type" navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. A missing key becomes the default empty string, while a key that is present
 * with a null value throws IllegalArgumentException. Both readers follow the same rule, so either
 * source produces the same args object.
 */
package com.norvivel.tara.features.bnpl.scoring

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentWaitingICSArgs(
    val type: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentWaitingICSArgs {
            // Sets the loader the bundle uses when resolving stored classes, before any value is
            // read.
            bundle.setClassLoader(FragmentWaitingICSArgs::class.java.classLoader)
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = ""
            }
            return FragmentWaitingICSArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FragmentWaitingICSArgs {
            val __type : String?
            if (savedStateHandle.contains("type")) {
                // Read as a nullable String so the explicit null check below can reject it.
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                __type = ""
            }
            return FragmentWaitingICSArgs(__type)
        }
    }
}

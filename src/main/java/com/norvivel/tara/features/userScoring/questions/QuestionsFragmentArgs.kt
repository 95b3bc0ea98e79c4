/*
 * Carries the one optional bnplType navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, using the same key in both. Reading from either source gives null when the key
 * is absent.
 */
package com.norvivel.tara.features.userScoring.questions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuestionsFragmentArgs(
    val bnplType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bnplType", this.bnplType)
        return result
    }
    fun toSavedStateHandle() = SavedStateHandle().also {
        it.set("bnplType", this.bnplType)
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionsFragmentArgs {
            // The class loader is set before reading so that the bundle's values are unpacked with
            // this app's classes.
            bundle.classLoader = QuestionsFragmentArgs::class.java.classLoader
            // A key that is present but holds null also gives null.
            val __bnplType = if (bundle.containsKey("bnplType")) {
                bundle.getString("bnplType")
            } else {
                null
            }
            return QuestionsFragmentArgs(bnplType = __bnplType)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuestionsFragmentArgs {
            val __bnplType = if (savedStateHandle.contains("bnplType")) {
                savedStateHandle.get<String?>("bnplType")
            } else {
                null
            }
            return QuestionsFragmentArgs(bnplType = __bnplType)
        }
    }
}

/*
 * Holds the loan plan screen's navigation arguments, a category id and a title, and converts them
 * to and from a Bundle or SavedStateHandle under the same two keys. Both from methods require both
 * keys and a non-null title and throw IllegalArgumentException otherwise, so a missing argument
 * fails as soon as the arguments are read.
 */
package com.norvivel.tara.features.service.loan.loanPlans

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanPlanFragmentArgs(
    val loanCategoryId: Long,
    val loanCategoryTitle: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("loanCategoryId", this.loanCategoryId)
        result.putString("loanCategoryTitle", this.loanCategoryTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("loanCategoryId", this.loanCategoryId)
        result.set("loanCategoryTitle", this.loanCategoryTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanPlanFragmentArgs {
            // Sets the loader the bundle uses to unparcel its contents, before the first read.
            bundle.classLoader = LoanPlanFragmentArgs::class.java.classLoader
            val __loanCategoryId : Long
            // The key check is needed because getLong returns 0 for a missing key, which would
            // look like a valid id of 0.
            if (bundle.containsKey("loanCategoryId")) {
                __loanCategoryId = bundle.getLong("loanCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"loanCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __loanCategoryTitle : String?
            if (bundle.containsKey("loanCategoryTitle")) {
                __loanCategoryTitle = bundle.getString("loanCategoryTitle")
                // A key that is present but maps to null is rejected as well.
                if (__loanCategoryTitle == null) {
                    throw IllegalArgumentException("Argument \"loanCategoryTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loanCategoryTitle\" is missing and does not have an android:defaultValue")
            }
            return LoanPlanFragmentArgs(__loanCategoryId, __loanCategoryTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanPlanFragmentArgs {
            val __loanCategoryId : Long?
            if (savedStateHandle.contains("loanCategoryId")) {
                // Values come back boxed from SavedStateHandle, so the id is read as a nullable
                // Long, and a stored null is rejected separately from a missing key.
                __loanCategoryId = savedStateHandle["loanCategoryId"]
                if (__loanCategoryId == null) {
                    throw IllegalArgumentException("Argument \"loanCategoryId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loanCategoryId\" is missing and does not have an android:defaultValue")
            }
            val __loanCategoryTitle : String?
            if (savedStateHandle.contains("loanCategoryTitle")) {
                __loanCategoryTitle = savedStateHandle["loanCategoryTitle"]
                if (__loanCategoryTitle == null) {
                    throw IllegalArgumentException("Argument \"loanCategoryTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loanCategoryTitle\" is missing and does not have an android:defaultValue")
            }
            return LoanPlanFragmentArgs(__loanCategoryId, __loanCategoryTitle)
        }
    }
}

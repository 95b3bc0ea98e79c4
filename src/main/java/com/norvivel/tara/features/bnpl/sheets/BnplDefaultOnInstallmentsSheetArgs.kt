/*
 * Carries three Long amounts between a navigation destination and its caller, converting them to
 * and from a Bundle or a SavedStateHandle under fixed string keys. The writers and readers must
 * use the same three key names, since each reader looks up exactly the keys the writer stores. All
 * three values are required: either reader throws IllegalArgumentException at the first missing
 * key, so an instance is only built with every amount present.
 */
package com.norvivel.tara.features.bnpl.sheets

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BnplDefaultOnInstallmentsSheetArgs(
    @JvmField val maxDebtDueAmountUntilNow: Long,
    @JvmField val maxDebtFineAmountUntilNow: Long,
    @JvmField val maxDebtUntilNow: Long
): NavArgs {
    /**
     * Round trip example: BnplDefaultOnInstallmentsSheetArgs(1200, 300, 1500).toBundle() holds
     * three Long entries, and fromBundle on that Bundle returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("maxDebtDueAmountUntilNow", this.maxDebtDueAmountUntilNow)
        result.putLong("maxDebtFineAmountUntilNow", this.maxDebtFineAmountUntilNow)
        result.putLong("maxDebtUntilNow", this.maxDebtUntilNow)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("maxDebtDueAmountUntilNow", this.maxDebtDueAmountUntilNow)
        result.set("maxDebtFineAmountUntilNow", this.maxDebtFineAmountUntilNow)
        result.set("maxDebtUntilNow", this.maxDebtUntilNow)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BnplDefaultOnInstallmentsSheetArgs {
            // Sets this class's loader on the Bundle before any value is read from it.
            bundle.classLoader = BnplDefaultOnInstallmentsSheetArgs::class.java.classLoader
            val _maxDebtDueAmountUntilNow : Long
            // Keys are checked in field order. A Bundle missing both the fine and total amounts
            // therefore reports only the fine amount.
            if (bundle.containsKey("maxDebtDueAmountUntilNow")) {
                _maxDebtDueAmountUntilNow = bundle.getLong("maxDebtDueAmountUntilNow")
            } else {
                throw IllegalArgumentException("Required argument \"maxDebtDueAmountUntilNow\" is missing and does not have an android:defaultValue")
            }
            val _maxDebtFineAmountUntilNow : Long
            if (bundle.containsKey("maxDebtFineAmountUntilNow")) {
                _maxDebtFineAmountUntilNow = bundle.getLong("maxDebtFineAmountUntilNow")
            } else {
                throw IllegalArgumentException("Required argument \"maxDebtFineAmountUntilNow\" is missing and does not have an android:defaultValue")
            }
            val _maxDebtUntilNow : Long
            if (bundle.containsKey("maxDebtUntilNow")) {
                _maxDebtUntilNow = bundle.getLong("maxDebtUntilNow")
            } else {
                throw IllegalArgumentException("Required argument \"maxDebtUntilNow\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional in constructor order: due, fine, total.
            return BnplDefaultOnInstallmentsSheetArgs(_maxDebtDueAmountUntilNow,_maxDebtFineAmountUntilNow,_maxDebtUntilNow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BnplDefaultOnInstallmentsSheetArgs {
            // The value is held as a nullable Long because a SavedStateHandle can store null under
            // a present key. That case throws here instead of producing an instance.
            val _maxDebtDueAmountUntilNow : Long?
            if (savedStateHandle.contains("maxDebtDueAmountUntilNow")) {
                _maxDebtDueAmountUntilNow = savedStateHandle["maxDebtDueAmountUntilNow"]
                if (_maxDebtDueAmountUntilNow == null) {
                    throw IllegalArgumentException("Argument \"maxDebtDueAmountUntilNow\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maxDebtDueAmountUntilNow\" is missing and does not have an android:defaultValue")
            }
            val _maxDebtFineAmountUntilNow : Long?
            if (savedStateHandle.contains("maxDebtFineAmountUntilNow")) {
                _maxDebtFineAmountUntilNow = savedStateHandle["maxDebtFineAmountUntilNow"]
                if (_maxDebtFineAmountUntilNow == null) {
                    throw IllegalArgumentException("Argument \"maxDebtFineAmountUntilNow\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maxDebtFineAmountUntilNow\" is missing and does not have an android:defaultValue")
            }
            val _maxDebtUntilNow : Long?
            if (savedStateHandle.contains("maxDebtUntilNow")) {
                _maxDebtUntilNow = savedStateHandle["maxDebtUntilNow"]
                if (_maxDebtUntilNow == null) {
                    throw IllegalArgumentException("Argument \"maxDebtUntilNow\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maxDebtUntilNow\" is missing and does not have an android:defaultValue")
            }
            return BnplDefaultOnInstallmentsSheetArgs(_maxDebtDueAmountUntilNow,_maxDebtFineAmountUntilNow,_maxDebtUntilNow)
        }

    }
}

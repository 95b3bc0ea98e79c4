/*
 * Wraps SheetNoAuthBinding.inflate as a function object so AuthWarningBottomSheet can pass it to
 * BaseBottomSheetDialogFragment to create its binding.
 */
package com.norvivel.tara.features.loan.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.databinding.SheetNoAuthBinding

internal object SheetBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> SheetNoAuthBinding {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): SheetNoAuthBinding {
        return SheetNoAuthBinding.inflate(p1, p2, p3)
    }
}

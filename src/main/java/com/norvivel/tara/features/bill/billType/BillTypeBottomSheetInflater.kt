/*
 * Inflates the bill type sheet's view binding as a function object, passing the inflater, parent
 * and attach flag straight to the generated inflate.
 */
package com.norvivel.tara.features.bill.billType

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.databinding.BillTypeBottomSheetBinding

object BillTypeBottomSheetInflater : (LayoutInflater, ViewGroup?, Boolean) -> BillTypeBottomSheetBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): BillTypeBottomSheetBinding =
        BillTypeBottomSheetBinding.inflate(p1, p2, p3)
}

package com.norvivel.tara.features.bill.payment

/** States the confirm sheet writes into BillSharedViewModel: the payment's outcome and its loading. */
object Helper {
    const val STATE_TWO = 2
    const val STATE_THREE = 3
    const val SHOW_LOADING = 1
    const val HIDE_LOADING = 0
}

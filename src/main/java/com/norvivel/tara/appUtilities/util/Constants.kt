package com.norvivel.tara.appUtilities.util

object Constants {
    /** The key under which the gold order details screen (GoldOrderDetailFragmentArgs) reads its order. */
    const val ARG_MICRO_ORDER_UID = "orderId"
}

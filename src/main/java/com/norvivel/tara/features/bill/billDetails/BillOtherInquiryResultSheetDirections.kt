/*
 * Builds two steps from the other-bill inquiry result sheet: one to the other-bill screen with an
 * int from, and one back to the sheet itself with a billType string.
 */
package com.norvivel.tara.features.bill.billDetails

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class BillOtherInquiryResultSheetDirections private constructor() {
    /**
     * Both steps share this type, and each carries exactly one bundle pair.
     */
    private data class Action(override val actionId: Int, val args: Pair<String, Any?>) : NavDirections {
        override val arguments get() = bundleOf(args)
    }

    companion object {
        fun actionBillOtherInquiryResultToOtherBill(from: Int): NavDirections =
            Action(R.id.action_billOtherInquiryResult_to_otherBill, "from" to from)

        fun actionBillOtherInquiryResultSelf(billType: String): NavDirections =
            Action(R.id.action_billOtherInquiryResult_self, "billType" to billType)
    }
}

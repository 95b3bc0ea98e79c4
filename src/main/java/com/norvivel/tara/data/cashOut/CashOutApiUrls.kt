/*
 * Relative endpoint paths for starting and finalizing a cash-out; braces mark path placeholders.
 */
package com.norvivel.tara.data.cashOut

class CashOutApiUrls {
    companion object {
        const val cashOutUrl = "club/ellazo/v1/cash-out/account/{accountNumber}"
        const val cashOutFinalizeUrl = "club/ellazo/v1/cash-out/{uid}/finalize"
    }
}

/*
 * Relative endpoint path templates for requesting, confirming and rejecting a mobile account
 * transfer, with braced placeholders filled from call arguments.
 */
package com.norvivel.tara.data.transfer

class TransferApiUrls {

    companion object {
        const val checkingAccountToTransferNew =
            "club/ellazo/v1/transfer/mobile/request/{mobileNumber}/account/{accountNumber}"
        /**
         * Confirm and reject differ only in their second-to-last segment and both take the same
         * traceNumber placeholder.
         */
        const val confirmAccountToTransferNew =
            "club/ellazo/v1/transfer/mobile/confirm/{traceNumber}"
        const val rejectAccountToTransferNew =
            "club/ellazo/v1/transfer/mobile/reject/{traceNumber}"
    }
}

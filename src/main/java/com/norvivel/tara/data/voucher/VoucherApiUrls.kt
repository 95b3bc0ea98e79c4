/*
 * Relative endpoint paths for voucher calls in v3 and v4 variants, where the check path has brace
 * placeholders for mobile, nationalCode and merchantId.
 */
package com.norvivel.tara.data.voucher

class VoucherApiUrls {
    companion object {

        const val activeMerchantUrl = "voucher/api/v3/activeMerchant"
        const val activeMerchantUrlV4 = "voucher/api/v4/activeMerchant"
        const val purchaseVoucherUrl = "voucher/api/v3/pay"
        const val purchaseVoucherUrlV4 = "voucher/api/v4/payAndActive"
        const val historyUrl = "voucher/api/v4/history"
        const val shahkarCheckV4 = "voucher/api/v4/checkShahkar/{mobile}/{nationalCode}/{merchantId}"
    }
}

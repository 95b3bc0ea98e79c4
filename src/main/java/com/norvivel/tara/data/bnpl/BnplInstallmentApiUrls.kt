/*
 * Collects relative endpoint paths as compile-time constants in a companion object, so they can
 * serve as annotation arguments or plain strings without an instance. Most entries come in pairs,
 * one under bnpl and a matching one under gandombnpl, and the two versions of a pair do not always
 * match.
 */
package com.norvivel.tara.data.bnpl

class BnplInstallmentApiUrls {
    companion object {
        const val bnplAddAccountUrl = "bnpl/api/v1/invite/add"
        const val bnplPaidUrlV3 = "bnpl/api/v3/purchase/paid"
        const val bnplPaidUrlV3BnplSpecific = "gandombnpl/api/v3/purchase/paid"
        const val bnplPaidUrl = "bnpl/api/v2/purchase/paid"
        const val bnplUnpaidUrl = "bnpl/api/v3/purchase/unpaidInstallment"
        const val bnplSpecUnpaidUrl = "gandombnpl/api/v3/purchase/unpaidInstallment"
        /**
         * The segment in braces is a placeholder that must be replaced with a real value before
         * the path is requested; the same holds for the other braced segments below.
         */
        const val bnplInstallmentUrlV2 = "bnpl/api/v2/installment/{purchase-id}"
        const val bnplInstallmentUrlV2BnplSpecific =
            "gandombnpl/api/v2/installment/{purchase-id}"
        const val bnplPaymentUrl = "bnpl/api/v1/installment/{installmentId}/payback/ipg"
        const val bnplPaymentUrlBnplSpecific =
            "gandombnpl/api/v1/installment/{installmentId}/payback/ipg"
        /**
         * The receipt paths differ in version, v1 here and v3 for the gandombnpl one, so neither
         * can be built from the other by swapping the prefix.
         */
        const val bnplReceiptUrl = "bnpl/api/v1/installment/payback/receipt/{settlementId}"
        const val bnplSpecReceiptUrl =
            "gandombnpl/api/v3/installment/payback/receipt/{settlementId}"
        const val bnplInstallmentUrl = "bnpl/api/v1/installment/user"
        const val bnplCurrentUrlV3 = "bnpl/api/v3/purchase/current"
        const val bnplCurrentWithTotalDebtV3 = "bnpl/api/v3/purchase/currentWithTotalDebt"
        const val bnplCurrentWithTotalDebtV3BnplSpecific =
            "gandombnpl/api/v3/purchase/currentWithTotalDebt"
        const val bnplMultiPayUrl = "bnpl/api/v3/installment/paybackMultiSelectedInstallment/ipg"
        const val bnplSpecMultiPayUrl =
            "gandombnpl/api/v3/installment/paybackMultiSelectedInstallment/ipg"
        const val bnplDefaultPay = "bnpl/api/v3/installment/paybackAllInstallment/ipg"
        const val paybackMulti = "bnpl/api/v3/installment/{mobileNumber}/paybackMulti/ipg"
    }
}

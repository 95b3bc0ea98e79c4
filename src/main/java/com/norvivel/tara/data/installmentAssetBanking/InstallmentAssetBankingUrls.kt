/*
 * Collects the relative endpoint paths for installment calls. The facility installment path is
 * built on the v2 root, while the other two paths use v1.
 */
package com.norvivel.tara.data.installmentAssetBanking

class InstallmentAssetBankingUrls {
    companion object {
        const val rootPath = "club/ellazo/v1"
        const val rootPathV2 = "club/ellazo/v2"
        const val installmentAssetBankingUrl = "$rootPathV2/facility-instalment/"
        const val installmentB2CUrl = "$rootPath/b2c-facility-instalment/"
        const val loanPaymentUrl = "$rootPath/cashIn/ipg/account/instalment/{accountNumber}"
    }
}

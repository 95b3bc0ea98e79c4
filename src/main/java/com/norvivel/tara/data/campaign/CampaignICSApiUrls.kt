/*
 * Relative endpoint paths. Each one holds a {contractId} placeholder that is filled per contract,
 * so every one of these requests is scoped to a single contract.
 */
package com.norvivel.tara.data.campaign

class CampaignICSApiUrls {

    /**
     * Because these are const vals, the strings are compile-time constants and can be used as
     * annotation arguments.
     */
    companion object {
        const val termConditionContractUserInfo = "club/ellazo/contract/v1/term-condition/{contractId}"
        const val addToTermConditionContract = "club/ellazo/contract/v1/term-condition/add/{contractId}"
        const val campaignInfo = "club/ellazo/v1/campaign/info/{contractId}"
        const val step = "kyc/api/v1/ics/step/{contractId}"
        const val request = "kyc/api/v1/ics/request/{contractId}"
        const val otpResend = "kyc/api/v1/ics/resend-otp/{contractId}"
        const val otpVerify = "kyc/api/v1/ics/verify-otp/{contractId}"
        const val otpRequest = "kyc/api/v1/ics/otp-request/{contractId}"
    }
}

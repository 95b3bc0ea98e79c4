/*
 * Holds relative endpoint paths for the loan registration service, all under "register_loan/api/",
 * grouped by API version in the region markers. Several operations appear once per version, such
 * as the customer inquiry in the old group, v1, v5 and v6, so changing a flow means picking the
 * constant for the version it targets. Because these are const vals, their values are inlined into
 * callers at compile time and can serve as annotation arguments. Callers must be recompiled after
 * a path changes.
 */
package com.norvivel.tara.data.loan

class LoanApiUrls {
    //region Old
    companion object {
        /**
         * The old group has no "B2C" segment and uses camelCase names, unlike every later group.
         */
        const val registerCustomerInquiryUrl = "register_loan/api/v1/customer/registerCustomerInquiry"
        const val loanPaymentPlan = "register_loan/api/v1/customer/loanPaymentPlan"
        const val updateLoanPaymentPlanCustomer = "register_loan/api/v1/customer/updateLoanPaymentPlanCustomer"
        const val registerCertificateUrl = "register_loan/api/v1/customer/registerCertificate"
        const val currentStatusUrl = "register_loan/api/v2/customer/currentStatus"
        const val completeCustomerInfoUrl = "register_loan/api/v1/customer/completeCustomerInfo"
        const val getCustomerRuleUrl = "register_loan/api/v1/customer/getCustomerRule"
        //endregion
        //region apiV1
        const val REGISTER_CUSTOMER_INQUIRY_URL = "register_loan/api/B2C/v1/customer/registerCustomerInquiry"
        /**
         * Many v1 paths end in a "B2CV1" suffix that their v5 counterparts drop, so the path tail
         * is not a stable key across versions.
         */
        const val GET_CUSTOMER_RULE_URL = "register_loan/api/B2C/v1/customer/getCustomerRuleB2CV1"
        const val PAY_LOAN_FEES_URL =
            "register_loan/api/B2C/v1/customer/registerCustomerInstallmentToPay"
        const val SERVICES_COST_PAYMENT_URL =
            "register_loan/api/B2C/v1/customer/customerFinalPaymentB2CV1"
        const val GET_CURRENT_STATUS_URL = "register_loan/api/B2C/v1/customer/currentStatus"
        const val REGISTER_CERTIFICATE_URL =
            "register_loan/api/B2C/v1/customer/registerCertificateB2CV1"
        const val GET_WARRANTY_CONDITION_DETAILS_URL =
            "register_loan/api/B2C/v1/customer/getWarrantyConditionDetailB2CV1"
        const val RESEND_CUSTOMER_CHECK_URL =
            "register_loan/api/B2C/v1/customer/resendCustomerCheck"
        const val COMPLETE_CUSTOMER_INFO_URL =
            "register_loan/api/B2C/v1/customer/completeCustomerInfoB2CV1"
        const val GET_LOAN_PAYMENT_PLAN_URL =
            "register_loan/api/B2C/v1/customer/loanPlanPolicyB2C"

//endregion

        //region apiV2
        const val GET_WARRANTY_CONDITION_DETAILS_URL_V2 =
            "register_loan/api/B2C/v2/customer/getWarrantyConditionDetailB2CV2"
        /**
         * The name says V2, but the path segment after v2 still ends in "B2CV1"; go by the path
         * string, not the name.
         */
        const val UPLOAD_FILE_URL_V2 = "register_loan/api/B2C/v2/customer/sendCustomerCheckB2CV1"
        const val REGISTER_TRACKING_CODE_URL =
            "register_loan/api/B2C/v2/customer/sendTrackingPostCode"
        const val DELIVER_CHECK_LIST_URL =
            "register_loan/api/B2C/v2/customer/sendCheck"

//endregion

//region apiV3
        const val FIXED_INCOME_FUND_LIST =
            "register_loan/api/B2C/v3/customer/getIncomeConditions"
        const val GET_FIXED_INCOME_FUND_OTP =
            "register_loan/api/B2C/v3/customer/sendOtp"
        const val VERIFY_OTP =
            "register_loan/api/B2C/v3/customer/verifyOtp"
        const val AVAILABLE_FIXED_INCOME_FUND_LIST =
            "register_loan/api/B2C/v3/customer/inquiryCollateral"
//endregion
//region apiV4
    const val GET_MAIN_LOAN_HUB_URL_V4 = "register_loan/api/B2C/v4/customer/fillHubProcessStepB2CV4"
//endregion
//region apiV5
        const val REGISTER_CUSTOMER_INQUIRY_URL_V5 =
            "register_loan/api/B2C/v5/loan/registerCustomerInquiry"
        const val POSTAL_ADDRESS_URL_V5 = "register_loan/api/B2C/v5/loan/postAddress"
        const val GET_CUSTOMER_RULE_URL_V5 = "register_loan/api/B2C/v5/loan/getCustomerRule"
        const val PAY_LOAN_FEES_URL_V5 =
            "register_loan/api/B2C/v5/loan/registerCustomerInstallmentToPay"
        const val SERVICES_COST_PAYMENT_URL_V5 =
            "register_loan/api/B2C/v5/loan/customerFinalPayment"
        const val GET_CURRENT_STATUS_URL_V5 = "register_loan/api/B2C/v5/loan/currentStatus"
        const val REGISTER_CERTIFICATE_URL_V5 =
            "register_loan/api/B2C/v5/loan/registerCertificate"
        const val GET_MAIN_LOAN_HUB_URL_V5 =
            "register_loan/api/B2C/v5/loan/fillHubProcessStep"
        const val GET_WARRANTY_CONDITION_DETAILS_URL_V5 =
            "register_loan/api/B2C/v5/loan/getWarrantyConditionDetail"
        /**
         * GET_CHEQUE_REGISTER_GUIDE sits among the v5 constants but points at a v2 customer path;
         * GET_CHEQUE_REGISTER_GUIDE_V5 below is the v5 loan one.
         */
        const val GET_CHEQUE_REGISTER_GUIDE =
            "register_loan/api/B2C/v2/customer/getWarrantyConditionDetailB2CRejectCheck"
        const val GET_CHEQUE_REGISTER_GUIDE_V5 =
            "register_loan/api/B2C/v5/loan/getWarrantyConditionDetailB2CRejectCheck"
        const val UPLOAD_FILE_URL_V5 = "register_loan/api/B2C/v5/loan/sendCustomerCheck"
        const val REGISTER_TRACKING_CODE_URL_V5 =
            "register_loan/api/B2C/v5/loan/sendTrackingPostCode"
        const val DELIVER_CHECK_LIST_URL_V5 =
            "register_loan/api/B2C/v5/loan/sendCheck"
        const val FIXED_INCOME_FUND_LIST_V5 =
            "register_loan/api/B2C/v5/loan/getIncomeConditions"
        const val AVAILABLE_FIXED_INCOME_FUND_LIST_V5 =
            "register_loan/api/B2C/v5/loan/inquiryCollateral"
        /**
         * CANCEL_LOAN_REGISTER has no version suffix in its name although its path is v5.
         */
        const val CANCEL_LOAN_REGISTER = "register_loan/api/B2C/v5/loan/cancelLoanRegister"
        const val GET_LOAN_PAYMENT_PLAN_URL_V5 =
            "register_loan/api/B2C/v5/loan/loanPlanPolicy"
        const val COMPLETE_CUSTOMER_INFO_URL_V5 =
            "register_loan/api/B2C/v5/loan/completeCustomerInfo"
        const val INQUIRY_CRYPTO_V5 = "register_loan/api/B2C/v5/loan/inquiryCrypto"
        //endregion

//region Api_v6
        const val ALLOCATION_INQUIRY = "register_loan/api/B2C/v6/loan/loanAllocationInquiry"

        const val REGISTER_CUSTOMER_INQUIRY_URL_V6 =
            "register_loan/api/B2C/v6/loan/registerCustomerInquiry"

        /**
         * The name says update payment plan, but the path targets insertLoanPlanAndWarrantyType,
         * so search by path when matching it to server behaviour.
         */
        const val UPDATE_LOAN_PAYMENT_PLAN = "register_loan/api/B2C/v6/loan/insertLoanPlanAndWarrantyType"

        const val INQUIRY_POSTAL_CODE = "register_loan/api/B2C/v6/loan/getPostalCode"

        /**
         * GET_FIXED_INCOME_FUND_OTP_V6 is the v6 form of the v3 sendOtp path in
         * GET_FIXED_INCOME_FUND_OTP.
         */
        const val GET_FIXED_INCOME_FUND_OTP_V6 =
            "register_loan/api/B2C/v6/loan/sendOtp"
//endregion
        const val INQUIRY_CRYPTO = "register_loan/api/B2C/v4/customer/inquiryCrypto"
        /**
         * LOCK_CRYPTO has no v5 or v6 counterpart in this class.
         */
        const val LOCK_CRYPTO = "register_loan/api/B2C/v4/customer/lockCrypto"
    }
}

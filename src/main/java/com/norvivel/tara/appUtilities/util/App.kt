/*
 * Holds only string constants in a companion object, so code reads them as App.NAME without an
 * instance. As const val, each value is inlined at compile time wherever it is used. Matching is
 * by exact, case-sensitive text: several constants here share a value and are interchangeable,
 * while near-namesakes in other holders differ.
 */
package com.norvivel.tara.appUtilities.util

class App {
    companion object {
        const val Package = "PACKAGE"
        /**
         * ANDROID and DEVICE_TYPE further down carry the same value, so a check against either
         * accepts the other; IOS differs only in its suffix.
         */
        const val ANDROID = "DEVICE_TYPE_ANDROID"
        const val IOS = "DEVICE_TYPE_IOS"
        const val PREFERENCES = "PREFERENCES"
        const val BASE_URL = "BASE_URL"
        const val RESOURCES = "RESOURCES"
        /**
         * From here the values switch to lower camel case and must be matched with that exact
         * spelling.
         */
        const val NATIONAL_CODE = "nationalCode"
        const val UID = "uid"
        const val MOBILE_ID = "mobileId"
        const val CHANNEL_NAME = "channelName"
        const val MOBILE = "mobile"
        const val REGISTER_TIME = "registerTime"
        const val SUPPORT_PHONE = "5550"
        /**
         * These values are PascalCase words that differ from the constant names; for example,
         * CashOut_BOTTOM_SHEET holds CashOutSheet.
         */
        const val ACCOUNT_BARCODE_BOTTOM_SHEET = "AccountBarcodeBottomSheet"
        const val CREDIT_BOTTOM_SHEET = "CreditTransferBottomSheet"
        const val CashOut_BOTTOM_SHEET = "CashOutSheet"
        const val IPG_BOTTOM_SHEET = "IpgBottomSheet"
        const val LOAN = "Loan"
        const val CHARGE_SERVICE = "charge_service"
        const val NET_SERVICE = "net_service"
        /**
         * KYC media have two parallel spellings, underscore forms such as kyc_pic and dotted forms
         * such as kyc.pic, and the two never compare equal.
         */
        const val KYC_PICTURE = "kyc_pic"
        const val KYC_VIDEO = "kyc_video"
        const val LOYALTY_POINT = "loyaltyPoint"
        const val CHEQUE_PICTURE = "kyc_cheque"
        const val CHEQUE_PICTURE_TAG = "kyc.cheque"
        const val KYC_PICTURE_TAG = "kyc.pic"
        const val KYC_VIDEO_TAG = "kyc.video"
        const val CASH_IN_IPG = "ipg"
        const val CASH_IN_MPG = "mpg"
        const val ALERT_BOTTOM_SHEET = "AlertBottomSheet"
        const val QUERY_TOKEN = "token"
        const val NAME = "name"
        const val SHOW_AMOUNT = "showAmount"
        const val RATING_RESULT = "ratingResult"
        /**
         * CHANNEL (app_auth) and CHANNEL_NAME (channelName) are different values despite their
         * similar names.
         */
        const val CHANNEL = "app_auth"
        const val ID_CARD_TIME = "idCardTime"
        const val LOCATION_LAT = "location_lat"
        const val LOCATION_LNG = "location_lng"
        const val LOAN_STATUS = "loan_status"
        const val MELLAT_LOAN_STATUS = "mellat_loan_status"
        /**
         * ID_CARD_FRONT and AUTH_PICTURE both hold IMAGE, while ID_CARD_BACK holds IMAGE_BACK, so
         * a front-side check can't be told from a picture check by value.
         */
        const val ID_CARD_FRONT = "IMAGE"
        const val SHAHKAR_CONFIRMED = "SHAHKAR_CONFIRMED"
        const val AUTH_CONFIRMED = "CONFIRMED"
        const val AUTH_REJECTED = "REJECTED"
        const val AUTH_PICTURE = "IMAGE"
        const val AUTH_VIDEO = "VIDEO"
        const val ID_CARD_BACK = "IMAGE_BACK"
        const val ID_CARD_UPLOADED = "ID_CARD_UPLOADED"
        const val VIDEO_TIME = "videoTime"
        const val MTN = "MTN"
        const val RighTel = "RighTel"
        const val MCI = "MCI"
        const val TopUp = "TOPUP"
        const val KEY_SCORING = "scoring"
        /**
         * These permission-asked keys mix camelCase and snake_case values;
         * user_asked_location_permission_before is the snake_case one.
         */
        const val USER_ASKED_PIC_PERMISSIONS_BEFORE = "userAskedPicPermissionsBefore"
        const val USER_ASKED_NOTIFICATION_PERMISSIONS_BEFORE =
            "userAskedNotificationPermissionsBefore"
        const val USER_ASKED_LOCATION_PERMISSION_BEFORE =
            "user_asked_location_permission_before"
        const val USER_ASKED_VIDEO_PERMISSIONS_BEFORE = "userAskedVideoPermissionsBefore"
        const val BIRTHDAY = "birthDay"
        const val B_P_CREDIT = "bpcredit"
        const val BNPL_MORE_INFO_URL = "bnpl_moreInfo_url"
        const val BNPL_TERMS_AND_CONDITIONS_URL = "bnpl_termsAndConditions_url"
        const val MELLAT_LOAN_TERMS_CONDITION = "mellatLoan_termsAndConditions_url"
        const val MELLAT_LOAN_MORE_INFO = "mellatLoan_moreInfo_url"
        const val MELLAT_POST_LOAN_TERMS_CONDITION = "mellatLoan_termsAndConditions_post_url"
        const val MELLAT_LOAN_COLLATERAL_CRYPTO_TERMS_CONDITION = "mellatLoan_termsAndConditions_crypto_url"
        const val MELLAT_COLLATERAL_LOAN_TERMS_CONDITION = "mellatLoan_termsAndConditions_collateral_url"

        const val B2C_LOAN_MORE_INFO = "B2CLoan_moreInfo_url"

        const val DEVICE_TYPE = "DEVICE_TYPE_ANDROID"

        /**
         * String forms of all, true and false, for comparing against text rather than Boolean
         * values.
         */
        const val ALL_VALUE = "all"
        const val TRUE_VALUE = "true"
        const val FALSE_VALUE = "false"
        const val NETWORK_TIMEOUT = "NETWORK_TIMEOUT"
        /**
         * TRANSACTION_PATH_PREFIX is transactions, whereas TRS_PATH_PREFIX and TRS further down
         * both hold trs and are interchangeable.
         */
        const val TRANSACTION_PATH_PREFIX = "transactions"
        const val EMPTY_UNPAID_INSTALLMENT = "emptyUnpaidInstallment"
        const val EMPTY_UNPAID_INSTALLMENT_SPEC = "emptyUnpaidInstallmentSpec"


        const val TRS_PATH_PREFIX = "trs"

        /**
         * AUTH_WAITING and WAITING below share the value WAITING, while AUTH_CONFIRMED and
         * AUTH_REJECTED above use CONFIRMED and REJECTED with no prefix.
         */
        const val AUTH_WAITING = "WAITING"
        const val KYC_AUTH = "AUTH_KYC"
        const val NO_AUTH = "NO_AUTH"

        const val ACTIVE_CHANNEL = "activeChannel"
        const val TERM_CONDITION_CONTRACT = "termConditionContract"

        const val AUTHORIZED = "AUTHORIZED"
        const val WAITING = "WAITING"
        const val INCOMPATIBLE = "INCOMPATIBLE"

        const val INACTIVATION = "INACTIVATION"
        const val ACTIVATION = "ACTIVATION"

        /**
         * NORMAL variants exist for all three codes above, but EXTRA variants exist for only two.
         */
        const val MTN_NORMAL = "MTN_NORMAL"
        const val RighTel_NORMAL = "RighTel_NORMAL"
        const val MCI_NORMAL = "MCI_NORMAL"

        const val MTN_EXTRA = "MTN_EXTRA"
        const val RighTel_EXTRA = "RighTel_EXTRA"

        const val TRS = "trs"
        const val STL = "stlid"
        const val BUILD_NUMBER = "build-number"
        const val KEY_TERMINATE = "terminate"
        const val KEY_REMOVE_DD_ACCESS = "key_remove_dd_access"
        const val KEY_VIDEO_DOC_TYPE = "key_video_doc_type"
        const val KEY_VIDEO_DOC_URL = "key_video_doc_url"
        const val KEY_VIDEO_DOC_ID = "key_video_doc_id"
        const val PREFERENCES_NAME = "PREFERENCES_NAME"

        const val KEY_DELETE_ACCOUNT = "deleteAccount"
        const val KEY_ADD_ACCOUNT = "addAccount"
        const val KEY_ADD_ACCOUNT_GIFT = "addAccountGift"
        const val SNACK_RESULT_GIFT_CARD = "snackResultGiftCard"

        const val CARD_FILTER = "card_filter"
        const val CASHBACK_FILTER = "cashback_filter"
        const val OFFLINE_FILTER = "offline_filter"
        const val ONLINE_FILTER = "online_filter"
        const val CITY_FILTER = "city_filter"
        /**
         * OFFLINE_BANNER and ONLINE_BANNER hold BRAND and ONLINE_MERCHANT, values unrelated to
         * their names, so search by value, not by name.
         */
        const val OFFLINE_BANNER = "BRAND"
        const val ONLINE_BANNER = "ONLINE_MERCHANT"
        const val KEY_REFERRAL_CODE = "referralCodeKey"
        const val URL_IN_APP_ALERT = "urlInApp"
        const val DEEP_LINK_ALERT = "deepLink"

        const val KEY_ACTIVATION_GIFT_CARD_RESULT = "activationGiftCardResult"
        /**
         * INSTITUTIONAL_INSTALLMENTS holds CREDIT, unlike its name; the three payment types after
         * it hold SINGLE, MULTIPLE and NO_PAYMENT.
         */
        const val INSTITUTIONAL_INSTALLMENTS = "CREDIT"
        const val INSTALLMENT_PAYMENT_TYPE_SINGLE = "SINGLE"
        const val INSTALLMENT_PAYMENT_TYPE_MULTIPLE = "MULTIPLE"
        const val INSTALLMENT_PAYMENT_TYPE_NO_PAYMENT = "NO_PAYMENT"
        const val TERM_CONDITION_MORE_INFO = "term_condition_url"

    }
}

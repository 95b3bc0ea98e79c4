/*
 * Holds fixed string keys for screens, tabs, buttons and other user actions across the app, so
 * callers use a Kotlin constant instead of typing the text. Every key is a const val String in the
 * companion object of KeysMetric, so a caller reads it as KeysMetric.NAME with no instance and no
 * shared state. Most values join a path from screen to control with underscores, for example home,
 * account, share, adduser, button. Nothing here checks that a value is unique or well formed. The
 * string value, not the Kotlin name, is what a caller passes on, and several names and values
 * disagree in wording.
 */
package com.norvivel.tara.appUtilities.util

import androidx.compose.runtime.internal.StabilityInferred

/**
 * KeysMetric declares no constructor parameters, fields or methods of its own, so an instance
 * carries nothing; every key is reached through the companion.
 */
@StabilityInferred(parameters = 1)
class KeysMetric {
    /**
     * Every member is const val, so each value is fixed at compile time and inlined at each place
     * that reads it; a changed value reaches callers only when they are compiled again. A const
     * val can't be built from runtime data, so keys that look parameterised, such as the
     * acceptorId ones, hold one fixed text.
     */
    companion object {
        /**
         * The name and value use different wording here (Home_Home holds home_tab), as several
         * keys below do, so search by value when matching what a caller sends.
         */
        const val Home_Home: String = "home_tab"

        /**
         * Both values start with bnpl_installments, which differs from the installments_tab and
         * home_bnpl prefixes further down, so a match on one of these prefixes misses the others.
         */
        const val BNPL_INSTALLMENTS_TAB: String = "bnpl_installments_tab"
        const val BNPL_INSTALLMENTS_SETTLEMENT_OF_DEBTS_BUTTON: String =
            "bnpl_installments_settlementOfDebts_button"

        /**
         * SIGNUP_ names map to values that start with either register_ or sign_up_, and a prefix
         * match groups keys by the value, not the name. For example, SIGNUP_TERMS_CONDITIONS
         * yields register_terms_conditions, while SIGNUP_NEXT yields sign_up_next.
         */
        const val SIGNUP_TERMS_CONDITIONS: String = "register_terms_conditions"
        /**
         * The two LOGIN_DETECTED keys differ only in their last word, pincode or biometric, so
         * there is one value per login method.
         */
        const val LOGIN_DETECTED_PIN_CODE: String = "login_via_pincode"
        const val LOGIN_DETECTED_BIOMETRIC: String = "login_via_biometric"
        /**
         * SIGNUP_NEXT and REGISTER_NEXT are distinct values, sign_up_next and register_next, so
         * using one in place of the other changes the key a caller sends.
         */
        const val SIGNUP_NEXT: String = "sign_up_next"
        const val REGISTER_NEXT: String = "register_next"
        const val SIGNUP_CORRECT_NUMBER: String = "sign_up_correct_number"
        const val SIGNUP_RESEND_ACTIVE_CODE: String = "sign_up_resend_activation_code"

        /**
         * These home values start with home_, the same prefix as the home_tab value of Home_Home,
         * even though the constant names differ.
         */
        const val HOME_BALANCE: String = "home_balance"
        const val HOME_ACCOUNTS_SCROLL_AND_STOP_SELECTED_ACCOUNT: String =
            "home_accounts_scroll_and_stop_selected_account"

        /**
         * Acceptor tab group: each value down to the voucher keys starts with acceptor_tab, except
         * the two story keys, which hold store_story_opened.
         */
        const val ACCEPTOR_TAB: String = "acceptor_tab"
        const val ACCEPTOR_TAB_OFFLINE_ACCEPTORS_BUTTON: String =
            "acceptor_tab_offline_acceptors_button"
        const val ACCEPTOR_TAB_ONLINE_ACCEPTORS_BUTTON: String =
            "acceptor_tab_online_acceptors_button"
        const val ACCEPTOR_TAB_TAP_SEARCH_BUTTON: String = "acceptor_tab_tap_search_button"
        /**
         * Values keep mixed case as written, such as Filter with a capital F. Kotlin string
         * equality is case-sensitive, so a lowercased copy of this value is a different key.
         */
        const val ACCEPTOR_TAB_TAP_FILTER_BUTTON: String = "acceptor_tab_tap_Filter_button"
        const val ACCEPTOR_TAB_SELECT_DESIRED_ACCEPTOR: String =
            "acceptor_tab_select_desired_acceptor"
        const val ACCEPTOR_TAB_TAP_FILTER_TURN_ON_SWITCH_OFFLINE: String =
            "acceptor_tab_tap_Filter_turnOn_switch_offline"
        const val ACCEPTOR_TAB_TAP_FILTER_TURN_ON_SWITCH_ONLINE: String =
            "acceptor_tab_tap_Filter_turnOn_switch_online"
        const val ACCEPTOR_TAB_SELECT_TAG_DESIRED_CATEGORY: String =
            "acceptor_tab_select_tag_desired_category"
        const val ACCEPTOR_TAB_SELECT_TAG_TITLED_MORE: String =
            "acceptor_tab_select_tag_titled_more"
        /**
         * The branches and website keys come in several near-identical forms that differ only by
         * the segment naming where the profile was opened: online, offline or by category. Each
         * form is a separate value, and a caller must pick the one for its own entry path.
         */
        const val ACCEPTOR_TAB_TAP_THE_ONLINE_ACCEPTOR_PROFILE_BRANCHES_BUTTON: String =
            "acceptor_tab_tap_the_online_acceptor_profile_branches_button"
        const val ACCEPTOR_TAB_TAP_THE_ONLINE_ACCEPTOR_PROFILE_WEBSITE_ADDRESS_BUTTON: String =
            "acceptor_tab_tap_the_online_acceptor_profile_webSiteAddress_button"
        /**
         * This value and the one above both end in webSiteAddress_button but differ in the middle
         * segments, online_acceptors_tap_the versus tap_the_online, so they never compare equal.
         */
        const val ACCEPTOR_TAB_ONLINE_ACCEPTORS_TAP_THE_ACCEPTOR_PROFILE_WEBSITE_ADDRESS_BUTTON: String =
            "acceptor_tab_online_acceptors_tap_the_acceptor_profile_webSiteAddress_button"
        const val ACCEPTOR_TAB_SELECT_TAG_DESIRED_CATEGORY_TAP_THE_ACCEPTOR_PROFILE_BRANCHES_BUTTON: String =
            "acceptor_tab_select_tag_desired_category_tap_the_acceptor_profile_branches_button"
        const val ACCEPTOR_TAB_SELECT_TAG_DESIRED_CATEGORY_TAP_THE_ACCEPTOR_PROFILE_WEBSITE_ADDRESS_BUTTON: String =
            "acceptor_tab_select_tag_desired_category_tap_the_acceptor_profile_webSiteAddress_button"
        const val ACCEPTOR_TAB_OFFLINE_ACCEPTORS_TAP_THE_ACCEPTOR_PROFILE_BRANCHES_BUTTON: String =
            "acceptor_tab_offline_acceptors_tap_the_acceptor_profile_branches_button"
        const val ACCEPTOR_TAB_OFFLINE_ACCEPTORS_NEAREST_MERCHANTS_BUTTON: String =
            "acceptor_tab_offline_acceptors_nearest_merchants_button"
        const val ACCEPTOR_TAB_OFFLINE_ACCEPTORS_NEAREST_MERCHANTS_ON_MAP_LIST_BUTTON: String =
            "acceptor_tab_offline_acceptors_nearest_merchants_on_map_list_button"
        const val ACCEPTOR_TAB_OFFLINE_ACCEPTORS_NEAREST_MERCHANTS_ON_MAP_CLOSE_BUTTON: String =
            "acceptor_tab_offline_acceptors_nearest_merchants_on_map_close_button"
        const val ACCEPTOR_TAB_SELECT_BANNER: String = "acceptor_tab_select_banner"
        /**
         * The middle segment of this value is spelt creditVocher, while the keys below use
         * creditVoucher, so a prefix match on acceptor_tab_creditVoucher does not include this
         * one.
         */
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_BUTTON: String = "acceptor_tab_creditVocher_button"
        const val ACCEPTOR_TAB_TAP_FILTER_SELECT_DESIRED_ACCOUNT_NUMBER_WALLET: String =
            "acceptor_tab_tap_Filter_select_desired_account_number_wallet"
        const val ACCEPTOR_TAB_SEARCH_PAGE_TAP_TOROB_SEARCH: String =
            "acceptor_tab_search_page_tap_torob_search"
        /**
         * The colon and the digit in acceptorId:1 are literal text in the constant, so every use
         * sends the same id segment; another id would need another constant or a value built at
         * the call site.
         */
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_CHOSEN_AMOUNT_BY_DECREASE: String =
            "acceptor_tab_creditVoucher_acceptorId:1_chosen_amount_by_decrease"
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_CHOSEN_AMOUNT_BY_INCREASE: String =
            "acceptor_tab_creditVoucher_acceptorId:1_chosen_amount_by_increase"
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_CHOSEN_AMOUNT_BY_SLIDER: String =
            "acceptor_tab_creditVoucher_acceptorId:1_chosen_amount_by_slider"
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_CONSIDERED_AMOUNT_CONTINUE_BUTTON: String =
            "acceptor_tab_creditVoucher_acceptorId:1_considered_amount_continue_button"
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_CONSIDERED_AMOUNT_INSERT_NAME_CONTINUE_BUTTON: String =
            "acceptor_tab_creditVoucher_acceptorId:1_considered_amount_insert_name_continue_button"
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_CONSIDERED_AMOUNT_DESIRED_ACCOUNT_NUMBER_PAY_BUTTON: String =
            "acceptor_tab_creditVoucher_acceptorId:1_considered_amount_desired_account_number_pay_button"
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_CONSIDERED_AMOUNT_DESIRED_ACCOUNT_NUMBER_RADIO_BUTTON: String =
            "acceptor_tab_creditVoucher_acceptorId:1_considered_amount_desired_account_number_radio_button"
        /**
         * Unlike its neighbours, this value has no acceptorId segment; it names the choice of
         * acceptor itself.
         */
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_CHOSEN_ACCEPTOR_ID: String =
            "acceptor_tab_creditVoucher_chosen_acceptor_id"
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_CONSIDERED_AMOUNT_DESIRED_ACCOUNT_NUMBER_PAYMENT_CONFIRM_BUTTON: String =
            "acceptor_tab_creditVoucher_acceptorId:1_considered_amount_desired_account_number_payment_confirm_button"
        /**
         * The acceptorId:2 keys cover the subscription path. Most keep a capital S in
         * Subscription, but the purchase key below uses subscribes in lower case.
         */
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_SUBSCRIPTION_DESIRED_ACCOUNT_NUMBER_PAYMENT_CONFIRM_BUTTON: String =
            "acceptor_tab_creditVoucher_acceptorId:2_Subscription_desired_account_number_payment_confirm_button"
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_SUBSCRIBES_PURCHASE_BUTTON: String =
            "acceptor_tab_creditVoucher_acceptorId:2_subscribes_purchase_button"
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_SUBSCRIPTION_DESIRED_ACCOUNT_NUMBER_PAY_BUTTON: String =
            "acceptor_tab_creditVoucher_acceptorId:2_Subscription_desired_account_number_pay_button"
        /**
         * This key, the one below and STORE_STORY_OPENED all hold the same text,
         * store_story_opened, so whichever of the three names a caller uses, the value passed on
         * is identical and does not show which name was used.
         */
        const val ACCEPTOR_TAB_STORY_TAPPED_OR_VIEWED: String = "store_story_opened"

        /**
         * Kotlin accepts two constants with equal values without complaint, so nothing flags this
         * repeat at compile time.
         */
        const val ACCEPTOR_TAB_STORY_FORWARD_NEXT_STORY: String = "store_story_opened"

        /**
         * The value spells the segment confirmd, and the copy key below does the same; both are
         * matched exactly as written.
         */
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_SUBSCRIPTION_PAID_CONFIRMED_VOUCHER_CODE_COPIED_CLOSE_BUTTON: String =
            "acceptor_tab_creditVoucher_acceptorId:2_Subscription_paid_confirmd_voucherCode_copied_close_button"
        const val ACCEPTOR_TAB_CREDIT_VOUCHER_ACCEPTOR_ID_SUBSCRIPTION_PAID_CONFIRMED_VOUCHER_CODE_COPY_BUTTON: String =
            "acceptor_tab_creditVoucher_acceptorId:2_Subscription_paid_confirmd_voucherCode_copy_button"
        /**
         * No type is declared here; Kotlin infers String from the literal, so this behaves the
         * same as the keys with an explicit String type.
         */
        const val MERCHANTS_TAB_VOUCHER = "merchants_tab_voucher"

        /**
         * The transactions tab key holds transactions_tab, while its name repeats TRANSACTION.
         * Every value in this group starts with transactions_.
         */
        const val TRANSACTION_TRANSACTION: String = "transactions_tab"
        /**
         * This name is singular, but its value still uses the transactions_ prefix, like the rest
         * of the group.
         */
        const val TRANSACTION_SEARCH: String = "transactions_search"
        const val TRANSACTIONS_PULL_TO_REFRESH: String = "transactions_pull_to_refresh"
        const val TRANSACTIONS_PURCHASE_DETAILS: String = "transactions_purchase_details"
        const val TRANSACTIONS_TRANSACTION_DETAILS: String = "transactions_transaction_details"
        const val TRANSACTIONS_TRANSACTION_DETAILS_SHARE_BUTTON: String =
            "transactions_transaction_details_share_button"

        /**
         * Home account keys start with home_account. Each share key below starts with
         * home_account_share and adds one segment per step of the flow, such as adduser, then
         * share, then confirm.
         */
        const val HOME_ACCOUNT_TURNOVER: String = "home_account_turnover"
        const val HOME_ACCOUNT_BALANCE: String = "home_account_balance"
        const val HOME_ACCOUNT_SHARE: String = "home_account_share"
        const val HOME_ACCOUNT_SHARE_ADDUSER_BUTTON = "home_account_share_adduser_button"
        const val HOME_ACCOUNT_SHARE_ADDUSER_SHARE_BUTTON = "home_account_share_adduser_share_button"
        /**
         * The name mentions MOBILENO, but the value ends in share_edit_button with no mobile
         * segment.
         */
        const val HOME_ACCOUNT_SHARE_ADDUSER_SHARE_EDIT_MOBILENO_BUTTON =
            "home_account_share_adduser_share_edit_button"
        const val HOME_ACCOUNT_SHARE_ADDUSER_SHARE_CONFIRM_BUTTON =
            "home_account_share_adduser_share_confirm_button"
        /**
         * In the remove-user pair, the outer button value keeps user
         * (home_account_share_remove_user_button), while the confirm step below drops it and
         * becomes home_account_share_remove_button.
         */
        const val HOME_ACCOUNT_SHARE_REMOVE_USER_BUTTON = "home_account_share_remove_user_button"
        const val HOME_ACCOUNT_SHARE_REMOVE_USER_REMOVE_BUTTON =
            "home_account_share_remove_button"
        /**
         * Person-to-person keys use p2p_fund_transfer in the value, and the remit keys further
         * down extend this same text.
         */
        const val HOME_ACCOUNT_PERSON_TO_PERSON = "home_account_p2p_fund_transfer"
        const val HOME_ACCOUNT_INSTALLMENT: String = "home_account_installment_view_status"
        /**
         * The value contains a space between account and balance, and it is kept exactly as
         * written.
         */
        const val HOME_ACCOUNT_SHARE_UPDATE_ACCOUNT_BALANCE = "home_account_share_update_account balance"
        const val HOME_PROFILE_BUTTON = "home_profile_button"
        const val HOME_PROFILE_GIFT_CARD_BUTTON = "home_profile_giftCard_button"
        const val HOME_PROFILE_GIFT_CARD_ACTIVATION_GIFT_CARD_BUTTON =
            "home_profile_giftCard_Activation_gitCard_button"

        /**
         * The completed tab and orders tab keys each have child keys that add segments to the tab
         * value, for example home_bnpl_credit_billing_orders_tab_credit_request_button.
         */
        const val HOME_BNPL_CREDIT_BILLING_COMPLETED_TAB =
            "home_bnpl_credit_billing_completed_tab"
        const val HOME_BNPL_CREDIT_BILLING_COMPLETED_TAB_SELECT_ORDER_INFO_BOX =
            "home_bnpl_credit_billing_completed_tab_select_order_info_box"
        const val HOME_BNPL_CREDIT_BILLING_ORDERS_TAB =
            "home_bnpl_credit_billing_orders_tab"
        const val HOME_BNPL_CREDIT_BILLING_ORDERS_TAB_CREDIT_REQUEST_BUTTON =
            "home_bnpl_credit_billing_orders_tab_credit_request_button"
        const val HOME_BNPL_CREDIT_BILLING_SELECT_ORDER =
            "home_bnpl_credit_billing_select_order"
        const val HOME_BNPL_CREDIT_BILLING_SELECT_ORDER_ACTIVE_PAY_BUTTON =
            "home_bnpl_credit_billing_select_order_active_pay_button"
        /**
         * Installments tab values start with installments_tab. This includes
         * INSTALLMENT_TAB_DIRECT_DEBIT_BUTTON, whose name is singular.
         */
        const val INSTALLMENTS_TAB_CREDIT_REQUEST_BUTTON =
            "installments_tab_credit_request_button"
        /**
         * The delete and remove keys for registered direct-debit access differ only in that one
         * word, and each is its own value.
         */
        const val INSTALLMENTS_TAB_DIRECT_DEBIT_REGISTERED_ACCESS_DIRECT_DEBIT_DELETE_BUTTON =
            "installments_tab_directdebit_registered_access_directdebit_delete_button"
        const val INSTALLMENTS_TAB_DIRECT_DEBIT_REGISTERED_ACCESS_DIRECT_DEBIT_REMOVE_BUTTON =
            "installments_tab_directdebit_registered_access_directdebit_remove_button"
        /**
         * Cancel and URL redirection are the two outcomes keyed for the step where the withdrawal
         * amount and number have been chosen.
         */
        const val INSTALLMENTS_TAB_DIRECT_DEBIT_SELECTED_AMOUNT_AND_NUMBER_WITHDRAWAL_CANCEL_BUTTON =
            "installments_tab_directdebit_selected_amount_and_number_withdrawal_cancel_button"
        const val INSTALLMENTS_TAB_DIRECT_DEBIT_SELECTED_AMOUNT_AND_NUMBER_WITHDRAWAL_URL_REDIRECTION_BUTTON =
            "installments_tab_directdebit_selected_amount_and_number_withdrawal_URLredirection_button"
        /**
         * Amount and number each get a decrease and an increase key, four values in all, in the
         * same by_decrease and by_increase form as the voucher amount keys.
         */
        const val INSTALLMENTS_TAB_DIRECT_DEBIT_SELECT_AMOUNT_WITHDRAWAL_BY_DECREASE_BUTTON =
            "installments_tab_directdebit_select_amount_withdrawal_by_decrease_button"
        const val INSTALLMENTS_TAB_DIRECT_DEBIT_SELECT_AMOUNT_WITHDRAWAL_BY_INCREASE_BUTTON =
            "installments_tab_directdebit_select_amount_withdrawal_by_increase_button"
        const val INSTALLMENTS_TAB_DIRECT_DEBIT_SELECT_DESIRED_BANK_BUTTON =
            "installments_tab_directdebit_select_desired_bank_button"
        const val INSTALLMENTS_TAB_DIRECT_DEBIT_SELECT_NUMBER_WITHDRAWAL_BY_DECREASE_BUTTON =
            "installments_tab_directdebit_select_number_withdrawal_by_decrease_button"
        const val INSTALLMENTS_TAB_DIRECT_DEBIT_SELECT_NUMBER_WITHDRAWAL_BY_INCREASE_BUTTON =
            "installments_tab_directdebit_select_number_withdrawal_by_increase_button"
        /**
         * These values write showall as one word, while the names split it into SHOW_ALL; the pay
         * key extends the show-all value by one segment.
         */
        const val INSTALLMENTS_TAB_SHOW_ALL_INSTALLMENTS_BUTTON =
            "installments_tab_showall_installments_button"
        const val INSTALLMENTS_TAB_SHOW_ALL_INSTALLMENTS_PAY_BUTTON =
            "installments_tab_showall_installments_pay_button"
        const val INSTALLMENT_TAB_DIRECT_DEBIT_BUTTON =
            "installments_tab_directdebit_button"
        /**
         * This is the only value in the file ending in deep_link, and it is separate from the
         * in-app cash-in keys that follow.
         */
        const val DEEPLINK_CASH_IN: String = "cash_in_deep_link"

        /**
         * HOME_CASH_IN holds home_account_cash_out, so it shares that prefix with the cash-out
         * step keys below, and a prefix match on home_account_cash_out picks up all of them.
         */
        const val HOME_CASH_IN: String = "home_account_cash_out"
        /**
         * The three cash-in step keys use the home_cash_in prefix without account. For example,
         * choosing a preset amount sends home_cash_in_select_predefined_amount.
         */
        const val HOME_CASH_IN_FIXED_AMOUNT: String = "home_cash_in_select_predefined_amount"
        const val HOME_CASH_IN_DESIRED_AMOUNT: String = "home_cash_in_enter_custom_amount"
        const val HOME_CASH_IN_SELECTED_AMOUNT_PAY: String = "home_cash_in_pay_button"

        /**
         * Each cash-out key names the fields completed so far, such as amount_and_ibn or
         * nationalCode_and_birthdate, then the button pressed; back, edit, confirm, cashout and
         * continue are separate values.
         */
        const val HOME_ACCOUNT_CASH_OUT_COMPLETE_ALL_FIELD_EDIT_BUTTON: String =
            "home_account_cash_out_complete_all_field_edit_button"
        const val HOME_ACCOUNT_CASH_OUT_COMPLETE_ALL_FIELD_CONFIRM_BUTTON: String =
            "home_account_cash_out_complete_all_field_confirm_button"
        const val HOME_ACCOUNT_CASH_OUT_COMPLETE_AMOUNT_AND_IBN_BACK_BUTTON: String =
            "home_account_cash_out_complete_amount_and_ibn_back_button"
        const val HOME_ACCOUNT_CASH_OUT_COMPLETE_AMOUNT_AND_IBN_CASHOUT_BUTTON: String =
            "home_account_cash_out_complete_amount_and_ibn_cashout_button"
        const val HOME_ACCOUNT_CASH_OUT_COMPLETE_NATIONAL_CODE_AND_BIRTHDATE_CONTINUE_BUTTON: String =
            "home_account_cash_out_complete_nationalCode_and_birthdate_continue_button"

        /**
         * The remit keys add button, edit_button or confirm_button to the
         * home_account_p2p_fund_transfer text of HOME_ACCOUNT_PERSON_TO_PERSON.
         */
        const val HOME_ACCOUNT_PERSON_TO_PERSON_REMIT_BUTTON: String =
            "home_account_p2p_fund_transfer_button"
        const val HOME_ACCOUNT_PERSON_TO_PERSON_REMIT_EDIT_BUTTON: String =
            "home_account_p2p_fund_transfer_edit_button"
        const val HOME_ACCOUNT_PERSON_TO_PERSON_REMIT_CONFIRM_BUTTON: String =
            "home_account_p2p_fund_transfer_confirm_button"

        /**
         * The online and offline branches each extend home_merchants. The online detail values
         * drop the items segment, although the names keep ITEMS_DETAILS.
         */
        const val HOME_MERCHANTS: String = "home_merchants"
        const val HOME_MERCHANTS_ONLINE: String = "home_merchants_online"
        const val HOME_MERCHANTS_ONLINE_ITEMS_DETAILS_WEBSITE: String =
            "home_merchants_online_detail_website_button"
        const val HOME_MERCHANTS_ONLINE_ITEMS_DETAILS_CALL: String =
            "home_merchants_online_detail_call_button"
        const val HOME_MERCHANTS_ONLINE_SEARCH_BOX: String =
            "home_merchants_online_search_box"
        const val HOME_MERCHANTS_OFFLINE: String = "home_merchants_offline"
        /**
         * This value joins select and location with a hyphen rather than an underscore. The hyphen
         * is part of the key.
         */
        const val HOME_MERCHANTS_OFFLINE_MAP_SELECT_LOCATION_ICON: String =
            "home_merchants_offline_map_select-location_icon"
        const val HOME_MERCHANTS_OFFLINE_MAP_LOCATE_ME: String =
            "home_merchants_offline_map_locate_me"
        const val HOME_MERCHANTS_OFFLINE_SELECTED_BARAND: String =
            "home_merchants_offline_selected_barand"

        /**
         * The four gift card keys contain a slash in A/C. The slash is literal text in the value
         * and appears in no other key in this file.
         */
        const val HOME_PROFILE_GIFT_CARD_A_C_SELECT_FOR_MYSELF_TAB_ENTER_SCRATCH_CODE_TEXT_BOX: String =
            "home_profile_giftCard_A/C_select_for_myself_tab_enter_ScratchCode_textbox"
        const val HOME_PROFILE_GIFT_CARD_A_C_SELECT_FOR_MYSELF_TAB_ENTER_NATIONAL_CODE_TEXT_BOX: String =
            "home_profile_giftCard_A/C_select_for_myself_tab_enter_nationalCode_textbox"
        const val HOME_PROFILE_GIFT_CARD_A_C_SELECT_FOR_MYSELF_TAB_SHAHKAR_CONTINUE_BUTTON: String =
            "home_profile_giftCard_A/C_select_for_myself_tab_shahkar_continue_button"
        const val HOME_PROFILE_GIFT_CARD_A_C_SELECT_FOR_MYSELF_TAB_ACTIVATION_BUTTON: String =
            "home_profile_giftCard_A/C_select_for_myself_tab_Activation_button"

        /**
         * These values write taraland as one word and selectForPurchase in camel case; the
         * purchase key extends the select value by one segment.
         */
        const val HOME_TARA_LAND_BUTTON = "home_taraland_button"
        const val HOME_TARA_LAND_SELECT_FOR_PURCHASE_BUTTON =
            "home_taraland_selectForPurchase_button"
        const val HOME_TARA_LAND_SELECT_FOR_PURCHASE_PURCHASE_BUTTON =
            "home_taraland_selectForPurchase_purchase_button"
        const val HOME_TARA_LAND_BANNERS_SCROLL_AND_STOP_SELECTED_BANNER =
            "home_taraland_banners_scroll_and_stop_selected_banner"
        const val HOME_TARA_LAND_BACK_BUTTON =
            "home_taraland_back_button"
        const val HOME_TARA_LAND_HELP_BUTTON =
            "home_taraland_help_button"

        /**
         * There are two separate home purchase values, a plain one and a shake one, with no shared
         * suffix beyond home_.
         */
        const val HOME_PURCHASE = "home_purchase"
        const val HOME_SHAKE_AND_PURCHASE: String = "home_shake_and_purchase"

        /**
         * Investment and gold values mix a capital G (Gold_) and a lowercase g (gold_), so a
         * case-sensitive match on gold_ misses the capitalised ones. For example,
         * GOLD_CALCULATOR_BUY_VIEW is Gold_calculator_buy_view, while GOLD_CALCULATOR_SELL_VIEW is
         * gold_calculator_sell_view.
         */
        const val INVESTMENT_ENTRY_CLICKED = "investment_entry_clicked"
        const val GOLD_PROVIDER_BUY_CLICKED = "Gold_provider_buy_clicked"
        const val GOLD_PROVIDER_SELL_CLICKED = "Gold_provider_sell_clicked"
        const val GOLD_CALCULATOR_BUY_CLICKED = "Gold_calculator_buy_clicked"
        const val GOLD_CALCULATOR_SELL_CLICKED = "Gold_calculator_sell_clicked"
        const val GOLD_CALCULATOR_BUY_VIEW = "Gold_calculator_buy_view"
        /**
         * In this group, the last segment names the kind of action (clicked, view, selected,
         * started or completed) rather than the _button ending used in most earlier groups.
         */
        const val GOLD_BUY_CHARGE_WALLET_CLICKED = "gold_buy_charge_wallet_clicked"

        const val GOLD_CALCULATOR_SELL_VIEW = "gold_calculator_sell_view"
        const val GOLD_WALLETS_SELL_VIEW = "gold_wallets_sell_view"
        const val GOLD_SELL_CONFIRMATION_VIEW = "gold_sell_confirmation_view"
        const val GOLD_SELL_CONFIRM_CLICKED = "gold_sell_confirm_clicked"
        const val GOLD_BUY_WALLET_SELECTED = "gold_buy_wallet_selected"
        const val GOLD_BUY_CONFIRM_CLICKED = "gold_buy_confirm_clicked"
        const val GOLD_BUY_SUBMIT_CLICKED = "gold_buy_submit_clicked"
        const val GOLD_BUY_CONFIRMATION_VIEW = "gold_buy_confirmation_view"
        /**
         * This value keeps a capital G in its middle segment, so it differs from an all-lowercase
         * investment_gold_clicked.
         */
        const val INVESTMENT_GOLD_CLICKED = "investment_Gold_clicked"
        const val INVESTMENT_FIXEDINCOME_CLICKED = "investment_fixedincome_clicked"
        /**
         * The two KYC keys hold the started and completed values for the same flow, both with a
         * capital G.
         */
        const val GOLD_KYC_STARTED = "Gold_kyc_started"
        const val GOLD_KYC_COMPLETED = "Gold_kyc_completed"
        /**
         * The invite dialog keys share home_inviteAnimation_inviteDialog and differ by
         * show_validinvite, show_invalidinvite or the send invitation button.
         */
        const val HOME_INVITE_DIALOG_SHOW_VALID_INVITE = "home_inviteAnimation_inviteDialog_show_validinvite"
        const val HOME_INVITE_DIALOG_SHOW_INVALID_INVITE = "home_inviteAnimation_inviteDialog_show_invalidinvite"
        const val HOME_INVITE_DIALOG_SEND_INVITATION = "home_inviteAnimation_inviteDialog_Sendinvitation_button"
        /**
         * The next four keys come as two pairs, each a plain clicked value and a bottom-sheet
         * clicked value. The bottom-sheet segment is spelt differently in the two pairs, so a
         * match on one spelling finds only one pair.
         */
        const val FIDILIO_CLICKED = "fidilio_clicked"
        const val FIDILIO_BOTTOMSHEET_CLICKED = "fidilio_bottomsheet_clicked"
        const val TAPSI_CLICKED = "Tapsi_clicked"
        const val TAPSI_BOTTOMSHEET_CLICKED = "Tapsi_buttomsheet_clicked"
        /**
         * The application open and close keys carry no screen prefix.
         */
        const val CLOSE_APPLICATION: String = "close_application"
        const val OPEN_APPLICATION: String = "open_application"
        /**
         * The about, support and support-call keys start with profile_; support_call extends
         * profile_support by one segment.
         */
        const val PROFILE_ABOUT_US: String = "profile_about_us"
        const val PROFILE_SUPPORT: String = "profile_support"
        const val PROFILE_SUPPORT_CALL: String = "profile_support_call"
        /**
         * This name matches its value exactly, including the capital B.
         */
        const val wallets_Bill: String = "wallets_Bill"
        /**
         * Each store section (category, top, popular, newest) has a base clicked key, and most
         * also have view_all and list_store variants; category has only view_all.
         */
        const val STORE_CATEGORY_CLICKED: String = "store_category_clicked"
        const val STORE_CATEGORY_VIEW_ALL_CLICKED: String = "store_category_view_all_clicked"
        const val STORE_TOP_CLICKED: String = "store_top_clicked"
        const val STORE_TOP_VIEW_ALL_CLICKED: String = "store_top_view_all_clicked"
        const val STORE_TOP_LIST_STORE_CLICKED: String = "store_top_list_store_clicked"
        const val STORE_POPULAR_CLICKED: String = "store_popular_clicked"
        const val STORE_POPULAR_VIEW_ALL_CLICKED: String = "store_popular_view_all_clicked"
        const val STORE_POPULAR_LIST_STORE_CLICKED: String = "store_popular_list_store_clicked"
        const val STORE_NEWEST_CLICKED: String = "store_newest_clicked"
        const val STORE_NEWEST_LIST_STORE_CLICKED: String = "store_newest_list_store_clicked"
        const val STORE_NEWEST_VIEW_ALL_CLICKED: String = "store_newest_view_all_clicked"
        const val STORE_RECOMMENDATION_CLICKED: String = "store_recommendation_clicked"
        const val STORE_NEAREST_SECTION_CLICKED: String = "store_nearest_section_clicked"
        /**
         * Map keys extend store_map with one control each: filter, navigation, my location, list,
         * a list entry, and the location problem report.
         */
        const val STORE_MAP_CLICKED: String = "store_map_clicked"
        const val STORE_MAP_FILTER_CLICKED: String = "store_map_filter_clicked"
        const val STORE_MAP_NAVIGATION_CLICKED: String = "store_map_navigation_clicked"
        const val STORE_MAP_MY_LOCATION_CLICKED: String = "store_map_my_location_clicked"
        const val STORE_MAP_LIST_CLICKED: String = "store_map_list_clicked"
        const val STORE_MAP_LIST_STORE_CLICKED: String = "store_map_list_store_clicked"
        /**
         * The location-problem pair separates tapping the report entry from submitting it.
         */
        const val STORE_MAP_LOCATION_PROBLEM_CLICKED: String = "store_map_location_problem_clicked"
        const val STORE_MAP_LOCATION_PROBLEM_SUBMITTED: String = "store_map_location_problem_submitted"
        const val STORE_BANNER_CLICKED: String = "store_banner_clicked"
        /**
         * Filter keys come in cleared, applied, imposed and list remove forms; applied and imposed
         * are separate values.
         */
        const val STORE_FILTER_CLEARED: String = "store_filter_cleared"
        const val STORE_FILTER_APPLIED: String = "store_filter_applied"
        const val STORE_LIST_FILTER_CLICKED: String = "store_list_filter_clicked"
        const val STORE_FILTER_IMPOSED: String = "store_filter_imposed"
        const val STORE_LIST_FILTER_REMOVE: String = "store_list_filter_remove"
        const val STORE_TAPSI_BUSINESS_LINES_CLICKED: String = "store_Tapsi_business_lines_clicked"
        /**
         * This holds the same text as the two acceptor-tab story keys above.
         */
        const val STORE_STORY_OPENED: String = "store_story_opened"
        /**
         * The products list keys spell listt with two t's in both names and values, while the
         * search keys below use list; the two spellings are different values.
         */
        const val STORE_PROFILE_PRODUCTS_LISTT_CLICKED: String = "store_profile_products_listt_clicked"
        const val STORE_PROFILE_PRODUCTS_LISTT_PRICE_FILTER_CLICKED: String = "store_profile_products_listt_price_filter_clicked"
        const val STORE_PROFILE_PRODUCTS_LISTT_PRICE_FILTER_APPLIED: String = "store_profile_products_listt_price_filter_applied"
        const val STORE_PROFILE_PRODUCTS_LISTT_SORT_CLICKED: String = "store_profile_products_listt_sort_clicked"
        const val STORE_PROFILE_PRODUCTS_LISTT_SORT_APPLIED: String = "store_profile_products_listt_sort_applied"
        const val STORE_PROFILE_PRODUCTS_LIST_SEARCH_CLICKED: String = "store_profile_products_list_search_clicked"
        const val STORE_PROFILE_PRODUCTS_LIST_SEARCH_RESULT_CLICKED: String = "store_profile_products_list_search_result_clicked"
        const val STORE_PROFILE_PRODUCTS_SEARCH_PRICE_FILTER_CLICKED: String = "store_profile_products_search_price_filter_clicked"
        const val STORE_PROFILE_PRODUCTS_SEARCH_PRICE_FILTER_APPLIED: String = "store_profile_products_search_price_filter_applied"
        const val STORE_PROFILE_PRODUCTS_SEARCH_SORT_CLICKED: String = "store_profile_products_search_sort_clicked"
        const val STORE_PROFILE_PRODUCTS_SEARCH_SORT_APPLIED: String = "store_profile_products_search_sort_applied"
        const val STORE_PROFILE_PRODUCTS_FORWARD_CLICKED: String = "store_profile_products_forward_clicked"
        const val STORE_PROFILE_PRODUCTS_VIEW_ALL_CLICKED: String = "store_profile_products_view_all_clicked"
        const val STORE_PROFILE_PRODUCT_SLIDER_CLICKED: String = "store_profile_product_slider_clicked"
        /**
         * These two lowercase names hold values equal to the names themselves.
         */
        const val store_story_swiped: String = "store_story_swiped"
        const val store_story_pages: String = "store_story_pages"

        const val STORE_SEARCH_RESULT_CLICK: String = "store_search_result_click"
        const val DELBAR_SLIDER_VIEWED = "delbar_slider_viewed"
        const val DELBAR_SLIDER_PRODUCT_CLICKED = "delbar_slider_product_clicked"
        const val DELBAR_SLIDER_SCROLLED = "delbar_slider_scrolled"
        const val DELBAR_PLP_OPENED = "delbar_plp_opened"
        const val DELBAR_PLP_PRODUCT_CLICKED = "delbar_plp_product_clicked"
        /**
         * These values start with login_ and register_, like the earlier login and sign-up keys.
         */
        const val LOGIN_FORGET_PASSWORD = "login_forget_password"
        const val REGISTER_MOBILE_NUMBER_INPUT_CLEAR_BUTTON = "register_mobileNumber_input_clear_button"
        /**
         * ics is a lowercase segment inside this value.
         */
        const val PROFILE_AUTH_CONFIRM_ICS_ASSESSMENT_BUTTON = "profile_auth_confirm_ics_assessment_button"
        /**
         * The step 3 verification video keys have one value per control on the recording screen
         * (play, record, stop, back, delete and send), plus the start button and a reject box.
         */
        const val PROFILE_PROFILE_STEP3_VERIFICATION_VIDEO_PLAY_VIDEO_BUTTON = "profile_profile_step3_verificationVideo_play_video_button"
        const val PROFILE_PROFILE_STEP3_START_BUTTON = "profile_profile_step3_start_button"
        const val PROFILE_PROFILE_STEP3_VERIFICATION_VIDEO_RECORD_VIDEO_BUTTON = "profile_profile_step3_verificationVideo_record_video_button"
        const val PROFILE_PROFILE_STEP3_VERIFICATION_VIDEO_STOP_VIDEO_RECORD_BUTTON = "profile_profile_step3_verificationVideo_stop_video_record_button"
        const val PROFILE_PROFILE_STEP3_VERIFICATION_VIDEO_RECORD_VIDEO_BACK_BUTTON = "profile_profile_step3_verificationVideo_record_video_back_button"
        const val PROFILE_PROFILE_STEP3_VERIFICATION_VIDEO_DELETE_VIDEO_BUTTON = "profile_profile_step3_verificationVideo_delete_video_button"
        const val PROFILE_PROFILE_STEP3_VERIFICATION_VIDEO_SEND_VIDEO_BUTTON = "profile_profile_step3_verificationVideo_send_video_button"
        const val PROFILE_PROFILE_STEP3_VERIFICATION_VIDEO_REJECT_CLICKABLE_BOX = "profile_profile_step3_verificationVideo_reject_clickable_box"
        const val PROFILE_BASIC_INFORMATION_ADDRESS_CONTINUE_BUTTON = "profile_basic_information_address_continue_button"
        /**
         * This value has no screen prefix.
         */
        const val DEACTIVE_ACCOUNT_SHOW_DIALOG = "deactive_account_show_dialog"
        /**
         * The first account management value is profile_accounts_management. The keys after it
         * shorten the segment to am in both names and values.
         */
        const val PROFILE_ACCOUNT_MANAGEMENT = "profile_accounts_management"
        const val PROFILE_ACCOUNTS_MANAGEMENT_SCROLL_AND_STOP_SELECTED_ACCOUNT = "profile_accounts_management_scroll_and_stop_selected_account"
        const val PROFILE_AM_SELECTED_ACCOUNT_PERMISSION = "profile_am_selected_account_permission"
        const val PROFILE_AM_SELECTED_ACCOUNT_PERMISSION_TO_MERCHANT = "profile_am_selected_account_permission_to_merchant"
        /**
         * This value spells selecte where the neighbouring permission keys use selected, so
         * grouping on profile_am_selected_account misses it; the switch-on key below has the same
         * form.
         */
        const val PROFILE_AM_SELECTED_ACCOUNT_PERMISSION_REVOKE_MERCHANT = "profile_am_selecte_account_permission_revoke_merchant"
        const val PROFILE_AM_ACTIVE_SESSION_SHOW_LIST = "profile_am_active_session_show_list"
        const val PROFILE_AM_ACTIVE_SESSION_SELECTED_DEVICE_CLOSE_BUTTON = "profile_am_active_session_selected_device_close_button"
        const val PROFILE_AM_ACTIVE_SESSION_SELECTED_DEVICE_REMOVE_BUTTON = "profile_am_active_session_selected_device_remove_button"
        const val PROFILE_AM_SELECTED_ACCOUNT_SWITCH_BUTTON_OFF = "profile_am_selected_account_switch_button_off"
        const val PROFILE_AM_SELECTED_ACCOUNT_SWITCH_BUTTON_ON = "profile_am_selecte_account_switch_button_on"
        /**
         * PROFILE_PROFILE holds profile_tab, the tab key for this area.
         */
        const val PROFILE_PROFILE = "profile_tab"
        const val PROFILE_AUTH_VIDEO_SUBMIT_BUTTON = "profile_auth_video_submit_button"
        const val PROFILE_AUTH_QUESTION_SUBMIT_BUTTON = "profile_auth_questions_submit_button"
        const val PROFILE_PROFILE_BUTTON = "profile_profile_button"
        /**
         * The step 1 next-button names say STEP1, but their values use profile_basic_information,
         * for example profile_basic_information_nationalcode_continue_button. The close, start,
         * back and calendar keys keep profile_profile_step1.
         */
        const val PROFILE_PROFILE_STEP1_ENTER_NATIONAL_CODE_NEXT_BUTTON = "profile_basic_information_nationalcode_continue_button"
        const val PROFILE_PROFILE_STEP1_ENTER_BIRTHDATE_NEXT_BUTTON = "profile_basic_information_bdate_continue_button"
        const val PROFILE_PROFILE_STEP1_CLOSE_BUTTON = "profile_profile_step1_close_button"
        const val PROFILE_PROFILE_STEP1_START_BUTTON = "profile_profile_step1_start_button"
        const val PROFILE_PROFILE_STEP1_PERSONAL_INFO_BACK_BUTTON = "profile_profile_step1_personalInfo_back_button"
        const val PROFILE_PROFILE_STEP1_SCROLL_BIRTHDATE_CALENDAR_BOX = "profile_profile_step1_scroll_birthDate_calendar_box"
        const val PROFILE_PROFILE_STEP1_PERSONAL_INFO_NEXT_BUTTON = "profile_basic_information_name_continue_button"
        /**
         * The front and back of the identity card each have take, retake and confirm keys. Two of
         * them, the front retake and the back confirm, hold profile_id_front_image_submit_button
         * and profile_id_back_image_submit_button instead of a step2 path.
         */
        const val PROFILE_PROFILE_STEP2_START_BUTTON = "profile_profile_step2_start_button"
        const val PROFILE_PROFILE_STEP2_NATIONAL_IDENTITY_CARD_FRONT_TAKE_PICTURE_BUTTON = "profile_profile_step2_nationalIdentityCard_front_takepicture_button"
        const val PROFILE_PROFILE_STEP2_NATIONAL_IDENTITY_CARD_FRONT_RETAKE_PICTURE_BUTTON = "profile_id_front_image_submit_button"
        const val PROFILE_PROFILE_STEP2_NATIONAL_IDENTITY_CARD_RETAKE_PICTURE_BUTTON = "profile_profile_step2_nationalIdentityCard_retakepicture_button"
        const val PROFILE_PROFILE_STEP2_NATIONAL_IDENTITY_CARD_BACK_RETAKE_PICTURE_BUTTON = "profile_profile_step2_nationalIdentityCard_back_retakepicture_button"
        const val PROFILE_PROFILE_STEP2_NATIONAL_IDENTITY_CARD_CONFIRM_PICTURES_BUTTON = "profile_profile_step2_nationalIdentityCard_confirmPictures_button"
        const val PROFILE_PROFILE_STEP2_NATIONAL_IDENTITY_CARD_FRONT_CONFIRM_PICTURES_BUTTON = "profile_profile_step2_nationalIdentityCard_front_confirmPictures_button"
        const val PROFILE_PROFILE_STEP2_NATIONAL_IDENTITY_CARD_BACK_CONFIRM_PICTURES_BUTTON = "profile_id_back_image_submit_button"
        const val PROFILE_PROFILE_STEP2_NATIONAL_IDENTITY_CARD_BACK_TAKE_PICTURE_BUTTON = "profile_profile_step2_nationalIdentityCard_back_takepicture_button"
        const val PROFILE_PROFILE_STEP2_NATIONAL_IDENTITY_CARD_REJECT_CLICKABLE_BOX = "profile_profile_step2_nationalIdentityCard_reject_clickable_box"
        /**
         * Each loan hub value walks the flow by step name (bankinquery, uploading_cheque,
         * sending_chequeimage, loan_policy_selection, entring_address or signe_contract), then
         * names the control. Each step's spelling is part of the value.
         */
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_BANK_INQUERY_STEP_CONTINUE_BUTTON = "home_accounts_mellat_loan_hub_bankinquery_step_continue_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_UPLOADING_CHEQUE_STEP_SHUTTER_BUTTON = "home_accounts_mellat_loan_hub_uploading_cheque_step_shutterButton_button"
        /**
         * This value has a space after Take_, kept as written.
         */
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_UPLOADING_CHEQUE_STEP_TAKE_PHOTO_BUTTON = "home_accounts_mellat_loan_hub_uploading_cheque_step_Take_ Photo_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_UPLOADING_CHEQUES_STEP_SELECTION_FROM_GALLERY_BUTTON = "home_accounts_mellat_loan_hub_uploading_cheque_step_selection_from_gallery_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_APPROVE_CONTRACT_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_approve_contract_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_APPROVAL_AND_RECEIPT_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_approval_and_receipt_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_PAYMENT_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_payment_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_CONTINUE_BUTTON = "home_accounts_mellat_loan_continue_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_CONTINUE_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_continue_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_ACCEPT_CONTRACT_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_accept_contract_button"
        /**
         * The BNPL credit request keys start with home_accounts_bnpl.
         */
        const val HOME_ACCOUNTS_BNPL_CREDIT_REQUEST_BUTTON = "home_accounts_bnpl_credit_request_button"
        const val HOME_ACCOUNTS_BNPL_CREDIT_REQUEST_DISPLAY_PROGRESSBAR_PAGE = "home_accounts_bnpl_credit_request_display_progressbar_page"
        const val HOME_ACCOUNTS_BNPL_INVITE_FRIENDS_BUTTON = "home_accounts_bnpl_inviteFriends_button"
        const val HOME_ACCOUNTS_BNPL_CREDIT_REQUEST_VALIDATION_STEP_QUESTION_ID_NEXT_LEVEL_BUTTON = "home_accounts_bnpl_credit_request_validationStep_question_id_nextLevel_button"
        const val HOME_ACCOUNTS_BNPL_CREDIT_REQUEST_VALIDATION_STEP_ICS_CODE_REQUEST_BACK_BUTTON = "home_accounts_bnpl_credit_request_validationStep_icsCode_request_back_button"
        const val HOME_ACCOUNTS_BNPL_CREDIT_REQUEST_VALIDATION_STEP_ICS_CODE_REQUEST_RESEND = "home_accounts_bnpl_credit_request_validationStep_icsCode_request_resend"
        /**
         * This key and the two progress-bar step keys below hold values outside the home_accounts
         * prefix their names suggest: profile_auth_send_ics_otp_button,
         * validation_progress_letsgo_button and profile_authhub_start_button.
         */
        const val HOME_ACCOUNTS_BNPL_CREDIT_REQUEST_VALIDATION_STEP_ICS_CODE_REQUEST_CONFIRM = "profile_auth_send_ics_otp_button"
        const val HOME_ACCOUNTS_BNPL_CREDIT_REQUEST_PROGRESSBAR_PAGE_STEP2_LETSGO_BUTTON = "validation_progress_letsgo_button"
        const val HOME_ACCOUNTS_BNPL_CREDIT_REQUEST_PROGRESSBAR_PAGE_STEP1_LETSGO_BUTTON = "profile_authhub_start_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_AUTHENTICATION_BUTTON = "home_accounts_mellat_loan_authentication_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_APPLICATION_SUBMISSION_BUTTON = "home_accounts_mellat_loan_application_submission_button"
        const val HOME_ACCOUNTS_BNPL_CREDIT_REQUEST_PROGRESSBAR_PAGE_TERMS_CONDITIONS = "home_accounts_bnpl_credit_request_progressBar_page_terms_conditions"
        const val HOME_ACCOUNTS_BNPL_APPLICATION_MORE_INFO_BUTTON = "home_accounts_bnpl_application_moreInfo_button"
        /**
         * This value has a space before confirmed, kept as written.
         */
        const val HOME_ACCOUNTS_MELLAT_LOAN_CONFIRMED_BUTTON = "home_accounts_mellat_loan_ confirmed_button"
        /**
         * After continue_button, this value carries a space and confirmed_button, all kept as one
         * key.
         */
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_LOAN_POLICY_SELECTION_STEP_CONTINUE_BUTTON = "home_accounts_mellat_loan_hub_loan_policy_selection_step_continue_button confirmed_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SENDING_CHEQUE_IMAGE_STEP_SENDING_FOR_REVIEW_BUTTON = "home_accounts_mellat_loan_hub_sending_chequeimage_step_sending_for_review_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SENDING_CHEQUE_IMAGE_STEP_BACK_BUTTON = "home_accounts_mellat_loan_hub_sending_chequeimage_step_back_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_BANK_INQUERY_STEP_FAILED_CLICKABLE_BOX = "home_accounts_mellat_loan_hub_bankinquery_step_failed_clickable_box"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_ENTRING_ADDRESS_STEP_SUBMIT_BUTTON = "home_accounts_mellat_loan_hub_entring_address_step_submit_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_ENTER_PHONE_NUMBER_CONTINUE_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_enter_phoneNumber_continue_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_APPROVE_TERMS_AND_CONDITION_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_approve_terms_and_condition_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_DENY_TERMS_AND_CONDITION_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_deny_terms_and_condition_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_ENTER_FATHER_NAME_CONTINUE_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_enter_fatherName_continue_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_ENTER_BIRTH_CERTIFICATENO_CONTINUE_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_enter_birthCertificateNo_continue_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_ENTER_POSTAL_CODE_CONTINUE_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_enter_postalCode_continue_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_UPLOAD_DIGITAL_SIGNATURE_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_upload_digitalSignature_button"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_DELETE_DIGITAL_SIGNATURE_BUTTON = "home_accounts_mellat_loan_hub_signe_contract_step_delete_digitalSignature_button"
        /**
         * The requested amount has a decrease and an increase key, in the same by_decrease and
         * by_increase form as the voucher and direct-debit amount keys.
         */
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_CHOSEN_REQUESTED_AMOUNT_BY_DECREASE = "home_accounts_mellat_loan_hub_signe_contract_step_chosen_requested_amount_by_decrease"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_CHOSEN_REQUESTED_AMOUNT_BY_INCREASE = "home_accounts_mellat_loan_hub_signe_contract_step_chosen_requested_amount_by_increase"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_CHOSEN_REPAYMENT_PERIOD = "home_accounts_mellat_loan_hub_signe_contract_step_chosen\u0640_repayment_period"
        const val HOME_ACCOUNTS_MELLAT_LOAN_HUB_SIGNE_CONTRACT_STEP_APPLY_CREDIT_FACILITY = "home_accounts_mellat_loan_hub_signe_contract_step_apply_creditFacility"
        /**
         * The base log-out key opens the choice, and the yes and no keys each extend it by one
         * segment for the answer.
         */
        const val PROFILE_CHANGE_PASS = "profile_change_pass"
        const val PROFILE_LOG_OUT = "profile_log_out"
        const val PROFILE_LOG_OUT_YES = "profile_log_out_yes"
        const val PROFILE_LOG_OUT_NO = "profile_log_out_no"
        /**
         * There is one base call center key and one key per phone number, with the digits written
         * into each value.
         */
        const val PROFILE_CALL_CENTER = "profile_call_center"
        const val PROFILE_CALL_CENTER_PHONE_02188200045_BUTTON = "profile_call_center_phone_02188200045_button"
        const val PROFILE_CALL_CENTER_PHONE_1573_BUTTON = "profile_call_center_phone_1573_button"
        /**
         * These values start with home_account_topupSimcardAndInternet, then topup, internet or
         * latest_transactions, then the control.
         */
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_BUTTON = "home_account_topupSimcardAndInternet_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_TOP_UP_BUTTON = "home_account_topupSimcardAndInternet_topup_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_TOP_UP_PAY_BUTTON = "home_account_topupSimcardAndInternet_topup_pay_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_TOP_UP_CONTINUE_BUTTON = "home_account_topupSimcardAndInternet_topup_continue_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_TOP_UP_TRY_AGAIN_BUTTON = "home_account_topupSimcardAndInternet_topup_tryagain_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_TOP_UP_INPUT_TEXT_MOBILE_NO_CANCEL_ICON_BUTTON = "home_account_topupSimcardAndInternet_topup_InputText_mobileNo_cancel_icon_button"
        /**
         * Only the switching-on action has a key in this file; no matching off value exists for
         * the desired plan switch.
         */
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_TOP_UP_DESIRED_PLAN_SWITCH_BUTTON_ON = "home_account_topupSimcardAndInternet_topup_desired_plan_switch_button_on"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_TOP_UP_DETECTED_SIM_CARD_CONTINUE_BUTTON = "home_account_topupSimcardAndInternet_topup_detected_simcard_continue_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_INTERNET_BUTTON = "home_account_topupSimcardAndInternet_internet_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_INTERNET_PAY_BUTTON = "home_account_topupSimcardAndInternet_internet_pay_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_INTERNET_SELECT_SIM_CARD_TYPE_RADIO_BUTTON = "home_account_topupSimcardAndInternet_internet_select_simcard_type_radio_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_INTERNET_INPUT_TEXT_MOBILE_NO_CANCEL_ICON_BUTTON = "home_account_topupSimcardAndInternet_internet_InputText_mobileNo_cancel_icon_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_INTERNET_MOBILE_NO_CHANGE_OPERATOR_BUTTON = "home_account_topupSimcardAndInternet_internet_mobileNo_change_operator_button"
        /**
         * The name reads TO_PUP, but the value follows the same
         * topupSimcardAndInternet_latest_transactions form as the other latest-transactions keys.
         */
        const val HOME_ACCOUNT_TO_PUP_SIM_CARD_AND_INTERNET_LATEST_TRANSACTIONS_REMOVE_ICON_BUTTON = "home_account_topupSimcardAndInternet_latest_transactions_remove_icon_button"
        /**
         * This name has no underscores between words, but its value follows the same pattern as
         * the neighbouring detected_simcard key for topup.
         */
        const val HOME_ACCOUNT_TOPUPSIMCARDANDINTERNET_INTERNET_DETECTED_SIMCARD_CONTINUE_BUTTON = "home_account_topupSimcardAndInternet_internet_detected_simcard_continue_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_INTERNET_SELECTED_SIM_CARD_CONTINUE_BUTTON = "home_account_topupSimcardAndInternet_internet_selected_simcard_continue_button"
        /**
         * The latest-transactions list, edit, delete and delete confirm keys are separate values;
         * the delete confirm value extends the delete value by one segment.
         */
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_LATEST_TRANSACTIONS = "home_account_topupSimcardAndInternet_latest_transactions"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_LATEST_TRANSACTIONS_EDIT_BUTTON = "home_account_topupSimcardAndInternet_latest_transactions_edit_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_LATEST_TRANSACTIONS_DELETE_BUTTON = "home_account_topupSimcardAndInternet_latest_transactions_delete_button"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_LATEST_TRANSACTIONS_DELETE_CONFIRM_BUTTON = "home_account_topupSimcardAndInternet_latest_transactions_delete_confirm_button"
        /**
         * The last three keys name a selected tag, amount or package type rather than a button
         * press.
         */
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_INTERNET_SELECTED_TAG = "home_account_topupSimcardAndInternet_internet_selected_tag"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_TOP_UP_SELECTED_AMOUNT = "home_account_topupSimcardAndInternet_topup_selected_amount"
        const val HOME_ACCOUNT_TOP_UP_SIM_CARD_AND_INTERNET_INTERNET_SELECT_PACKAGE_TYPE = "home_account_topupSimcardAndInternet_internet_select_package_type"
    }
}

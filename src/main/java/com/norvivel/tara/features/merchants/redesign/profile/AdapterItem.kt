package com.norvivel.tara.features.merchants.redesign.profile

import com.norvivel.tara.data.merchants.redesign.AcceptorOffline
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductItem

const val ACCEPTOR_TO_MAIN_REQUEST_KEY_NAV = "acceptor_to_main_request_key_nav"
const val ACCEPTOR_TO_MAIN_CATEGORY_LIST_BUNDLE_KEY_NAV = "acceptor_to_main_category_list_bundle_key_nav"

enum class Additions { Voucher, TaraScore, Coupon, Discount }

/** The addition named by a contract's type string (any case), or null for a type this app does not know. */
fun stringToAdditionEnum(type: String?): Additions? =
    Additions.entries.firstOrNull { it.name.equals(type, ignoreCase = true) }

/** The rows of the brand profile's list: products, the offline/online row and the contract's additions. */
sealed class AdapterItem {
    data class Product(val product: ProfileProductItem) : AdapterItem()
    data class OfflineOnline(val offline: AcceptorOffline) : AdapterItem()
    data class AdditionItem(val type: Additions, val cap: String?, val minTransaction: String?, val discount: String?) : AdapterItem()
}

package com.norvivel.tara.features.service.microFinance.gold

import com.norvivel.tara.data.microInvestment.GoldPriceData
import com.norvivel.tara.data.microInvestment.RecentOrderItem

typealias MicroFinanceProviderPriceInfo = GoldPriceData
typealias DateTimeDto = GoldPriceData
typealias OrderInfo = RecentOrderItem

/** The user's gold at a provider: its value with its currency, and its weight in grams. */
data class MicroFinanceWalletInfo(val amount: Long, val currencyTitle: String, val currencySymbol: String, val quantity: Int)

/** The micro-investment user as the provider screen reads them: the national code (nui) of their evidence. */
data class UserInfo(val evidence: Evidence?) {
    data class Evidence(val nui: String?)
}

data class TerraTermInfo(val terms_text: String)

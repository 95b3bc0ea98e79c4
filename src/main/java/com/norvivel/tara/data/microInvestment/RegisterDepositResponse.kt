package com.norvivel.tara.data.microInvestment

/** A registered order's payment awaiting the dynamic second password: its ticket, the paying account, amount, balance and bank logo. */
data class RegisterDepositResponse(
    val entityId: String,
    val paymentAccount: String,
    val paymentAmount: Long,
    val paymentAccountBalance: Long,
    val bankImageId: String?
)

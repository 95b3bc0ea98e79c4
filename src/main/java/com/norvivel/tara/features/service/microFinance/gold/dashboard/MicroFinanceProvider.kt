package com.norvivel.tara.features.service.microFinance.gold.dashboard

/** The provider ids the dashboard's gold and fund actions open. */
object MicroFinanceProvider {
    const val PROVIDER_ID_TARA_VERSE = 1L
    const val PROVIDER_ID_SEPEHR = 2L
}

package com.norvivel.tara.appUtilities.util

/** The time span a price chart covers. */
enum class ChartRange { HOUR_24, WEEK, MONTH }

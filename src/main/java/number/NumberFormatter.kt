package number

import app.format.groupThousands
import java.math.BigDecimal

object NumberFormatter {
    /** The amount with thousands separators and a space, then its unit: (1234, "ریال") gives "1,234 ریال". */
    fun formatAmount(amount: BigDecimal, unit: String): String = amount.toPlainString().groupThousands() + " " + unit
}

package androidx.collection

import android.widget.TextView
import app.format.groupThousands

/** The app's amount setter that the shrinker filed under this library package: a null amount shows as 0. */
object AmountText {
    @JvmStatic
    fun setAmount(amount: Long?, view: TextView) {
        view.text = (amount ?: 0L).toString().groupThousands()
    }
}

package transactions

import android.view.View

/** A tap on an amount field puts the cursor in it. */
class TransactionClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.requestFocus()
    }
}

package goldreceipt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.microInvestment.GoldReceiptUiModel

/** From the purchase receipt to the share options sheet, with the receipt under "receipt" as the sheet's arguments read it. */
class GoldPurchaseReceiptDirections(val receipt: GoldReceiptUiModel) : NavDirections {
    override val actionId: Int = R.id.action_goldPurchaseReceiptFragment_to_goldShareOptionsSheet

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("receipt", receipt) }
}

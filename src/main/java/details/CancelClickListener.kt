package details

import android.view.View
import com.norvivel.tara.features.merchants.details.MerchantDetailsBottomSheet

/** The merchant details sheet's cancel button (action 0, with the shown merchant): closes the sheet. */
class CancelClickListener(val action: Int, val item: Any?, val sheet: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        (sheet as MerchantDetailsBottomSheet).dismiss()
    }
}

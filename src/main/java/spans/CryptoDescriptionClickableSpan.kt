package spans

import android.text.style.ClickableSpan
import android.view.View
import app.payment.PaymentLauncher
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralInquiryFragment

/** The "here" link of the crypto collateral description: opens the crypto terms page once its URL is known. */
class CryptoDescriptionClickableSpan(private val fragment: CryptoCollateralInquiryFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.context?.let { PaymentLauncher.launch(it, fragment.url) }
    }
}

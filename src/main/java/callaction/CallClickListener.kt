package callaction

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem

/** Dials the merchant's phone from the map's merchant sheet; a merchant without a phone does nothing. */
class CallClickListener(private val merchant: NearestMerchantItem, private val fragment: Fragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        merchant.phone?.let { fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }
    }
}

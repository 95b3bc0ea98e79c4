package routeaction

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem

/** Opens a map app on the merchant's location, from the map's merchant sheet. */
class RoutingClickListener(private val merchant: NearestMerchantItem, private val fragment: Fragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("geo:${merchant.lat},${merchant.lon}?q=${merchant.lat},${merchant.lon}"))
        )
    }
}

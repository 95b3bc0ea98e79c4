package branches

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem

/** From the branches map to the picked branch's details sheet (DetailsMerchantsMapBottomSheet). */
data class MerchantDetailsDirections(val merchantItem: NearestMerchantItem) : NavDirections {
    override val actionId = R.id.action_nearBranchesFragment_to_detailsMerchantsMapBottomSheet
    override val arguments get() = bundleOf("merchantItem" to merchantItem)
}

package merchanttypeselection

import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.data.config.MerchantTypeDto
import com.norvivel.tara.features.merchantCategories.merchantTypes.MerchantTypesFragment
import com.norvivel.tara.features.merchants.offline.OfflineMerchantsFragmentArgs

/** A merchant type picked on the list opens the offline merchants of that type under its title. */
class MerchantTypeSelectionListener(private val fragment: MerchantTypesFragment) : (MerchantTypeDto) -> Unit {
    override fun invoke(type: MerchantTypeDto) = fragment.findNavController()
        .navigate(R.id.offlineMerchantsFragment, OfflineMerchantsFragmentArgs(merchantTypeTitle = type.title.orEmpty()).toBundle())
}

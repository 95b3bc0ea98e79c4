package app.merchant.listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norvivel.tara.features.acceptors.mlp.MerchantListingItemSkeleton

@Composable
fun LazyItemScope.MerchantListingItemsLambda(index: Int) {
    // Placeholder row for a listing slot, with the skeleton's default modifier.
    MerchantListingItemSkeleton()
}

/*
 * Pushes each PagingData snapshot from the merchant flow into the report fragment's adapter, as
 * the collector that GetMerchantsLambda hands to collectLatest.
 */
package app.merchants.report

import androidx.paging.PagingData
import com.norvivel.tara.data.merchants.redesign.MerchantItem
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportFragment

class CollectMerchantsLambda(private val fragment: MerchantListForReportFragment) : suspend (PagingData<MerchantItem>) -> Unit
{
    override suspend fun invoke(it: PagingData<MerchantItem>)
    {
        fragment.adapter.submitData(it)
    }
}

/*
 * Requests merchants for the fragment's acceptor id and the given query, and passes each
 * PagingData to the adapter through CollectMerchantsLambda. Because it uses collectLatest, an
 * unfinished submission is cancelled when newer data arrives.
 */
package app.merchants.report

import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportFragment
import kotlinx.coroutines.flow.collectLatest

class GetMerchantsLambda(private val fragment: MerchantListForReportFragment, private val query: String)
{
    suspend fun invoke()
    {
        fragment.apply {
            viewModel
                .geMerchants(args.acceptorId, query)
                .collectLatest(CollectMerchantsLambda(fragment))
        }
    }
}

/*
 * Each call builds a new MerchantsPagingSource, because Paging needs a fresh source after every
 * invalidation.
 */
package androidx.compose.foundation.text

import com.norvivel.tara.data.merchants.MerchantsPagingSource
import com.norvivel.tara.data.merchants.MerchantsRepositoryImpl
import com.norvivel.tara.data.merchants.MerchantsSearchRequestDto

/** The paging-source factory of MerchantsRepositoryImpl.searchMerchants: a fresh search source per load. */
class MerchantsSearchSourceFactory(
    private val repository: MerchantsRepositoryImpl,
    private val request: MerchantsSearchRequestDto,
    private val kind: Int,
    private val accountNumber: String
) : () -> MerchantsPagingSource {
    /**
     * Every source reuses the same request and accountNumber.
     */
    override fun invoke() = MerchantsPagingSource(repository.api, request, accountNumber)
}

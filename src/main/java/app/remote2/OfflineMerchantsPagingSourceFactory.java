/*
 * Supplies a fresh OfflineMerchantsPagingSource on every invoke. Each source is built from the
 * page, page size, keyword and tag id captured at construction and from the repository's current
 * api service.
 */
package app.remote2;

import com.norvivel.tara.data.merchants.MerchantsRepositoryImpl;
import com.norvivel.tara.data.merchants.OfflineMerchantsPagingSource;

import kotlin.jvm.functions.Function0;

public final class OfflineMerchantsPagingSourceFactory implements Function0<OfflineMerchantsPagingSource> {
    public final MerchantsRepositoryImpl repository;
    public final int page;
    public final int pageSize;
    public final String keyword;
    public final String tagId;

    /**
     * The repository comes last; the other four arguments keep the order used by the
     * OfflineMerchantsPagingSource constructor.
     */
    public OfflineMerchantsPagingSourceFactory(int page, int pageSize, String keyword, String tagId, MerchantsRepositoryImpl repository) {
        this.repository = repository;
        this.page = page;
        this.pageSize = pageSize;
        this.keyword = keyword;
        this.tagId = tagId;
    }

    @Override // functions.Function0
    public final OfflineMerchantsPagingSource invoke() {
        MerchantApi merchantsService = this.repository.api;
        return new OfflineMerchantsPagingSource(this.page, this.pageSize, this.keyword, this.tagId, merchantsService);
    }
}

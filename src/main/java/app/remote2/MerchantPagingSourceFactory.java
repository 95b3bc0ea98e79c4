/*
 * Supplies a fresh MerchantPagingSource on every invoke. Each source is built from the keyword and
 * tag id captured at construction and from the repository's api service, so one factory can be
 * called again whenever a new source is needed.
 */
package app.remote2;

import com.norvivel.tara.data.merchants.MerchantsRepositoryImpl;
import com.norvivel.tara.data.merchants.paging.MerchantPagingSource;

import kotlin.jvm.functions.Function0;

public final class MerchantPagingSourceFactory implements Function0<MerchantPagingSource> {
    public final MerchantsRepositoryImpl repository;
    public final String tagId;
    public final String keyword;

    public MerchantPagingSourceFactory(String keyword, String tagId, MerchantsRepositoryImpl repository) {
        this.repository = repository;
        this.tagId = tagId;
        this.keyword = keyword;
    }

    @Override // functions.Function0
    public final MerchantPagingSource invoke() {
        // The api is read from the repository on each call rather than captured in the
        // constructor, so every source uses whatever service the repository holds at that moment.
        MerchantApi merchantsService = this.repository.api;
        String keyword = this.keyword;
        String tagId = this.tagId;
        return new MerchantPagingSource(keyword, tagId, merchantsService);
    }
}

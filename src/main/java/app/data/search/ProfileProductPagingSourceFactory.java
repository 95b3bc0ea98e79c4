/*
 * Builds a new ProfileProductPagingSource on every invoke, carrying a fixed merchant, search text,
 * amount range, category and page callback. The API passed to each source is read from the
 * repository at call time, not stored at construction.
 */
package app.data.search;

import com.norvivel.tara.data.merchants.redesign.search.ProfileProductPagingSource;
import com.norvivel.tara.data.merchants.redesign.search.SearchAcceptorsRepositoryImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileProductPagingSourceFactory implements Function0<ProfileProductPagingSource> {
    public final String categoryId;
    public final String merchantId;
    public final long maxAmount;
    public final long minAmount;
    /**
     * Raw two-argument callback handed unchanged to every source built here.
     */
    public final Function2 onPageLoaded;
    public final String searchText;
    public final SearchAcceptorsRepositoryImpl repository;

    public ProfileProductPagingSourceFactory(String merchantId, String searchText, long minAmount, long maxAmount, String categoryId, SearchAcceptorsRepositoryImpl repository, Function2 onPageLoaded) {
        this.merchantId = merchantId;
        this.searchText = searchText;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.categoryId = categoryId;
        this.repository = repository;
        this.onPageLoaded = onPageLoaded;
    }

    @Override // functions.Function0
    public final ProfileProductPagingSource invoke() {
        ProductSearchApi productSearchApi;
        // Read on each call, so a source built later gets whatever api the repository holds then.
        productSearchApi = this.repository.api;
        return new ProfileProductPagingSource(this.merchantId, this.searchText, this.minAmount, this.maxAmount, this.categoryId, productSearchApi, this.onPageLoaded);
    }
}

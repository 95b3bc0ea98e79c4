/*
 * Supplies a fresh MerchantsPagingSourceNew on every invoke. It carries eleven search and paging
 * parameters, captured once, and passes them unchanged, together with the repository's current api
 * service, to each new source. The boxed Integer and Double fields may be null, which lets callers
 * leave city, category or location unset.
 */
package app.remote2;

import com.norvivel.tara.data.merchants.MerchantsPagingSourceNew;
import com.norvivel.tara.data.merchants.MerchantsRepositoryImpl;

import kotlin.jvm.functions.Function0;

public final class MerchantsPagingSourceNewFactory implements Function0<MerchantsPagingSourceNew> {
    public final MerchantsRepositoryImpl repository;
    public final int page;
    public final String keyword;
    public final int pageSize;
    public final int merchantType;
    public final Integer cityId;
    public final Integer categoryId;
    public final String tagId;
    public final int sortType;
    public final Double latitude;
    public final Double longitude;
    public final String filter;

    /**
     * The repository comes last here; the other arguments are in the same order as
     * MerchantsPagingSourceNew's constructor, which takes the api service last in the repository's
     * place.
     */
    public MerchantsPagingSourceNewFactory(int page, String keyword, int pageSize, int merchantType, Integer cityId, Integer categoryId, String tagId, int sortType, Double latitude, Double longitude, String filter, MerchantsRepositoryImpl repository) {
        this.repository = repository;
        this.page = page;
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.merchantType = merchantType;
        this.cityId = cityId;
        this.categoryId = categoryId;
        this.tagId = tagId;
        this.sortType = sortType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.filter = filter;
    }

    @Override // functions.Function0
    public final MerchantsPagingSourceNew invoke() {
        // The api is read from the repository on each call, so every new source picks up the
        // current service.
        MerchantApi merchantsService = this.repository.api;
        return new MerchantsPagingSourceNew(this.page, this.keyword, this.pageSize, this.merchantType, this.cityId, this.categoryId, this.tagId, this.sortType, this.latitude, this.longitude, this.filter, merchantsService);
    }
}

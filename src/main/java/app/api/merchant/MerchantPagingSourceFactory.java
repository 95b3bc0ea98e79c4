/*
 * Builds a new MerchantPagingSource each time it is invoked, using a fixed latitude, longitude,
 * acceptor id and search query together with the api field of the given AcceptorsRepositoryImpl.
 */
package app.api.merchant;

import com.norvivel.tara.data.merchants.redesign.AcceptorsRepositoryImpl;
import com.norvivel.tara.data.merchants.redesign.paging.MerchantPagingSource;

import kotlin.jvm.functions.Function0;

public final class MerchantPagingSourceFactory implements Function0<MerchantPagingSource> {
    public final Double latitude;
    public final Double longitude;
    public final long acceptorId;
    public final String searchQuery;
    public final AcceptorsRepositoryImpl repository;

    public MerchantPagingSourceFactory(Double latitude, Double longitude, long acceptorId, String searchQuery, AcceptorsRepositoryImpl repository) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.acceptorId = acceptorId;
        this.searchQuery = searchQuery;
        this.repository = repository;
    }

    @Override // functions.Function0
    public final MerchantPagingSource invoke() {
        MerchantAcceptorApi merchantAcceptorApi;
        merchantAcceptorApi = this.repository.api;
        return new MerchantPagingSource(this.latitude, this.longitude, this.acceptorId, this.searchQuery, merchantAcceptorApi);
    }
}

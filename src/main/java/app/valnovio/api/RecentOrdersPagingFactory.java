/*
 * Gives the Paging library a new RecentOrderPagingSource on each invoke. The source is built from
 * the two stored ids and from the repository's api field as read at call time, because an
 * invalidated PagingSource can't be reused.
 */
package app.valnovio.api;

import com.norvivel.tara.data.microInvestment.MicroInvestmentRepositoryImpl;
import com.norvivel.tara.data.microInvestment.RecentOrderPagingSource;

import kotlin.jvm.functions.Function0;

public final class RecentOrdersPagingFactory implements Function0<RecentOrderPagingSource> {
    public final long userId;
    public final long providerId;
    public final MicroInvestmentRepositoryImpl repository;

    public RecentOrdersPagingFactory(long userId, long providerId, MicroInvestmentRepositoryImpl repository) {
        this.userId = userId;
        this.providerId = providerId;
        this.repository = repository;
    }

    @Override
    public final RecentOrderPagingSource invoke() {
        MicroInvestingApi api = this.repository.api;
        long userId = this.userId;
        long providerId = this.providerId;
        // The constructor takes userId before providerId, the reverse of this factory's field
        // order.
        return new RecentOrderPagingSource(userId, providerId, api);
    }
}

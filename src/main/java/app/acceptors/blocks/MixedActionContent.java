/*
 * Four zero-argument actions selected by kind, each taking its inputs from first and second. Kind
 * 0 reports a store-block click for an AcceptorDynamicBlock and then runs the callback. Kind 1
 * offers second to the Channel in first. Kind 2 inflates LayoutRequestBnplBinding for an
 * AccountCardComponentView. Any other kind creates a SearchAcceptorPagingSource for a query, using
 * the repository's api.
 */
package app.acceptors.blocks;

import app.analytics.AnalyticsKt;
import android.content.Context;
import android.view.LayoutInflater;
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock;
import com.norvivel.tara.data.merchants.redesign.search.SearchAcceptorPagingSource;
import com.norvivel.tara.data.merchants.redesign.search.SearchAcceptorsRepositoryImpl;
import com.norvivel.tara.databinding.LayoutRequestBnplBinding;
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.Channel;

public final class MixedActionContent implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MixedActionContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The report goes out before onAction runs, so it is sent even if onAction throws.
                AcceptorDynamicBlock block = (AcceptorDynamicBlock) this.first;
                Function0 onAction = (Function0) this.second;
                // 16 leaves the fifth argument at its default
                AnalyticsKt.reportStoreBlockClicked(block.getTitle(), block.getPosition(), block.getBlockType(), block.getComponentType(), -1, true);
                onAction.invoke();
                return Unit.INSTANCE;
            case 1:
                ((Channel) this.first).offer(this.second);
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) this.first;
                AccountCardComponentView view = (AccountCardComponentView) this.second;
                int stable = AccountCardComponentView.$stable;
                // stateContainer only supplies layout parameters; with false the new view is not
                // attached to it.
                return LayoutRequestBnplBinding.inflate(LayoutInflater.from(context), view.binding.stateContainer, false);
            default:
                String query = (String) this.first;
                SearchAcceptorsRepositoryImpl repository = (SearchAcceptorsRepositoryImpl) this.second;
                // Each invoke builds a fresh paging source for the query, reading api from the
                // repository at that moment.
                return new SearchAcceptorPagingSource(query, repository.api);
        }
    }
}

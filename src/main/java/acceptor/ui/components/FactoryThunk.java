/*
 * Zero-argument function whose kind picks one of four deferred actions. Kinds 0 and 1 pass a
 * stored ProductCardUiModel or StoryUiModel to a Function1 and return Unit. Kind 2 returns the
 * result of fetchCitiesByName on a repository's citiesDao. Every other kind builds a new
 * ShoppingCenterPagingSource.
 */
package acceptor.ui.components;

import com.norvivel.tara.data.location.LocationRepositoryImpl;
import com.norvivel.tara.data.merchants.redesign.AcceptorsRepositoryImpl;
import com.norvivel.tara.data.merchants.redesign.paging.ShoppingCenterPagingSource;
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel;
import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FactoryThunk implements Function0 {
    public final int kind;
    public final Object receiver;
    /**
     * Its role depends on kind. In case 2, receiver is the LocationRepositoryImpl and argument the
     * String; in the default case, receiver is the String and argument the
     * AcceptorsRepositoryImpl.
     */
    public final Object argument;

    public FactoryThunk(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.receiver).invoke((ProductCardUiModel) this.argument);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.receiver).invoke((StoryUiModel) this.argument);
                return Unit.INSTANCE;
            case 2:
                return ((LocationRepositoryImpl) this.receiver).citiesDao.fetchCitiesByName((String) this.argument);
            default:
                // Reached by kind 3 and by any other value outside 0 to 2. Each call builds a
                // fresh paging source from the repository's api.
                return new ShoppingCenterPagingSource((String) this.receiver, ((AcceptorsRepositoryImpl) this.argument).api);
        }
    }
}

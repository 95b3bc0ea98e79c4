/*
 * Wraps one of several no-argument callbacks in a single Function0, with kind choosing the action
 * at invoke time and target holding the object it acts on. Each kind needs a target of the
 * matching type, because invoke casts target without checking and a mismatch throws
 * ClassCastException.
 */
package acceptors;


import com.norvivel.tara.appUtilities.base.BaseUiFragment;
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel;
import com.norvivel.tara.features.webView.BrowserBottomSheet;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public ActionInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 return Unit.INSTANCE, which suits Kotlin callers expecting a Unit result;
        // kinds 1 and 2 do nothing else.
        switch (this.kind) {
            case 0:
                ((NewAcceptorViewModel) this.target).finishRefresh();

                return Unit.INSTANCE;
            case 1:
            case 2:
                return Unit.INSTANCE;
            case 3:
                ((Runnable) this.target).run();
                return Unit.INSTANCE;
            case 4:
                BrowserBottomSheet browserBottomSheet = (BrowserBottomSheet) this.target;
                browserBottomSheet.hideProgress();
                return Unit.INSTANCE;
            // Any kind outside 0 to 4, including negative values, lands here and returns the
            // fragment's view model rather than Unit.
            default:
                BaseUiFragment<?> baseUiFragment = (BaseUiFragment) this.target;
                return baseUiFragment.getViewModel();
        }
    }

}

package acceptors;

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.room.RoomDatabase;

import com.norvivel.tara.appUtilities.base.BaseUiFragment;
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel;
import com.norvivel.tara.features.webView.BrowserBottomSheet;

import reflect.ClassRef;

import shared.ViewModelProvider2;

import scope.TitleResolver;

import obteno.KotlinInteropUtils;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import viewmodel.ViewModelRequest;

/**
 * kind selects the deferred action. Kinds 0 and 4 return Unit, kinds 1 to 3 return the delegate's
 * result, and any kind above 4 resolves a view model.
 */
public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public ActionInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NewAcceptorViewModel) this.target).finishRefresh();

                return Unit.INSTANCE;
            case 1:
                TextStringSimpleNode textStringSimpleNode = (TextStringSimpleNode) this.target;
                return TextStringSimpleNode.a(textStringSimpleNode);
            case 2:
                return SelectionManager_androidKt.f((SelectionManager) this.target);
            case 3:
                return RoomDatabase.d((Runnable) this.target);
            case 4:
                BrowserBottomSheet browserBottomSheet = (BrowserBottomSheet) this.target;
                browserBottomSheet.hideProgress();
                return Unit.INSTANCE;
            default:
                BaseUiFragment<?, ?> baseUiFragment = (BaseUiFragment) this.target;
                // Shared fragments get the shared view model instead of a fragment-scoped one.
                if (baseUiFragment.isShared) {
                    return ViewModelProvider2.sharedViewModel(baseUiFragment, baseUiFragment.getModelClass());
                }
                ClassRef modelClass = baseUiFragment.getModelClass();
                // Non-shared fragments resolve through Koin. The request carries the model class,
                // the fragment itself and no parameters.
                return TitleResolver.resolve(KotlinInteropUtils.resolveKoin(baseUiFragment), new ViewModelRequest(modelClass, baseUiFragment, null));
        }
    }

}

/*
 * Bundles several deferred actions behind one Function0, with the selector choosing how the two
 * captured values are cast. The actions are a PIN completion check, a store block click that first
 * logs analytics, launching a suspend click handler, and building an in-app messaging paging
 * source. Selectors 0 to 2 return Unit, and any other selector returns the new paging source.
 */
package app.animation;

import app.analytics.AnalyticsKt;

import com.norvivel.tara.appUtilities.util.ui.components.passwordview.PasswordView;
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock;
import com.norvivel.tara.data.inAppMessaging.InAppMessagingPagingSource;
import com.norvivel.tara.data.inAppMessaging.InAppMessagingRepositoryImpl;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Runs one of several actions, chosen by the selector, on the two captured values. */
public final class DispatchingAction implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DispatchingAction(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0: {
                String input = (String) first;
                PasswordView passwordView = (PasswordView) second;
                // Fires only when the input length equals the number of PIN slots. With 4 slots,
                // "123" does nothing and "1234" fires. The callback gets the view's password
                // field, not the input string.
                if (input.length() == passwordView.pinCode.size()) {
                    PasswordCallback callback = passwordView.passwordCallback;
                    if (callback != null) {
                        callback.onPasswordEntered(passwordView.password);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AcceptorDynamicBlock block = (AcceptorDynamicBlock) first;
                Function0 action = (Function0) second;
                // The click is reported before the action runs. The last two arguments are fixed
                // at -1 and true.
                AnalyticsKt.reportStoreBlockClicked(block.getTitle(), block.getPosition(), block.getBlockType(), block.getComponentType(), -1, true);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 onClick = (Function1) second;
                // UNDISPATCHED runs the coroutine on the calling thread until its first
                // suspension. The lambda hands its continuation to onClick, calling it as a
                // suspend function.
                BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) (scope, continuation) -> onClick.invoke(continuation));
                return Unit.INSTANCE;
            }
        }
        // Each invoke builds a new paging source from the user id and the repository's api.
        String userId = (String) first;
        InAppMessagingRepositoryImpl repository = (InAppMessagingRepositoryImpl) second;
        return new InAppMessagingPagingSource(userId, repository.api);
    }
}

/*
 * Stores the arguments needed to re-run one of two composable calls, so that Compose can invoke
 * the object later with a Composer. The first constructor sets up a call to
 * NewAcceptorFragment.Render with a UI state. The second sets up a call to StoryItem with a story
 * model and a modifier. Both store a callback and the changed-flags integer they receive, and
 * invoke reads the Composer from its first argument and ignores the second.
 */
package acceptors;

import acceptor.ui.components.StoryItemKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.AcceptorUiState;
import com.norvivel.tara.features.acceptors.NewAcceptorFragment;
import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableLambda2 implements Function2 {
    // 0 re-renders the acceptor screen, 1 re-renders a story item
    public final int kind;
    /**
     * Holds the fragment for kind 0 and the StoryUiModel for kind 1.
     */
    public final Object subject;
    public final Function1 callback;
    /**
     * Holds the AcceptorUiState for kind 0 and the Modifier for kind 1.
     */
    public final Object argument;
    /**
     * Changed-flags bits as received when the lambda was built; invoke ORs in the low bit before
     * passing them through updateChangedFlags.
     */
    public final int changedFlags;

    public ComposableLambda2(NewAcceptorFragment newAcceptorFragment, AcceptorUiState acceptorUiState, Function1 function1, int i) {
        this.kind = 0;
        this.subject = newAcceptorFragment;
        this.argument = acceptorUiState;
        this.callback = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the story-item branch, and the two constructors only ever
        // set 0 or 1.
        switch (this.kind) {
            case 0:
                NewAcceptorFragment acceptorFragment = (NewAcceptorFragment) this.subject;
                AcceptorUiState acceptorUiState = (AcceptorUiState) this.argument;
                Composer composer = (Composer) obj;
                acceptorFragment.Render(acceptorUiState, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                StoryUiModel uiModel = (StoryUiModel) this.subject;
                Modifier modifier = (Modifier) this.argument;
                Composer composer2 = (Composer) obj;
                // The arguments are reordered from storage: the callback comes second and the
                // modifier third, followed by the flags and a literal 0.
                StoryItemKt.StoryItem(uiModel, this.callback, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
        }
    }

    public ComposableLambda2(StoryUiModel uiModel, Function1 function1, Modifier modifier, int i) {
        this.kind = 1;
        this.subject = uiModel;
        this.callback = function1;
        this.argument = modifier;
        this.changedFlags = i;
    }
}

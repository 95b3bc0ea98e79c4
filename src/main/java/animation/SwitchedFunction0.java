/*
 * Packs several zero-argument callbacks into one Function0 class. The int kind chosen at
 * construction picks the branch that invoke runs, and target is the single object that branch
 * casts and works on. The caller must pair each kind with a target of the matching type, or invoke
 * fails with a ClassCastException. Some branches build and return a value (an image loader, a
 * media type, an adapter); the others perform a side effect and return Unit.INSTANCE.
 */
package animation;

import android.content.Context;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

import coil.network.CacheResponse;
import kotlinx.serialization.KSerializer;
import coil.ImageLoader;

import com.norvivel.tara.appUtilities.util.ui.components.button.TaraImageButton;
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel;
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingIntent;
import com.norvivel.tara.features.home.newDesign.NewHomeFragment;
import com.norvivel.tara.features.preLogin.adapter.PreLoginServicesSectionAdapter;
import com.norvivel.tara.features.preLogin.adapter.PreLoginServicesSectionViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;

import kotlin.Unit;

import okhttp3.MediaType;

public final class SwitchedFunction0 implements Function0 {
    /**
     * Fixed for the life of the object; the same instance always runs the same branch.
     */
    public final int kind;
    public final Object target;

    public SwitchedFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return new ImageLoader.Builder((Context) target).build();
            case 1:
                // Reads the cached response's Content-Type header. When the header is absent, the
                // lambda yields null rather than a MediaType, so callers must accept a null
                // result.
                String str = ((CacheResponse) target).getResponseHeaders().get("Content-Type");
                if (str != null) {
                    return MediaType.Companion.parse(str);
                }
                return null;
            case 2:
                PreLoginServicesSectionViewHolder preLoginServicesSectionViewHolder = (PreLoginServicesSectionViewHolder) target;
                return new PreLoginServicesSectionAdapter(preLoginServicesSectionViewHolder.getItemClickListener());
            case 3:
                ((NewAcceptorViewModel) target).finishRefresh();
                // Side-effect-only branches return Unit.INSTANCE, the value Kotlin expects from a
                // Unit-returning Function0.
                return Unit.INSTANCE;
            case 4:
                ((Function1) target).invoke(BranchListingIntent.LoadMore.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 5 to 8 were Compose foundation's and navigation's own lambdas on their internal
            // members; the libraries run their own. Only the casts are left.
            case 5:
                SelectionRegistrar selectionRegistrar = (SelectionRegistrar) target;
                return Unit.INSTANCE;
            case 6:
                TextFieldDecoratorModifierNode decoratorNode = (TextFieldDecoratorModifierNode) target;
                return Unit.INSTANCE;
            case 7:
                TextFieldSelectionState selectionState = (TextFieldSelectionState) target;
                return Unit.INSTANCE;
            case 8:
                KSerializer<?> serializer = (KSerializer<?>) target;
                return Unit.INSTANCE;
            // Any kind not matched above lands here, such as 9 or -1, so the target must then be a
            // NewHomeFragment.
            default:
                NewHomeFragment newHomeFragment = (NewHomeFragment) target;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("widget_type", "OVERDUE_INSTALLMENT_WITH_PENALTY");
                // The click is reported to AppMetrica before navigating, tagged with the widget
                // type under the key widget_type.
                AppMetrica.reportEvent("Home_widget_clicked", hashMap);
                newHomeFragment.navigateToInstallments();
                return Unit.INSTANCE;
        }
    }
}

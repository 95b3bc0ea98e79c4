package animation;

import android.content.Context;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.navigation.serialization.RouteSerializerKt;

import app.serialization.Codec;
import app.network2.NetworkResponse;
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

/**
 * A single Function0 that picks its behaviour by kind. The target must have the type that kind
 * casts to, otherwise invoke throws ClassCastException.
 */
public final class SwitchedFunction0 implements Function0 {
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
        // Kinds above 8, and negative kinds, all fall to the default branch, which needs a
        // NewHomeFragment target.
        switch (kind) {
            case 0:
                Context context = (Context) target;
                // Reading the companion has no effect on the loader that is built.
                TaraImageButton.ButtonCompanion buttonCompanion = TaraImageButton.Companion;
                ImageLoader.Builder builder = new ImageLoader.Builder(context);
                return builder.build();
            case 1:
                String str = ((NetworkResponse) target).headers.get("Content-Type");
                // If there is no Content-Type header, invoke returns null instead of a MediaType.
                if (str != null) {
                    return MediaType.Companion.parse(str);
                }
                return null;
            case 2:
                PreLoginServicesSectionViewHolder preLoginServicesSectionViewHolder = (PreLoginServicesSectionViewHolder) target;
                PreLoginServicesSectionViewHolder.Companion companion = PreLoginServicesSectionViewHolder.Companion;
                return new PreLoginServicesSectionAdapter(preLoginServicesSectionViewHolder.sections);
            // Kinds 3 and 4 are run for their side effect and return Unit.
            case 3:
                ((NewAcceptorViewModel) target).finishRefresh();
                return Unit.INSTANCE;
            case 4:
                ((Function1) target).invoke(BranchListingIntent.LoadMore.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 5 to 8 pass target to a static helper and return its result unchanged.
            case 5:
                return BasicTextKt.k((SelectionRegistrar) target);
            case 6:
                return TextFieldDecoratorModifierNode.m((TextFieldDecoratorModifierNode) target);
            case 7:
                return TextFieldSelectionState.d((TextFieldSelectionState) target);
            case 8:
                return RouteSerializerKt.b((Codec) target);
            default:
                NewHomeFragment newHomeFragment = (NewHomeFragment) target;
                // The event carries a single attribute, the widget type.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("widget_type", "OVERDUE_INSTALLMENT_WITH_PENALTY");
                Unit unit = Unit.INSTANCE;
                // The click is reported before navigation starts.
                AppMetrica.reportEvent("Home_widget_clicked", hashMap);
                NewHomeFragment._access$navigateToInstallments(newHomeFragment);
                return unit;
        }
    }
}

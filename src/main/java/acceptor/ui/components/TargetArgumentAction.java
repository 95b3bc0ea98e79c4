/*
 * Zero-argument callback chosen by kind. Kind 0 passes a stored TagItem to a stored one-argument
 * handler and returns Unit. Any other kind calls fetchDistricts on the locationService of a stored
 * LocationRepositoryImpl with a stored String and returns that call's result.
 */
package acceptor.ui.components;

import com.norvivel.tara.data.location.LocationRepositoryImpl;
import com.norvivel.tara.data.merchants.redesign.TagItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TargetArgumentAction implements Function0 {
    // Selects which of the merged lambdas this instance stands for.
    public final int kind;
    public final Object target;
    public final Object argument;

    public TargetArgumentAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // The handler's return value is discarded in favour of Unit.
            case 0:
                ((Function1) this.target).invoke((TagItem) this.argument);
                return Unit.INSTANCE;
            // Reads the locationService field directly. Target must be a LocationRepositoryImpl
            // and argument a String, or the casts throw ClassCastException.
            default:
                return ((LocationRepositoryImpl) this.target).locationService.fetchDistricts((String) this.argument);
        }
    }
}

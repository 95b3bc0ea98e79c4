/*
 * Re-runs BannerImageComposables.showBannerImage with the banner, click handler, modifier, size,
 * enabled flag and defaults mask stored at construction, whenever the Compose runtime invokes it
 * with a Composer.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerContentComposable implements Function2 {
    public final BannerUiModel banner;
    public final Function1 onBannerClick;
    public final Modifier modifier;
    public final float size;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public BannerContentComposable(BannerUiModel banner, Function1 onBannerClick, Modifier modifier, float size, boolean enabled, int changed, int defaults) {
        this.banner = banner;
        this.onBannerClick = onBannerClick;
        this.modifier = modifier;
        this.size = size;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Unlike BannerComposable, the second argument is never read, so a null or non-Integer value
     * there does not throw; only the first argument must be a Composer. The mask passed on is
     * changed with its lowest bit set, for example 0 becomes 1, then adjusted by
     * updateChangedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BannerImageComposables.showBannerImage(this.banner, this.onBannerClick, this.modifier, this.size, this.enabled, (Composer) composerArg, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Replays a banner image call for the Compose runtime. Each instance holds every argument of
 * BannerImageComposables.showBannerImage and, when invoked with a Composer, calls it again with
 * those same values. The fields are final and set only in the constructor, so every replay draws
 * the banner with the click handler, modifier, size and enabled flag captured then.
 */
package acceptor.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerComposable implements Function2 {
    public final BannerUiModel banner;
    public final Function1 onBannerClick;
    public final Modifier modifier;
    public final float size;
    public final boolean enabled;
    public final int changed;
    /**
     * Passed through to showBannerImage unchanged, unlike changed, which is adjusted first.
     */
    public final int defaults;

    public BannerComposable(BannerUiModel banner, Function1 onBannerClick, Modifier modifier, float size, boolean enabled, int changed, int defaults) {
        this.banner = banner;
        this.onBannerClick = onBannerClick;
        this.modifier = modifier;
        this.size = size;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The incoming Integer is unboxed and discarded, so a null there throws NullPointerException.
     * The stored changed mask is used instead, with its lowest bit set, for example 4 becomes 5,
     * before updateChangedFlags adjusts it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        BannerImageComposables.showBannerImage(this.banner, this.onBannerClick, this.modifier, this.size, this.enabled, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * A one-argument function that holds a selector, an int and three objects, and passes them with
 * its argument to one of two static calls. Selector 0 places content for a text field core
 * modifier node, using a placeable and a measure scope. Any other selector passes a codec, a map
 * and a string to route serialization, along with a navigation argument builder.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import java.util.Map;

public final class S_2 implements xc.l {
    // Chooses which call invoke() forwards to.
    public final int d;
    public final Object h;
    public final int e;
    public final Object f;
    public final Object g;

    /**
     * The first int becomes the shared value e and the second becomes the selector d, so swapping
     * them changes which branch runs.
     */
    public S_2(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.d = i2;
        this.f = obj;
        this.e = i;
        this.g = obj2;
        this.h = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.f;
        int i = this.e;
        Object obj3 = this.g;
        int i2 = this.d;
        Object obj4 = this.h;
        switch (i2) {
            case 0:
                TextFieldCoreModifierNode textFieldCoreModifierNode = (TextFieldCoreModifierNode) obj2;
                return TextFieldCoreModifierNode.a(textFieldCoreModifierNode, i, (Placeable) obj3, (MeasureScope) obj4, (Placeable.PlacementScope) obj);
            default:
                Zd.b codec = (Zd.b) obj2;
                Map map = (Map) obj3;
                String str = (String) obj4;
                return RouteSerializerKt.c(codec, i, map, str, (NavArgumentBuilder) obj);
        }
    }
}

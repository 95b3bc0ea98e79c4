/*
 * Returns one fixed color resource as an int through Context.getColor, which requires API 23 or
 * later.
 */
package app.resources;

import com.norvivel.tara.R;
import android.content.Context;

public final class ColorResolver {

    public static int resolveColor(Context context) {
        return context.getColor(R.color.color_resolver_default);
    }
}

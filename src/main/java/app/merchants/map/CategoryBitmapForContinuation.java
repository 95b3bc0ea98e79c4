/*
 * Continuation for the fragment's suspend function categoryBitmapFor, with one suspension point.
 * It keeps the resumed result and the state label between the suspension and the resumption.
 */
package app.merchants.map;

import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment;

@nc.d(c = "com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment", f = "NearestMapFragment.kt", l = {706}, m = "categoryBitmapFor")
public final class CategoryBitmapForContinuation extends nc.b {
    public Object result;
    public final NearestMapFragment fragment;
    public int label;

    public CategoryBitmapForContinuation(NearestMapFragment nearestMapFragment, lc.a_2<? super CategoryBitmapForContinuation> continuation) {
        super((lc.a_2) continuation);
        this.fragment = nearestMapFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // On resumption the function reads its saved state from this continuation rather than from
        // the arguments, and it is entered again through the fragment's access method.
        return NearestMapFragment._access$categoryBitmapFor(fragment, null, false, this);
    }
}

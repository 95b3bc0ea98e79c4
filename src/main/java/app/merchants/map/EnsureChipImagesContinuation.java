/*
 * Continuation for the fragment's suspend function ensureChipImagesFor, which has two suspension
 * points. Besides the resumed result and the state label, it holds two chip key strings so they
 * survive across suspensions.
 */
package app.merchants.map;

import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment;

@nc.d(c = "com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment", f = "NearestMapFragment.kt", l = {902, 914}, m = "ensureChipImagesFor")
public final class EnsureChipImagesContinuation extends nc.b {
    public Object result;
    public final NearestMapFragment fragment;
    public int label;
    public String firstChipKey;
    public String secondChipKey;

    public EnsureChipImagesContinuation(NearestMapFragment nearestMapFragment, lc.a_2<? super EnsureChipImagesContinuation> continuation) {
        super((lc.a_2) continuation);
        this.fragment = nearestMapFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Resuming enters ensureChipImagesFor again with this continuation, from which it restores
        // the label and the saved keys.
        return NearestMapFragment._access$ensureChipImagesFor(fragment, null, this);
    }
}

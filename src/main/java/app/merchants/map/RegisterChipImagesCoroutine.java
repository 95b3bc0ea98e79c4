/*
 * Coroutine body that registers two chip bitmaps under their keys as the last step of
 * ensureChipImagesFor. It carries both key and bitmap pairs and copies them into a fresh instance
 * on create. When run, it registers each pair through the fragment only while the fragment's map
 * style is non-null; otherwise it registers nothing and still completes with Unit.
 */
package app.merchants.map;

import Ld.s;

import android.graphics.Bitmap;

import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@nc.d(c = "com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment$ensureChipImagesFor$3", f = "NearestMapFragment.kt", l = {}, m = "invokeSuspend")
public final class RegisterChipImagesCoroutine extends nc.h implements xc.p {
    public final Bitmap firstBitmap;
    public final Bitmap secondBitmap;
    public final NearestMapFragment fragment;
    public final String firstKey;
    public final String secondKey;

    public RegisterChipImagesCoroutine(NearestMapFragment f, String k1, Bitmap b1, String k2, Bitmap b2,
                                       lc.a_2<? super RegisterChipImagesCoroutine> c) {
        super(2, (lc.a_2) c);
        this.fragment = f; this.firstKey = k1; this.firstBitmap = b1;
        this.secondKey = k2; this.secondBitmap = b2;
    }

    @Override
    public final lc.a_2<Unit> create(Object obj, lc.a_2<?> continuation) {
        return (lc.a_2) new RegisterChipImagesCoroutine(fragment, firstKey, firstBitmap, secondKey, secondBitmap, (lc.a_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create and runs it at once with Unit, so the
        // captured keys and bitmaps are the same on every run.
        return ((RegisterChipImagesCoroutine) (Object) create((s) obj, (lc.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown here, before any image is registered.
        ResultKt.throwOnFailure(obj);
        // Without a style there is nothing to add images to, so both pairs are skipped together;
        // the first pair is always registered before the second.
        if (fragment.mapStyle != null) {
            NearestMapFragment._access$registerImageIfNeeded(fragment, firstKey, firstBitmap);
            NearestMapFragment._access$registerImageIfNeeded(fragment, secondKey, secondBitmap);
        }
        // The body never suspends, so it completes directly and never returns the
        // COROUTINE_SUSPENDED marker.
        return Unit.INSTANCE;
    }
}

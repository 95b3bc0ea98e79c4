/*
 * Packs one deferred action into a no-argument function: the constructor stores an object and a
 * selector, and invoke switches on the selector, casts the object to the type that case needs, and
 * either returns a built value or acts and returns Unit. The caller must pair selector and object
 * correctly, since a mismatched type throws ClassCastException, which leaves invoke unwrapped like
 * any other Throwable.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Movie;
import android.os.Build;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.navigation.fragment.FragmentKt;
import androidx.room.InvalidationTracker;

import coil.decode.GifDecoder;
import coil.drawable.MovieDrawable;
import coil.request.Parameters;
import coil.size.Scale;

import com.norvivel.tara.R;
import com.norvivel.tara.features.acceptors.AcceptorIntent;
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel;
import com.norvivel.tara.features.loan.crypto.LoanCryptoHistoryFragment;
import com.norvivel.tara.features.preLogin.adapter.PreLoginProductsAdapter;
import com.norvivel.tara.features.preLogin.adapter.PreLoginProductsSectionViewHolder;

import kotlin.Unit;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Picks the case in invoke; any value outside 0 to 6 falls to the default.
     */
    public final int switchId;
    /**
     * Cast again on every call to invoke, so a wrong type shows up only when invoked, not at
     * construction.
     */
    public final Object value;

    public ActionDispatcher(Object obj, int id) {
        this.switchId = id;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        try {
            PreLoginProductsAdapter invoke;
            int id = this.switchId;
            Object obj = this.value;
            switch (id) {
                case 0:
                    // Coil's GIF decode reads the decoder's private source, options and frame-delay
                    // flag, so it runs through the decoder's public decode(); the drawable's settings
                    // below stay.
                    GifDecoder gifDecoder = (GifDecoder) obj;
                    // Blocks the calling thread until the suspend decode finishes; a failure
                    // inside decode surfaces here and reaches the catch below.
                    coil.decode.DecodeResult decoded = (coil.decode.DecodeResult) kotlinx.coroutines.BuildersKt.runBlocking(
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> gifDecoder.decode(continuation));
                    // Assumes the GIF decode yields a MovieDrawable; any other drawable type
                    // throws ClassCastException.
                    MovieDrawable drawable = (MovieDrawable) decoded.getDrawable();
                    // In Coil's MovieDrawable, -1 means repeat without end.
                    drawable.setRepeatCount(-1);
                    drawable.setAnimatedTransformation(null);
                    // Builds a fresh result around the adjusted drawable with the sampled flag
                    // false, whatever the decoder reported.
                    return new coil.decode.DecodeResult(drawable, false);
                case 1:
                    PreLoginProductsSectionViewHolder preLoginProductsSectionViewHolder = (PreLoginProductsSectionViewHolder) obj;
                    kotlin.jvm.functions.Function0<Unit> function0 = preLoginProductsSectionViewHolder.getItemClickListener();
                    // Apart from case 0, the only case whose return value is not Unit.
                    invoke = new PreLoginProductsAdapter(function0);
                    return invoke;
                case 2:
                    ((NewAcceptorViewModel) obj).finishRefresh();
                    return Unit.INSTANCE;
                case 3:
                    FragmentKt.findNavController((LoanCryptoHistoryFragment) obj).navigate(R.id.action_to_buyCreditHistoryFragment);
                    return Unit.INSTANCE;
                case 4:
                    ((kotlin.jvm.functions.Function1) obj).invoke(AcceptorIntent.MoreCategoriesClicked.INSTANCE);
                    return Unit.INSTANCE;
                // Cases 5, 6 and the default were Compose foundation's and Room's own lambdas on
                // their internal members; the libraries run their own. Only the casts are left.
                case 5:
                    TextFieldSelectionState selectionState = (TextFieldSelectionState) obj;
                    return Unit.INSTANCE;
                case 6:
                    TextFieldDecoratorModifierNode decoratorNode = (TextFieldDecoratorModifierNode) obj;
                    return Unit.INSTANCE;
                default:
                    InvalidationTracker tracker = (InvalidationTracker) obj;
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Rethrows the original Throwable as is; sneakyThrow never returns, and the leading
            // throw only lets this line end the method without a return value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so nothing is checked, and at the call above T is
        // inferred as RuntimeException.
        throw (T) thrown;
    }
}

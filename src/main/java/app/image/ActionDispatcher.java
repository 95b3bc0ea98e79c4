package app.image;

import android.graphics.Bitmap;
import android.graphics.Movie;
import android.os.Build;

import androidx.compose.foundation.text.BasicTextFieldKt;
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

/**
 * Runs one of eight actions chosen by switchId on value; value must match the type the chosen case
 * casts it to, or a ClassCastException follows.
 */
public final class ActionDispatcher implements xc.a_2 {
    public final int switchId;
    public final Object value;

    public ActionDispatcher(Object obj, int id) {
        this.switchId = id;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        try {
            re.e_2 buffer;
            PreLoginProductsAdapter invoke;
            int id = this.switchId;
            Object obj = this.value;
            switch (id) {
                case 0:
                    GifDecoder gifDecoder = (GifDecoder) obj;
                    if (gifDecoder.c) {
                        // With c set, graphic control blocks are rewritten before Movie sees the
                        // bytes; otherwise the raw source is read.
                        buffer = re.r.c(new GifGraphicControlSource(gifDecoder.a.f()));
                    } else {
                        buffer = gifDecoder.a.f();
                    }
                    K.i options = gifDecoder.b;
                    Movie movie;
                    try {
                        movie = Movie.decodeStream(buffer.inputStream());
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            B5.e_2.b(buffer, throwable);
                        }
                    }
                    // Closed here only after a successful decode; on failure the buffer and
                    // throwable go to B5.e_2.b before rethrowing.
                    buffer.close();
                    // A null Movie or a non-positive width or height ends in
                    // IllegalStateException.
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.");
                    }
                    // An opaque GIF with g set gets RGB_565; otherwise HARDWARE becomes ARGB_8888
                    // on API 26 and up, and any other config passes through.
                    Bitmap.Config config = movie.isOpaque() && options.g
                            ? Bitmap.Config.RGB_565
                            : Build.VERSION.SDK_INT >= 26 && options.b == Bitmap.Config.HARDWARE
                                    ? Bitmap.Config.ARGB_8888 : options.b;
                    Scale scale = options.e;
                    Parameters parameters = options.l;
                    MovieDrawable drawable = new MovieDrawable(movie, config, scale);
                    parameters.value("coil#repeat_count");
                    // -1 loops the animation without end.
                    drawable.setRepeatCount(-1);
                    parameters.value("coil#animation_start_callback");
                    parameters.value("coil#animation_end_callback");
                    parameters.value("coil#animated_transformation");
                    drawable.setAnimatedTransformation(null);
                    return new DecodeResult(drawable, false);
                case 1:
                    PreLoginProductsSectionViewHolder preLoginProductsSectionViewHolder = (PreLoginProductsSectionViewHolder) obj;
                    PreLoginProductsSectionViewHolder.Companion companion = PreLoginProductsSectionViewHolder.Companion;
                    xc.a_2<Unit> function0 = preLoginProductsSectionViewHolder.onProductClick;
                    invoke = new PreLoginProductsAdapter(function0);
                    return invoke;
                case 2:
                    ((NewAcceptorViewModel) obj).finishRefresh();
                    return Unit.INSTANCE;
                case 3:
                    FragmentKt.findNavController((LoanCryptoHistoryFragment) obj).navigate(R.id.action_to_buyCreditHistoryFragment);
                    return Unit.INSTANCE;
                case 4:
                    ((xc.l) obj).invoke(AcceptorIntent.MoreCategoriesClicked.INSTANCE);
                    return Unit.INSTANCE;
                case 5:
                    return BasicTextFieldKt.g((TextFieldSelectionState) obj);
                case 6:
                    return TextFieldDecoratorModifierNode.y((TextFieldDecoratorModifierNode) obj);
                // Every id outside 0 to 6 lands here.
                default:
                    return InvalidationTracker.a((InvalidationTracker) obj);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so it never fails; the original throwable propagates
        // and the return type lets callers write throw.
        throw (T) thrown;
    }
}

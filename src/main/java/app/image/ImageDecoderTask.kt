/*
 * On invoke, builds the decode source and decodes it through ImageDecoder. For GIF data the source
 * is rebuilt from the buffered wrapper and a kind-0 SlideOutTransitionHelper, which yields the
 * context's safe cache dir. The finally block then closes the decoder held in the ref and the
 * source, whether decoding returns or throws.
 */
package app.image

import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import coil.decode.e_2
import kotlin.jvm.internal.Ref
import okio.buffer

/**
 * Decodes the request's image source with [ImageDecoder]. GIF sources are wrapped in a
 * [GifGraphicControlSource] first.
 */
class ImageDecoderTask(
    @JvmField val request: e_2,
    @JvmField val changedFlag: Ref.BooleanRef,
) : () -> Drawable {

    override fun invoke(): Drawable {
        val imageDecoder = Ref.ObjectRef<ImageDecoder?>()
        var source: coil.decode.f_2 = request.a
        if (GifDetector.isGif(source.f())) {
            val bufferedSource = GifGraphicControlSource(source.f()).buffer()
            val context = request.b.context
            source = coil.decode.h(bufferedSource, SlideOutTransitionHelper(context, 0), null)
        }

        try {
            val drawable = ImageDecoder.decodeDrawable(request.a(source), e_2.c(imageDecoder, request, changedFlag))
            return drawable
        } finally {
            // The ref starts out null, so close runs only if the listener that was handed the ref
            // has stored a decoder in it.
            imageDecoder.element?.close()
            source.close()
        }
    }
}

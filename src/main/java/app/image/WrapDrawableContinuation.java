/*
 * Holds the resume state for ImageDecoderDecoder's wrapDrawable: when resumed it saves the
 * incoming value and calls wrapDrawable again, passing itself.
 */
package app.image;

import coil.decode.ImageDecoderDecoder;

@nc.d(c = "coil.decode.ImageDecoderDecoder", f = "ImageDecoderDecoder.kt", l = 158, m = "wrapDrawable")
public final class WrapDrawableContinuation extends nc.b {
    public Object result;
    public int label;
    public final ImageDecoderDecoder decoder;

    public WrapDrawableContinuation(ImageDecoderDecoder decoder, nc.b continuationImpl) {
        super(continuationImpl);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label, keeping the lower bits, before re-entering wrapDrawable
        // with null as its first argument.
        this.label |= 0x80000000;
        return this.decoder.wrapDrawable(null, this);
    }
}

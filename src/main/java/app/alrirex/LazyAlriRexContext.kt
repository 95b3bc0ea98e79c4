package app.alrirex

import Tc.k
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

/**
 * Holds the components, the type parameter resolver and a lazily computed value.
 */
public class LazyAlriRexContext(public val components: Wc.b, val typeParameterResolver: TypeParameterResolver, val lazyValue: gc.d<k>) {
    // Second reference to the same lazy value, read by copyWithAnnotations
    public val lazyValueCopy: gc.d<k>

    public val javaTypeQualifiers: Yc.c_2

    init {
        // This is the same object as lazyValue, so reading either one forces a single computation.
        this.lazyValueCopy = lazyValue
        // Created after lazyValueCopy is set, because it receives this context.
        this.javaTypeQualifiers = Yc.c_2(this, typeParameterResolver)
    }

}

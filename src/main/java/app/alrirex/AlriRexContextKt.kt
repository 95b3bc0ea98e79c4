/*
 * Derives child LazyAlriRexContext instances from an existing one, keeping its components and,
 * unless told otherwise, its type parameter resolver.
 */
package app.alrirex

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

public fun LazyAlriRexContext.child(containingDeclaration: Lc.c_2, typeParameterOwner: ad.g_2? = null): LazyAlriRexContext {
        // A non-null typeParameterOwner gets a fresh resolver with index offset 0. Without one,
        // the receiver's resolver is reused.
        return LazyAlriRexContext(this.components, if (typeParameterOwner != null) LazyJavaTypeParameterResolver(this, containingDeclaration, typeParameterOwner, 0) else this.typeParameterResolver, gc.e_2.a(LazyThreadSafetyMode.NONE, Kc.e_2(this, containingDeclaration, 1)));
    }

public fun LazyAlriRexContext.copyWithAnnotations(additionalAnnotations: Annotations): LazyAlriRexContext {
        // An empty annotation set returns the receiver itself. Otherwise only the third argument
        // is rebuilt, from lazyValueCopy and the added annotations.
        return if (additionalAnnotations.isEmpty()) this else LazyAlriRexContext(this.components, this.typeParameterResolver, gc.e_2.a(LazyThreadSafetyMode.NONE) { this.components.q.b(this.lazyValueCopy.value, additionalAnnotations) });
    }

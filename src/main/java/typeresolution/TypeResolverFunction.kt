/*
 * Adapts two unrelated lookups to one Function1. Each branch casts `owner` and the argument to its
 * own types, so a mismatch throws ClassCastException.
 */
package typeresolution

import app.javadescriptors.LazyJavaTypeParameterDescriptor
import app.alrirex.LazyAlriRexContext
import app.alrirex.LazyJavaTypeParameterResolver
import app.alrirex.withAdditionalAnnotations
import app.lazyvalue.LazyValue
import app.metadata.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.descriptors.impl.d
import kotlin.reflect.jvm.internal.impl.name.FqName

// Kind 0 computes the package view for a name; any other kind resolves a Java type parameter.
class TypeResolverFunction(val owner: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) return (owner as d).let { descriptor -> descriptor.i.compute(descriptor, p1 as FqName, descriptor.f) }

        val ref = owner as LazyJavaTypeParameterResolver
        val p = p1 as JavaTypeParameter
        // Parameters missing from typeParameterIndices resolve to null. Otherwise the descriptor's
        // context is built from this resolver, with the type-parameter context's annotations
        // added. Its index is shifted by typeParameterIndexOffset, so offset 2 and map index 1
        // give 3.
        val resolved =
            ref.typeParameterIndices[p]?.let { index ->
                LazyJavaTypeParameterDescriptor(
                    LazyAlriRexContext(
                        ref.context.components,
                        ref,
                        ref.context.lazyValue as LazyValue
                    ).withAdditionalAnnotations(
                        ref.typeParameterContext.annotations
                    ),
                    p,
                    ref.typeParameterIndexOffset + index,
                    ref.typeParameterContext
                )
            }

        return resolved
    }
}

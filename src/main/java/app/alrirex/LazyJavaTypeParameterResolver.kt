/*
 * Resolves the Java type parameters declared by one owner and falls back to the enclosing
 * context's resolver for anything else. The constructor numbers the owner's parameters in
 * declaration order and sets up a memoized per-parameter lookup. resolveTypeParameter consults
 * that lookup first.
 */
package app.alrirex

import Lc.K_2
import Lc.g_2
import Oc.w
import Xc.y_2
import app.metadata.x_2
import java.util.LinkedHashMap
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

public class LazyJavaTypeParameterResolver(val context: LazyAlriRexContext, val typeParameterContext: g_2, typeParameterOwner: ad.y_2, typeParameterIndexOffset: Int): TypeParameterResolver {
    val typeParameterIndexOffset: Int

    val typeParameterIndices: LinkedHashMap<x_2, Int>
    val resolvedTypeParameters: vd.e_2<x_2, y_2>
    init {
        this.typeParameterIndexOffset = typeParameterIndexOffset
        val typeParameters = typeParameterOwner.typeParameters
        // Position of each type parameter within its owner
        val indices = LinkedHashMap<x_2, Int>()
        var index = 0

        for (typeParameter in typeParameters) {
            // For parameters T and U the map becomes T to 0 and U to 1. A parameter seen twice
            // keeps its later index.
            indices.put(typeParameter, index++)
        }

        this. typeParameterIndices = indices

        this.resolvedTypeParameters = context.components.a.createMemoizedFunctionWithNullableValues(w(this, 1))
    }

    override fun resolveTypeParameter(javaTypeParameter: x_2): K_2? {
        val returnedValue = this.resolvedTypeParameters.invoke(javaTypeParameter)
        // When the memoized lookup returns null, the parent context's resolver is asked, and it
        // may return null as well.
        return returnedValue ?: this.context.typeParameterResolver.resolveTypeParameter(javaTypeParameter)
    }
}

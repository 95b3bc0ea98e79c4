/*
 * Presents a Java annotation owner's annotations as an Annotations collection, resolving each raw
 * annotation through JavaAnnotationMapper. Each result is cached per annotation in a memoized
 * function built from the context's components. Name lookups try the owner's own annotation first
 * and fall back to the mapper's mapped form. isEmpty and iterator also take the mapped deprecation
 * annotation into account.
 */
package app.alrirex

import Hd.e_2
import Hd.h
import Hd.p
import Hd.q_2
import Hd.v
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.name.FqName

public class LazyJavaAnnotations(val context: LazyAlriRexContext, val annotationOwner: ad.d, val resolveIfMapped: Boolean): Annotations {
    /**
     * Nullable values are allowed, so an annotation the mapper cannot resolve yields null rather
     * than failing.
     */
    val annotationCache: vd.e_2<ad.a_2, Mc.c_2> = context.components.a.createMemoizedFunctionWithNullableValues { annotation: ad.a_2 ->
        JavaAnnotationMapper.mapOrResolveJavaAnnotation(annotation, this.context, this.resolveIfMapped)
    }

    override fun findAnnotation(fqName: FqName): Mc.c_2? {
        val annotation = annotationOwner.findAnnotation(fqName);
        if (annotation != null) {
            val descriptor = this.annotationCache.invoke(annotation);
            if (descriptor != null) return descriptor;
        }
        // Reached when the owner has no annotation with fqName or it resolved to null; the mapper
        // is then asked for a mapped annotation of that name.
        return JavaAnnotationMapper.findMappedJavaAnnotation(fqName, this.annotationOwner, this.context);
    }

    /**
     * Checks the owner's raw Java annotations and the mapped deprecation annotation.
     */
    override fun isEmpty(): Boolean = this.annotationOwner.annotations.isEmpty() &&
        JavaAnnotationMapper.findMappedJavaAnnotation(StandardNames.FqNames.deprecated, this.annotationOwner, this.context) == null

    // Resolved Java annotations followed by the mapped deprecation annotation
    operator override fun iterator(): Iterator<Mc.c_2> {
        // Every raw annotation goes through annotationCache, so repeated iteration reuses
        // descriptors already resolved.
        val javaAnnotationsSequence = v.D(hc.u.Z(this.annotationOwner.annotations), this.annotationCache);
        val fqName = StandardNames.FqNames.deprecated;
        return e_2.a(v.y(p.r(kotlin.collections.a_2.M(arrayOf<h>(javaAnnotationsSequence,
                q_2(JavaAnnotationMapper.findMappedJavaAnnotation(fqName, this.annotationOwner, this.context)))
        )), A6.m_2(1)))
    }
}

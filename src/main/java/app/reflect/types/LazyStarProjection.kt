/*
 * A star projection for one type parameter whose type is worked out on first use by
 * TypeParameterUtils and then cached.
 */
package app.reflect.types

import app.acceptors.TypeParameterUtils
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/** Represents a `*` projection for a type parameter; its type is computed lazily */
class LazyStarProjection internal constructor(private val typeParameter: TypeParameterDescriptor): TypeProjectionBase() {

    /**
     * PUBLICATION mode lets concurrent first readers each compute the type, but only the first
     * stored result is kept and returned.
     */
    private val lazyType = lazy(LazyThreadSafetyMode.PUBLICATION) {
        TypeParameterUtils.starProjectionType(typeParameter)
    }

    override fun isStarProjection() = true
    /**
     * A star projection is reported with out variance.
     */
    override fun getProjectionKind() = Variance.OUT_VARIANCE
    override fun getType(): KotlinType = lazyType.value
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeProjection = this
}

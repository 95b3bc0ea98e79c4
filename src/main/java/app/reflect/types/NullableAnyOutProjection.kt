/*
 * A star projection whose type is always nullable Any, taken from the given built-ins.
 */
package app.reflect.types

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/** Represents a `*` projection, i.e `out Any?` (nullable!) */
class NullableAnyOutProjection internal constructor(
    kotlinBuiltIns: KotlinBuiltIns
): TypeProjectionBase() {

    /**
     * Read once at construction, so getType returns the same instance each time.
     */
    private val nullableAnyType = kotlinBuiltIns.nullableAnyType

    override fun isStarProjection() = true
    override fun getProjectionKind() = Variance.OUT_VARIANCE
    override fun getType(): KotlinType = nullableAnyType
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeProjection = this
}

package app.reflect.types

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/** Computes the owner's type and refines it with [refiner]. */
class RefinedTypeSupplier(val refiner: KotlinTypeRefiner, val owner: RefinableLazyType) :
    Function0<KotlinType> {
    /**
     * Runs the owner's computation directly rather than reading its lazyValue, so each refinement
     * starts from a fresh type.
     */
    override fun invoke(): KotlinType {
        val type = owner.computation.invoke()
        return refiner.refineType(type)
    }
}

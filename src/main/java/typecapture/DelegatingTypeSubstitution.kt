/*
 * Wraps another substitution so each looked-up projection is captured against its key's type
 * parameter. Emptiness, top-level preparation, annotation filtering and captured-type
 * approximation go to the wrapped substitution, while contravariant approximation is always
 * enabled.
 */
package typecapture

import Lc.K_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.Variance
import app.reflect.types.J_2
import app.reflect.types.t_2

class DelegatingTypeSubstitution(private val delegate: TypeSubstitution) : TypeSubstitution() {
    override fun approximateContravariantCapturedTypes(): Boolean = true
    /**
     * A key whose descriptor is not a K_2 passes null, leaving the projection uncaptured.
     */
    override fun get(key: t_2): J_2? =
        delegate[key]?.createCapturedIfNeeded(key.constructor.declarationDescriptor as? K_2)

    override fun isEmpty(): Boolean = delegate.isEmpty()
    override fun prepareTopLevelType(topLevelType: t_2, position: Variance): t_2 =
        delegate.prepareTopLevelType(topLevelType, position)
    override fun filterAnnotations(annotations: Annotations): Annotations = delegate.filterAnnotations(annotations)

    override fun approximateCapturedTypes(): Boolean = delegate.approximateCapturedTypes()
}

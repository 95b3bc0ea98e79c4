/*
 * Serializes values polymorphically against baseClass; its descriptor is built on first access by
 * DeferredFactory kind 0, which reads baseClass and annotations from this instance.
 */
@file:OptIn(InternalSerializationApi::class)

package app.serialization

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

class PolymorphicSerializer<T : Any>(
    override val baseClass: KClass<T>
) : AbstractPolymorphicSerializer<T>() {

    /**
     * Deferring the build means annotations, which is declared below, is already set when kind 0
     * reads it; PUBLICATION lets racing threads each build the descriptor and keeps the first one
     * stored.
     */
    private val descriptorLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        DeferredFactory(this, 0)() as SerialDescriptor
    }

    override val descriptor: SerialDescriptor by descriptorLazy
    val annotations: List<Annotation> = emptyList()

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}

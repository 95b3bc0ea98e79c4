/*
 * Helpers that rebuild Kotlin types with new arguments, attributes or annotations, returning the
 * receiver itself when nothing would change. replaceArgumentsAndAnnotations folds the new
 * annotations into attributes and passes them with the arguments to replaceArgumentsAndAttributes,
 * once for a simple type or once per bound of a flexible type.
 */
package app.reflect.types

import app.math.Combinatorics
import app.reflect.rawtypes.RawTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.FilteredAnnotations
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

/**
 * Unwrapping first means a wrapper around a simple type is accepted, while a flexible type throws
 * IllegalStateException.
 */
fun KotlinType.asSimpleType(): SimpleType = (unwrap() as? SimpleType)
    ?: throw IllegalStateException("This is should be simple type: $this")


fun SimpleType.replaceArgumentsAndAttributes(
    newArguments: List<TypeProjection> = this.arguments,
    newAttributes: TypeAttributes = this.attributes
): SimpleType =
    if (newArguments.isEmpty() && newAttributes === this.attributes) {
        this
    } else if (newArguments.isEmpty()) {
        replaceAttributes(newAttributes)
    } else {
        // A raw type is rebuilt as a raw type with its bounds, constructor and nullability kept,
        // and a copy of its annotations array so the two types do not share it.
        if (this is RawTypeImpl) {
            RawTypeImpl(
                lowerBound, upperBound, typeConstructor,
                newArguments, isMarkedNullable, annotationsArray.copyOf()
            )
        } else KotlinTypeFactory.simpleType(
            newAttributes,
            constructor,
            newArguments,
            isMarkedNullable
        )
    }


fun KotlinType.replaceArgumentsAndAnnotations(newArguments: List<TypeProjection>, newAnnotations: Annotations = this.annotations): KotlinType {
    // The shortcut compares arguments and annotations by identity, so an equal but separate
    // annotations object still builds a new type.
    if ((newArguments.isEmpty() || newArguments === arguments) && newAnnotations === annotations) {
        return this
    } else {
        val attributes = attributes.let {
            val annotations: Annotations = newAnnotations
            // empty filtered annotations are replaced by the shared EMPTY instance
            var actualAnnotations: Annotations = if (annotations is FilteredAnnotations) {
                if (annotations.isEmpty()) Annotations.EMPTY else annotations
            } else annotations
            Combinatorics.withAnnotations(it, actualAnnotations)
        }
        val i = unwrap()
        // For a flexible type both bounds get the same arguments and attributes and are
        // recombined; a simple type is rebuilt directly.
        return when(i) {
            is FlexibleType -> {
                KotlinTypeFactory.flexibleType(
                    i.lowerBound.replaceArgumentsAndAttributes(newArguments, attributes),
                    i.upperBound.replaceArgumentsAndAttributes(newArguments, attributes)
                )
            }
            is SimpleType -> i.replaceArgumentsAndAttributes(newArguments, attributes)
        }
    }
}

/*
 * Converts a type's annotations, with its constructor and declaring descriptor, into
 * TypeAttributes.
 */
package app.reflect.types;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

import app.analytics.DeclarationDescriptor;

public interface TypeAttributesFactory {
    TypeAttributes toAttributes(Annotations annotations, TypeConstructor typeConstructor, DeclarationDescriptor declarationDescriptor);
}

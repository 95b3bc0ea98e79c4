/*
 * Describes a type constructor: its declaring classifier, type parameters, supertypes, built-ins
 * and a denotability flag; it also serves as a type-system constructor marker.
 */
package app.reflect.types;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;

import app.analytics.ClassDescriptorHolder;
import app.analytics.ClassifierDescriptor;

import typesystem.ConstructorMarker;

public interface TypeConstructor extends ConstructorMarker {
    KotlinBuiltIns getBuiltIns();

    ClassifierDescriptor getDeclarationDescriptor();

    List<ClassDescriptorHolder> getParameters();

    Collection<TypeModel> getSupertypes();

    boolean isDenotable();
}

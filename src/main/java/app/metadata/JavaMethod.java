/*
 * A declaration with type parameters, value parameters, a reflected return type and a
 * default-value flag.
 */
package app.metadata;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;

public interface JavaMethod extends Declaration, TypeParameterOwner {
    List<JavaValueParameterRef> getValueParameters();
    ReflectJavaType getReturnType();
    boolean hasDefaultValue();
}

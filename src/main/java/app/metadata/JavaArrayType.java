/*
 * An array type whose element type is available as a reflected Java type.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;

public interface JavaArrayType extends JavaType {

    ReflectJavaType getComponentType();

}

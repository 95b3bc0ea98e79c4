/*
 * A named value that reports the reflected type of its array elements.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;

public interface JavaArrayValueType extends Named {
    ReflectJavaType getElementType();
}

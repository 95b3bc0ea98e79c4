/*
 * A named annotation argument whose value is a nested reflected annotation.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;

public interface NamedAnnotationArgument extends Named {

    ReflectJavaAnnotation getAnnotation();

}

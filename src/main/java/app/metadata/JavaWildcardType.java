/*
 * A wildcard type with a reflected bound and a flag for an extends bound.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;

public interface JavaWildcardType extends JavaType {

    ReflectJavaType getBound();

    boolean isExtends();

}

/*
 * A type standing for one primitive, reported as a built-in primitive kind.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public interface JavaPrimitiveType extends JavaType {

    PrimitiveType getType();

}

/*
 * A parameter seen through its name, its type and whether it is varargs.
 */
package app.metadata;

import app.classid.Name;

public interface JavaValueParameterRef extends AnnotationOwner {
    Name getName();
    JavaType getType();
    boolean isVararg();
}

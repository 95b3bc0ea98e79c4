/*
 * Exposes an element's annotations, either all at once or one by fully qualified name.
 */
package app.metadata;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface AnnotationOwner extends Annotated {

    JavaAnnotation findAnnotation(FqName fqName);

    Collection<JavaAnnotation> getAnnotations();

}

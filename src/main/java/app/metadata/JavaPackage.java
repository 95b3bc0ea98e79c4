/*
 * A package with a fully qualified name; both class listings are typed as EmptyList.
 */
package app.metadata;

import functions.NameFilter;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface JavaPackage extends AnnotationOwner, Annotated {

    FqName getFqName();
    EmptyList getClasses();
    EmptyList getClasses(NameFilter nameFilter);

}

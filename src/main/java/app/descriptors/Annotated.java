/*
 * Exposes the Annotations attached to an implementing element.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public interface Annotated {
    Annotations getAnnotations();
}

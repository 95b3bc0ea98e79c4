/*
 * Creates the ReflectSourceElement that describes the source of an Annotated element.
 */
package app.reflect.source;

import app.metadata.Annotated;

public interface SourceElementFactory {

	ReflectSourceElement source(Annotated annotated);
}

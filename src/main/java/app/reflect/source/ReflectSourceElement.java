package app.reflect.source;

import app.reflect.structure.SourceContainer;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

/**
 * A source element backed by a {@link SourceContainer}.
 */
public interface ReflectSourceElement
        extends SourceElement {

	/**
	 * Returns the container that backs this element.
	 */
	SourceContainer getContainer();

}

/*
 * A classifier for a type parameter, exposing its upper bound types.
 */
package app.metadata;

import java.util.Collection;

public interface JavaTypeParameter extends Classifier {
    Collection<JavaClassifierType> getUpperBounds();
}

/*
 * An element reporting its abstract, static and final modifiers and its visibility.
 */
package app.metadata;

import app.analytics.Visibility;

public interface Modifiable extends Annotated {

    boolean isAbstract();

    boolean isStatic();

    boolean isFinal();

    Visibility getVisibility();
}

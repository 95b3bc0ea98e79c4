/*
 * A named, annotated element with modifiers that reports its class binding source.
 */
package app.metadata;

import app.binding.ClassBinding;

public interface Declaration extends AnnotationOwner, Modifiable, Named2 {

    ClassBinding getSource();

}

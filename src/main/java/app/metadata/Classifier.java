/*
 * A named element that can carry annotations; it adds no members of its own.
 */
package app.metadata;

public interface Classifier extends AnnotationOwner, Named2 {
}

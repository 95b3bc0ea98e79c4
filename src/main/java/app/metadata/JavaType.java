/*
 * Common base of the type interfaces, adding nothing beyond annotation access.
 */
package app.metadata;

public interface JavaType extends AnnotationOwner {
}

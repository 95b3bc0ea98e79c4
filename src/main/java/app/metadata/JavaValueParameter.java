/*
 * A declaration of a parameter that reports its type.
 */
package app.metadata;

public interface JavaValueParameter extends Declaration {
    JavaType getType();
}

/*
 * A declaration with a type that can also report being an enum entry.
 */
package app.metadata;

public interface JavaField extends Declaration {

    JavaType getType();

    boolean isEnumEntry();

}

/*
 * Exposes a type model together with its member scope.
 */
package app.reflect.types;

public interface TypeWithScope {
    TypeModel getKotlinType();

    TypeScope getMemberScope();
}

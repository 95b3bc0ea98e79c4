/*
 * Type-parameter check plus the type a replacement yields.
 */
package app.reflect.types;

public interface TypeSubstitutable {
    boolean isTypeParameter();

    TypeModel substitutionResult(TypeModel replacement);
}

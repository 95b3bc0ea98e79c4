/*
 * Final class that declares no fields or methods.
 */
package app.reflect.types;

public final class TypeConstantsHolder {
}

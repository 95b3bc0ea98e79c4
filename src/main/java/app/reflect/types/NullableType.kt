/*
 * Wraps a simple type that always reports itself as marked nullable, and rewraps each replaced
 * delegate the same way.
 */
package app.reflect.types

class NullableType(
    delegate: SimpleType
) : DelegatingSimpleTypeImpl(delegate) {

    override val isMarkedNullable: Boolean
        get() = true

    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType {
        return NullableType(delegate)
    }

}

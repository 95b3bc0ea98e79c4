/*
 * Wraps a simple type that always reports itself as not marked nullable, and rewraps each replaced
 * delegate the same way.
 */
package app.reflect.types

class NotNullType(
    delegate: SimpleType
) : DelegatingSimpleTypeImpl(delegate) {

    override val isMarkedNullable: Boolean
        get() = false

    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType {
        return NotNullType(delegate)
    }

}

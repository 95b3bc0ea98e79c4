/*
 * Simple type that delegates to another but reports its own attributes, which survive when the
 * delegate is replaced.
 */
package app.reflect.types

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes

class AttributedSimpleType(
    delegate: SimpleType, override val attributes: TypeAttributes
) : DelegatingSimpleType(delegate) {
    override fun replaceDelegate(delegate: SimpleType): DelegatingType =
        AttributedSimpleType(delegate, attributes)
}

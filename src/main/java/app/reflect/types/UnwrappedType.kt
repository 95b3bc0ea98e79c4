/*
 * Sealed base for already-unwrapped types: unwrap returns itself, and nullability, attribute and
 * refinement changes must also return unwrapped types.
 */
package app.reflect.types

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

sealed class UnwrappedType : KotlinType() {

    override fun unwrap(): UnwrappedType {
        return this
    }

    abstract override fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType
    abstract override fun replaceAttributes(newAttributes: TypeAttributes): UnwrappedType

    abstract override fun refine(kotlinTypeRefiner: KotlinTypeRefiner?): UnwrappedType
}

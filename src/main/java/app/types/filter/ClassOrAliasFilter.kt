/*
 * Accepts a type whose constructor's declaration descriptor is a type alias or a type parameter; a
 * class descriptor or null gives false.
 */
package app.types.filter

import app.analytics.TypeAliasDescriptor
import app.analytics.TypeParameterDescriptor
import app.reflect.types.UnwrappedType

object ClassOrAliasFilter : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        val descriptor = type.constructor.declarationDescriptor
        return descriptor is TypeAliasDescriptor || descriptor is TypeParameterDescriptor
    }
}

/*
 * Matches a type only when its declaration descriptor is a type parameter whose containing
 * declaration is a type alias; anything else, including a null descriptor, gives false.
 */
package app.types.filter

import app.analytics.TypeAliasDescriptor
import app.analytics.TypeParameterDescriptor
import app.reflect.types.UnwrappedType

object ClassInPackageFilter : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        val descriptor = type.constructor.declarationDescriptor
        return when {
            descriptor is TypeParameterDescriptor &&
                    descriptor.containingDeclaration is TypeAliasDescriptor -> true
            else -> false
        }
    }
}

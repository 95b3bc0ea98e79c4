/*
 * Substitutes a star projection for each type constructor in the given list and leaves all others
 * unsubstituted.
 */
package app.reflect.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

/** Substitution that substitutes all parameters to the star projection */
class StarProjectionSubstitution(private val parameters: ArrayList<TypeConstructor>) : TypeConstructorSubstitution() {

    override fun get(key: TypeConstructor): TypeProjection? {
        // Returning null signals that this key is not substituted.
        if (!parameters.contains(key)) return null
        // The cast requires every listed constructor to be declared by a type parameter; any other
        // descriptor throws ClassCastException.
        return TypeUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor)
    }

}

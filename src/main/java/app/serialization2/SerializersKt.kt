/*
 * Wraps element codecs into array or list serializers, and makes a codec accept null.
 */
package app.serialization2

import Ec.TypeClass
import Zd.Codec
import de.CommonComposables
import de.ElementListSerializer
import de.TypedArraySerializer

fun <T : Any> createObjectArraySerializer(kClass: TypeClass<T>, elementSerializer: Codec<T>): TypedArraySerializer<T> {
    return TypedArraySerializer(kClass, elementSerializer)
}

fun <T : Any> createListSerializer(elementSerializer: Codec<T>): ElementListSerializer<T> {
    return ElementListSerializer(elementSerializer)
}

/**
 * An already nullable codec is returned unchanged, so calling this twice never wraps twice.
 */
fun <T> makeNullable(codec: Codec<T>): Codec<T> {
    return if (codec.descriptor.isNullable) {
        codec
    } else {
        CommonComposables(codec)
    }
}

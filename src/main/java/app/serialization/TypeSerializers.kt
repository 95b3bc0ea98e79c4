/*
 * Resolves a KSerializer<Any> for a KType in two phases. The first phase uses Zd.i lookups chosen
 * by nullability and by whether the type has arguments. The second tries Pc.e_2 helpers, then the
 * module's contextual serializers, and finally a PolymorphicSerializer when W_2.c(klass) holds.
 * Star-projected arguments are rejected with IllegalArgumentException.
 */
package app.serialization

import de.W_2
import de.X_2
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.SerializersModule

object TypeSerializers {
    @JvmStatic
    fun serializerForType(
        module: SerializersModule,
        type: KType,
        failOnMissingTypeArgSerializer: Boolean
    ): KSerializer<Any>? {
        val klass = X_2.c(type)
        val isNullable = type.isMarkedNullable
        val arguments = type.arguments.mapTo(mutableListOf()) {
            it.type ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had ${it.type}")
        }
        // Cached lookups first; contextual interfaces bypass the cache.
        val serializer: KSerializer<Any>? = if (arguments.isEmpty()) {
            // When W_2.c(klass) holds and the module has a contextual serializer for it, the first
            // phase yields null so the second phase decides.
            if (W_2.c(klass) && module.getContextual(klass) != null) null
            else if (isNullable) Zd.i.b.a(klass)
            else Zd.i.a.a(klass)
        } else if (!module.hasInterfaceContextualSerializers) {
            (if (isNullable) Zd.i.d.c(klass, arguments) else Zd.i.c.c(klass, arguments)).getOrNull() as KSerializer<Any>?
        } else null

        if (serializer != null) return serializer

        val result = if (arguments.isEmpty()) {
            Pc.e_2.l(klass) ?: module.getContextual(klass) ?: if (W_2.c(klass)) PolymorphicSerializer(klass) else null
        } else {
            // A null here returns null from the whole function, skipping the nullable wrap below.
            val serializers = Pc.e_2.m(module, arguments, failOnMissingTypeArgSerializer) ?: return null
            Pc.e_2.j(klass, serializers) { arguments[0].classifier }
                ?: module.getContextual(klass, serializers)
                ?: if (W_2.c(klass)) PolymorphicSerializer(klass) else null
        }
        // Only second-phase results are wrapped; first-phase lookups already chose the nullable
        // variant, so for example List<Int>? goes through Zd.i.d.
        return if (isNullable) result?.nullable as KSerializer<Any>? else result
    }
}

package app.descriptors2

import app.analytics.ClassDescriptor
import app.graph.DFS
import app.reflect.types.KotlinType

/**
 * Lists, for a class descriptor, the Java analogues of its direct supertypes.
 */
class SupertypeResolver(val builtIns: Any) : DFS.Neighbors {

    /**
     * Retrieves the Java analogues of the supertypes of the given [classDescriptor].
     *
     * @param classDescriptor The class descriptor to retrieve supertypes for.
     * @return The Java class descriptors found for the supertypes.
     */
    override fun getNeighbors(classDescriptor: Any): Iterable<Any>? {

        val builtins = builtIns as kotlin.reflect.jvm.internal.impl.builtins.jvm.d

        val supertypes: Collection<KotlinType> =
            (classDescriptor as ClassDescriptor).typeConstructor.supertypes

        // Supertypes whose declaration is not a ClassDescriptor are skipped, as are supertypes for
        // which the builtins lookup returns null.
        return supertypes.mapNotNull {
            (it.constructor.declarationDescriptor?.original as? ClassDescriptor)?.let { descriptor -> builtins.a(descriptor) }
        }
    }
}

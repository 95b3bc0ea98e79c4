/*
 * Identifies a class by its descriptor. Two keys are equal and hash alike exactly when their
 * descriptors are equal, and the key's type is the descriptor's default type.
 */
package app.reflect.context

import app.analytics.ClassDescriptor
import app.reflect.types.KotlinType

class ClassifierKey(
    override val classDescriptor: ClassDescriptor
) : AcceptorScreenUpdater, ClassDescriptorOwner {
    val descriptor: ClassDescriptor = classDescriptor

    override fun equals(other: Any?) =
        classDescriptor == (other as? ClassifierKey)?.classDescriptor

    override fun hashCode() = classDescriptor.hashCode()
    override fun toString() = "Class{${classDescriptor.defaultType}}"
    override val type: KotlinType
        get() = classDescriptor.defaultType
}

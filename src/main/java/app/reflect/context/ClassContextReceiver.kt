/*
 * Context receiver tied to a class descriptor. It passes null as the base's second argument and
 * prints its type followed by the descriptor.
 */
package app.reflect.context

import app.analytics.ClassDescriptor
import app.classid.Name
import app.reflect.receivers.ReceiverValueBase
import app.reflect.types.KotlinType

class ClassContextReceiver(
    private val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    override val typeInfo: Name
) : ReceiverValueBase(receiverType, null), ContextReceiverValue {

    override fun toString() = "$type: Ctx { $classDescriptor }"
}

/*
 * Context receiver for a function. The descriptor is cast to ResolvedDescriptor during
 * construction, so passing any other a_2 throws ClassCastException at once.
 */
package app.reflect.context

import app.classid.Name
import app.reflect.receivers.ReceiverValueBase
import app.reflect.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import typeresolution.ResolvedDescriptor

class FunctionContextReceiver(
    functionDescriptor: a_2,
    receiverType: KotlinType,
    override val typeInfo: Name,
    calleeBuiltIns: AcceptorScreenUpdater
) : ReceiverValueBase(receiverType, calleeBuiltIns), ContextReceiverValue {

    private val functionDescriptor =
        functionDescriptor as ResolvedDescriptor

    /**
     * Unlike ClassContextReceiver, the printed form leaves out the receiver type.
     */
    override fun toString() = "Cxt { $functionDescriptor }"
}

/*
 * Function object that binds each descriptor it receives to the one captured at construction, by
 * calling the owner's bind, then returns Unit.
 */
package app.resolution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class DescriptorBinder implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The captured descriptor goes first and the received one second; a non-descriptor
        // argument throws ClassCastException.
        this.owner.bind(this.descriptor, (CallableMemberDescriptor) obj);
        return Unit.INSTANCE;
    }
    public final AcceptorOverlayContent owner;
    public final CallableMemberDescriptor descriptor;
    public DescriptorBinder(AcceptorOverlayContent acceptorOverlayContent, CallableMemberDescriptor descriptor) {
        this.owner = acceptorOverlayContent;
        this.descriptor = descriptor;
    }
}

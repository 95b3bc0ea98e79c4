/*
 * Function object that casts its argument to CallableMemberDescriptor and returns it unchanged.
 */
package app.resolution;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class CallableMemberCaster implements Function1 {
    @Override
    public final Object invoke(Object descriptor) {
        // Any other type throws ClassCastException; null passes through.
        return (CallableMemberDescriptor) descriptor;
    }
}

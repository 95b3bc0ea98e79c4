/*
 * Visitor that stops at the first callable descriptor the predicate accepts, stores it in the
 * shared result ref, and returns it from a().
 */
package app.reflect.descriptors

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

class FirstMatchingDescriptorVisitor(val predicate: (CallableMemberDescriptor) -> Boolean, val result: Ref.ObjectRef<CallableMemberDescriptor?>) : Gd.c_2.a_2() {
    override
    fun a(): Any? = result.element

    override
    fun b(u: Any?) {
        // Once the result is set, later matches are ignored, so the first hit wins.
        if (result.element == null && predicate((u as CallableMemberDescriptor))) result.element = u
    }

    override
    fun c(u: Any?): Boolean = result.element == null
}

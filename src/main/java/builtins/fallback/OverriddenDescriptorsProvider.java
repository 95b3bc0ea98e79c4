/*
 * Supplies a graph walk with the neighbours of a callable descriptor: the descriptors that its
 * original declaration overrides.
 */
package builtins.fallback;

import reflect.KProperty;

import app.util2.DescriptorSources.DescriptorSource;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class OverriddenDescriptorsProvider implements DescriptorSource {
    public static final OverriddenDescriptorsProvider INSTANCE = new OverriddenDescriptorsProvider();

    @Override // app.util2.DescriptorSources.DescriptorSource
    public final Iterable getNeighbors(Object obj) {
        KProperty[] kPropertyArr = kotlin.reflect.jvm.internal.impl.builtins.jvm.d.h_2;
        // obj must be a CallableMemberDescriptor, or the cast throws ClassCastException.
        return ((CallableMemberDescriptor) obj).getOriginal().getOverriddenDescriptors();
    }
}

/*
 * Gives type constructors value equality: they match when hash codes, parameter counts and
 * declaring descriptors agree and descriptorsMatch accepts the other's descriptor. The hash is
 * cached after first use. Error and local declarations hash by identity and equal only themselves.
 */
package app.reflect.types;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import app.analytics.ClassifierDescriptor;

public abstract class AbstractTypeConstructor implements TypeConstructor {
    /**
     * Zero means not yet computed, so a real hash of zero is recomputed on each call.
     */
    public int cachedHashCode;

    public abstract boolean descriptorsMatch(ClassifierDescriptor another);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The equals call inside is the static two-descriptor overload below, which rejects error
        // and local declarations before descriptorsMatch runs.
        return (obj instanceof TypeConstructor) && obj.hashCode() == hashCode() && ((TypeConstructor) obj).getParameters().size() == getParameters().size() && equals(getDeclarationDescriptor(), ((TypeConstructor) obj).getDeclarationDescriptor()) && descriptorsMatch(((TypeConstructor) obj).getDeclarationDescriptor());
    }

    @Override
    public final int hashCode() {
        int identityHashCode;
        int cached = this.cachedHashCode;
        if (cached != 0) {
            return cached;
        }
        ClassifierDescriptor declarationDescriptor = getDeclarationDescriptor();
        if (ErrorUtils.isError(declarationDescriptor) || DescriptorUtils.isLocal(declarationDescriptor)) {
            identityHashCode = System.identityHashCode(this);
        } else {
            identityHashCode = DescriptorUtils.getFqName(declarationDescriptor).a.hashCode();
        }
        this.cachedHashCode = identityHashCode;
        return identityHashCode;
    }

    /**
     * False for a null other or when either side is error or local; otherwise true without
     * comparing the two descriptors.
     */
    public static boolean equals(ClassifierDescriptor descriptor, ClassifierDescriptor otherDescriptor) {
        if (otherDescriptor == null) {
            return false;
        }
        if (ErrorUtils.isError(descriptor) || DescriptorUtils.isLocal(descriptor) || ErrorUtils.isError(otherDescriptor) || DescriptorUtils.isLocal(otherDescriptor)) {
            return false;
        }
        return true;
    }
}

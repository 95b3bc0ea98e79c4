/*
 * A package view, built from an owning module and a fully qualified name, whose member scope is
 * the shared empty MemberScope, so every lookup inside it finds nothing.
 */
package builtins.fallback;

import app.analytics.ModuleDescriptorOwner;

import typeresolution.BannerRestartLambda;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class EmptyMemberScopePackage extends BannerRestartLambda {
    public EmptyMemberScopePackage(ModuleDescriptorOwner ownerModuleDescriptor, FqName fqName) {
        super(ownerModuleDescriptor, fqName);
    }

    @Override // typeresolution.BannerRestartLambda
    public final MemberScope getMemberScope() {
        return MemberScope.Empty.INSTANCE;
    }
}

/*
 * A single KotlinBuiltIns instance that runs on its own lock-based storage manager. Its platform
 * declaration filter admits every declaration.
 */
package builtins.fallback;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import kotlin.jvm.functions.Function1;

public final class FallbackBuiltIns extends KotlinBuiltIns {
    public static final FallbackBuiltIns INSTANCE;

    public FallbackBuiltIns(LockBasedStorageManager lockBasedStorageManager) {
        super(lockBasedStorageManager);
    }

    static {
        // The manager is named for this class and gets no extra callbacks. The object is
        // configured through c(true) before it is published to INSTANCE, so readers of INSTANCE
        // only see the configured object.
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new LockBasedStorageManager("FallbackBuiltIns", (Runnable) null, (Function1) null));
        fallbackBuiltIns.c(true);
        INSTANCE = fallbackBuiltIns;
    }

    @Override // kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
    public final PlatformDependentDeclarationFilter g() {
        return PlatformDependentDeclarationFilter.All.INSTANCE;
    }
}

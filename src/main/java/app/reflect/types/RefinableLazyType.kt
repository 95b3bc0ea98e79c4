/*
 * Defers a type computation through the storage manager's lazy value. Refining yields a new lazy
 * type over the same manager, and that type reruns this one's computation and then refines the
 * result.
 */
package app.reflect.types

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import storage.StorageManager

class RefinableLazyType(
    val storageManager: StorageManager,
    val computation: Function0<KotlinType>
) : CommonComposables() {

    val lazyValue = storageManager.createLazyValue(computation)

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): KotlinType {
        val supplier = RefinedTypeSupplier(kotlinTypeRefiner, this)
        return RefinableLazyType(
            storageManager, supplier
        )
    }

    override fun getValue(): KotlinType {
        return lazyValue.invoke()
    }

    override fun isComputed(): Boolean {
        val lockBasedValue =
            lazyValue as LockBasedStorageManager.g_2<*>
        // Counts as computed only once past both the not-started and in-progress states. The cast
        // requires the lazy value to be the lock-based implementation.
        return lockBasedValue.f != LockBasedStorageManager.m_2.NOT_COMPUTED && lockBasedValue.f != LockBasedStorageManager.m_2.COMPUTING
    }

}

/*
 * Bundles the view model class to resolve, its lifecycle owner and an optional supplier of the
 * store owner.
 */
package viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

internal class ViewModelRequest<T : Any>(
    val clazz: KClass<T>,
    val owner: LifecycleOwner,
    val storeOwnerProvider: (() -> ViewModelStoreOwner)?
)

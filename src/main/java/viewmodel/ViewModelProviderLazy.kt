/*
 * Defers getting a view model until invoked, then asks the provider, which reuses any instance its
 * store already holds for viewModelClass.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelProviderLazy(
    private val provider: ViewModelProvider,
    private val viewModelClass: Class<*>
) : () -> Any {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        return provider[viewModelClass as Class<ViewModel>]
    }
}

/*
 * Builds view models by resolving the class named in request from a KoinScope, ignoring the
 * modelClass the provider passes in.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resolution.KoinScope

@PublishedApi
internal class ViewModelFactory(
    private val provider: KoinScope,
    private val request: ViewModelRequest<*>
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return provider.get(
            request.clazz,
            null
        ) as VM
    }
}

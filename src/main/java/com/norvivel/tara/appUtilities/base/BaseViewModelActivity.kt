package com.norvivel.tara.appUtilities.base

import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseViewModelActivity<M : BaseViewModel> : BaseActivity() {
    /**
     * Resolved on first access. The direct superclass must be
     * BaseViewModelActivity<ConcreteViewModel>, or the cast throws.
     */
    val viewModel: M by lazy {
        // The view model class comes from the subclass's type argument.
        @Suppress("UNCHECKED_CAST")
        val viewModelClass =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<M>
        ViewModelProvider(this)[viewModelClass]
    }
}

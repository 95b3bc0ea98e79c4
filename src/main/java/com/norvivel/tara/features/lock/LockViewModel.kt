/*
 * An empty view model that fills the type parameter of both lock sheets; all behaviour comes from
 * BaseViewModel.
 */
package com.norvivel.tara.features.lock

import com.norvivel.tara.appUtilities.base.BaseViewModel

class LockViewModel : BaseViewModel() {
}

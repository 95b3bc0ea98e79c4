/*
 * Adds nothing to BaseViewModel; both browser screens use it as their view model type.
 */
package com.norvivel.tara.features.webView

import com.norvivel.tara.appUtilities.base.BaseViewModel

class BrowserViewModel : BaseViewModel()

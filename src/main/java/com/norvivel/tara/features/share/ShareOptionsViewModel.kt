/*
 * View model for the share options screen; adds nothing beyond BaseViewModel.
 */
package com.norvivel.tara.features.share

import com.norvivel.tara.appUtilities.base.BaseViewModel

class ShareOptionsViewModel : BaseViewModel() {
}

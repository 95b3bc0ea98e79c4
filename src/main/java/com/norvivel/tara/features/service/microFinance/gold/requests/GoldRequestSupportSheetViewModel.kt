/*
 * Empty view model that types the support bottom sheet's BaseViewModel.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests

import com.norvivel.tara.appUtilities.base.BaseViewModel

class GoldRequestSupportSheetViewModel : BaseViewModel()

/*
 * Empty view model that only fills the cancel sheet's type parameter.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import com.norvivel.tara.appUtilities.base.BaseViewModel

class GoldDeliveryCancelRequestViewModel : BaseViewModel()

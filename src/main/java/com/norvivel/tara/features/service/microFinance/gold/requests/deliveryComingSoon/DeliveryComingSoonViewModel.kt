/*
 * Empty view model that only fills the bottom sheet's generic type parameter.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.deliveryComingSoon

import com.norvivel.tara.appUtilities.base.BaseViewModel

class DeliveryComingSoonViewModel : BaseViewModel() {
}

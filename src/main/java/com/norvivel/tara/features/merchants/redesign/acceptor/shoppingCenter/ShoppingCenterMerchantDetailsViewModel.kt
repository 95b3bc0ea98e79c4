/*
 * Empty view model that only supplies the details sheet's BaseViewModel type parameter.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter

import com.norvivel.tara.appUtilities.base.BaseViewModel

class ShoppingCenterMerchantDetailsViewModel : BaseViewModel() {
}

/*
 * An empty view model that adds no state or methods to BaseViewModel.
 */
package com.norvivel.tara.features.merchants.redesign.search.productFilter

import com.norvivel.tara.appUtilities.base.BaseViewModel

class ProductFilterPriceSheetViewModel() : BaseViewModel()

/*
 * Fetches the product slider and stores the first entry's title and items on the view model, with
 * a null title or an empty list when either is absent, then rebuilds the page.
 */
package app.koin

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.preLogin.PreLoginViewModel

suspend fun loadProducts(viewModel: PreLoginViewModel) {
    when (val productSliderResponse = viewModel.preLoginRepository.getSliderWithProducts()) {
        is ApiResponseWrapper.Success -> {
            viewModel.productSliderTitle =
                productSliderResponse.value.firstOrNull()?.slider?.title
            viewModel.productsResponse =
                productSliderResponse.value.firstOrNull()?.products?.items.orEmpty()
            viewModel.tryBuildPage()
        }

        is ApiResponseWrapper.Failure -> {
            // A failed fetch still rebuilds the page, with no products.
            viewModel.productsResponse = emptyList()
            viewModel.tryBuildPage()
        }
    }
}

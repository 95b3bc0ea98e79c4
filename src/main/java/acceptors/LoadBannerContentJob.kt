/*
 * Loads banner content for one dynamic block and writes the outcome back to the view model as that
 * block's state. It needs both query params and a provider type from the view model. If either is
 * null, the request fails or no banners come back, the block is marked failed. Each returned item
 * becomes a banner model whose action depends on its navigation type. No completion callback is
 * taken.
 */
package acceptors

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel
import com.norvivel.tara.features.acceptors.ui.model.BannerAction
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel

@Suppress("UNCHECKED_CAST")
class LoadBannerContentJob(
    private val viewModel: NewAcceptorViewModel,
    private val block: AcceptorDynamicBlock,
) {
    suspend fun run() {
        val params = viewModel.buildQueryParams(block, null, null, null)

        if (params == null) {
            viewModel.markBlockAsFailed(block)
            return
        }

        val providerType = viewModel.getProviderType(block)

        if (providerType == null) {
            viewModel.markBlockAsFailed(block)
            return
        }

        when (val result = viewModel.dynamicContentRepository.getBannerContent(
            providerType,
            params
        )) {
            is ApiResponseWrapperExtra.Success -> {
                // Navigation type is trimmed and upper-cased before matching, so " external "
                // matches EXTERNAL. Unknown or null types, blank links and content ids that are
                // not whole numbers, such as "12a", leave the action null, but the banner is still
                // kept.
                val items = result.value.items.orEmpty().map { item ->
                    BannerUiModel(
                        title = item.title.orEmpty(),
                        imageUrl = item.imageUrl,
                        action = when (item.navigationType?.trim()?.uppercase()) {
                            "EXTERNAL" -> item.externalLink
                                ?.trim()
                                ?.takeIf { link -> link.isNotEmpty() }
                                ?.let { link -> BannerAction.DeepLink(link) }

                            "ACCEPTOR" -> item.contentId
                                ?.trim()
                                ?.toLongOrNull()
                                ?.let { id -> BannerAction.MerchantList(id) }

                            "PRODUCT" -> item.contentId
                                ?.trim()
                                ?.toLongOrNull()
                                ?.let { id -> BannerAction.ProductList(id) }

                            else -> null
                        }
                    )
                }

                // Checked after mapping, so banners with a null action still count; only an empty
                // item list fails the block.
                if (items.isEmpty()) {
                    viewModel.markBlockAsFailed(block)
                    return
                }

                viewModel.updateBlock(block, BlockState.Success(items))
            }

            is ApiResponseWrapperExtra.Failure -> {
                viewModel.markBlockAsFailed(block)
            }
        }
    }
}

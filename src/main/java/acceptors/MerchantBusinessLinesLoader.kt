/*
 * Builds the business-line chips row for one block. The view model provides params and the
 * provider type, the repository returns the content, and the view model receives either
 * updateBlock or markBlockAsFailed. The header text and image come from the response's first
 * property, with the block's title and its first property's image as fallbacks. Response items go
 * through a selection filter, a comparator sort and a per-item check, in that order.
 */
package acceptors

import app.sort.content.BusinessLinePriorityComparator
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel
import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantBusinessLinesUiModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loader for the merchant business lines (chips) block.
 *
 *  1. Build query params from the block.
 *  2. Resolve the provider type.
 *  3. Call the merchant business lines content API.
 *  4. Map: keep items whose selected flag is not false, sorted with [BusinessLinePriorityComparator].
 *  5. Push a single [MerchantBusinessLinesUiModel] via updateBlock(), or mark the block as failed.
 */
class MerchantBusinessLinesLoader(
    private val viewModel: NewAcceptorViewModel,
    private val block: AcceptorDynamicBlock
) {
    suspend fun load(scope: CoroutineScope) {
        val queryParams = viewModel.buildQueryParams(block)
        if (queryParams == null) {
            viewModel.markBlockAsFailed(block)
            return
        }

        val providerPhysicalId = viewModel.getProviderType(block)
        if (providerPhysicalId == null) {
            viewModel.markBlockAsFailed(block)
            return
        }

        val result = viewModel.dynamicContentRepository.getMerchantBusinessLinesContent(
            type = providerPhysicalId,
            dynamicContentQueryParams = queryParams
        )

        when (result) {
            is com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra.Success -> {
                // The block's own first property is used only to supply a fallback image URL when
                // the response gives none.
                val blockProperty = block.properties.orEmpty().firstOrNull()
                val response = result.value
                val fallbackTitle = block.title ?: ""
                val fallbackImageUrl = blockProperty?.imageUrl
                val property = response.properties.orEmpty().firstOrNull()
                // Blank values fall back after trimming. A response title of "  " gives the block
                // title, or "" if that is null. A blank response image gives the block property's
                // imageUrl, which is not trimmed and may be null.
                val title = property?.title?.trim()?.takeIf { it.isNotBlank() } ?: fallbackTitle
                val imageUrl = property?.imageUrl?.trim()?.takeIf { it.isNotBlank() } ?: fallbackImageUrl

                // An item whose selected is null is kept; only an explicit false removes it.
                // Sorting happens before mapNotNull, so the items dropped there do not change the
                // order of the rest.
                val businessLines = response.items.orEmpty()
                    .filter { it.selected != false }
                    .sortedWith(BusinessLinePriorityComparator())
                    .mapNotNull { item ->
                        val id = item.id ?: return@mapNotNull null
                        val itemTitle = item.title?.trim()?.takeIf { it.isNotBlank() }
                            ?: return@mapNotNull null
                        BusinessLineUiModel(
                            id,
                            itemTitle,
                            item.icon?.trim()?.takeIf { it.isNotBlank() },
                            item.utmUrl?.trim()?.takeIf { it.isNotBlank() }
                        )
                    }

                val uiModel = MerchantBusinessLinesUiModel(title, imageUrl, businessLines)
                // If the filter and per-item checks leave no chips, the block is marked failed
                // instead of showing an empty row.
                if (businessLines.isEmpty()) {
                    viewModel.markBlockAsFailed(block)
                    return
                }
                viewModel.updateBlock(block) { uiModel }
            }
            is com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra.Failure -> {
                android.util.Log.e("AcceptorDynamicContent", "Merchant business lines failed for blockId=${block.id}")
                viewModel.markBlockAsFailed(block)
            }
        }
    }
}

/*
 * Stores the fetched tag list and rebuilds the page; a missing list or a failed call stores an
 * empty list and still rebuilds.
 */
package app.koin

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.features.preLogin.PreLoginViewModel

suspend fun loadTags(viewModel: PreLoginViewModel) {
    when (val tagsApiResponseWrapper = viewModel.preLoginRepository.getTags()) {
        is ApiResponseWrapper.Success -> {
            viewModel.tagsResponse = tagsApiResponseWrapper.value.tagObjectList ?: emptyList()
            viewModel.tryBuildPage()
        }

        is ApiResponseWrapper.Failure -> {
            viewModel.tagsResponse = emptyList()
            viewModel.tryBuildPage()
        }
    }
}

/*
 * Turns a fragment into a two-argument callback whose behaviour depends on kind. Kind 0 handles a
 * tap on a home slider service item: it reports the tap, then asks the home view model to
 * navigate. Any other kind renders a Compose fragment's screen from the composer and change flags
 * it receives. The fragment must be the type its branch casts to, or the cast throws
 * ClassCastException.
 */
package app.callbacks4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import acceptor.ui.CallbackDispatcher
import app.analytics.reportHomeSliderClicked
import mvi.UiState
import mvi.MviAction
import app.repository.NavigationEvent
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseComposeFragment
import com.norvivel.tara.appUtilities.base.BaseUiFragment
import com.norvivel.tara.appUtilities.base.mvi.BaseMviViewModel
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import kotlin.Unit

internal class FragmentLambda(
    private val kind: Int,
    private val fragment: BaseUiFragment<*>
) : Function2<Any, Any, Any?> {
    override fun invoke(arg1: Any, arg2: Any): Any {
        when (kind) {
            0 -> {
                // For kind 0, arg1 is the tapped item and arg2 is its position in the slider.
                val serviceItem = arg1 as ServiceItem
                val position = arg2 as Int
                val homeFragment = fragment as NewHomeFragment
                // Set on the shared view model before navigation is requested, so the flag is
                // already in place when navigateByServiceKey runs.
                homeFragment.servicesSharedViewModel.redirectAutomatic = true
                // The slider's position becomes the reported index, and the localized home title
                // becomes the slider name.
                reportHomeSliderClicked(
                    index = position,
                    sliderName = homeFragment.getString(R.string.title_home)
                )
                homeFragment.viewModel.navigateByServiceKey(serviceItem)
                return Unit
            }
            else -> {
                val composeFragment = fragment as BaseComposeFragment<*, *, *, *>
                // Compose hands over the composer and change flags; run the content with them
                val content: @Composable () -> Unit = { ComposeContent(composeFragment) }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(arg1 as Composer, arg2 as Int)
                return Unit
            }
        }
    }
}

/**
 * Collects the view model's state and loading flag in a lifecycle-aware way, so a change to either
 * recomposes this content.
 */
@Composable
private fun ComposeContent(composeFragment: BaseComposeFragment<*, *, *, *>) {
    @Suppress("UNCHECKED_CAST")
    val fragment = composeFragment as BaseComposeFragment<BaseMviViewModel<UiState, MviAction>, UiState, MviAction, NavigationEvent>
    val viewModel = fragment.viewModel
    val state = viewModel.state.collectAsStateWithLifecycle()
    val isLoading = fragment.viewModel.loadingState.collectAsStateWithLifecycle()
    // Keyed on the view model, so the same dispatcher survives recompositions and is rebuilt only
    // when the view model instance changes.
    val callbackDispatcher = remember(viewModel) { CallbackDispatcher(fragment, 8) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first, so the loading overlay that follows sits above it within the Box.
        fragment.Render(
            state = state.value,
            onAction = { callbackDispatcher(it) }
        )

        // The spinner covers the full area only while loading is true; the rendered screen stays
        // underneath and keeps its state.
        if (isLoading.value) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.fillMaxSize()
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

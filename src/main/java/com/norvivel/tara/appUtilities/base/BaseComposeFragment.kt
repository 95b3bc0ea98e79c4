package com.norvivel.tara.appUtilities.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.appUtilities.base.mvi.BaseMviViewModel
import kotlinx.coroutines.launch
import mvi.MviAction
import mvi.UiState
import app.repository.NavigationEvent

/**
 * BaseComposeFragment: A base class for Fragments that use Jetpack Compose with MVI architecture.
 * This class handles MVI state rendering and navigation events.
 *
 * @param M The type of [BaseMviViewModel].
 * @param S The UI State type.
 * @param A The MVI Action type.
 * @param N The navigation event type.
 */
abstract class BaseComposeFragment<M : BaseMviViewModel<S, A>, S : UiState, A : MviAction, N : NavigationEvent>(
    isShared: Boolean = true,
    hideNavigationView: Boolean = true,
    toolbarMode: ToolbarMode = ToolbarMode.Hidden
) : BaseUiFragment<M>(0, isShared, hideNavigationView, toolbarMode) {

    /**
     * Renders the UI for the given state.
     */
    @Composable
    abstract fun Render(state: S, onAction: (A) -> Unit)

    /**
     * Maps a navigation event [N] to a [NavDirections], or null for no navigation.
     */
    abstract fun onNavigationEvent(event: N): NavDirections?

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment view's lifecycle is destroyed, not
            // when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // State is collected only while the view lifecycle is at least started.
                val state by viewModel.state.collectAsStateWithLifecycle()

                Render(state = state, onAction = viewModel::sendAction)
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is cancelled with the view and started again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect { event ->
                handleNavigationEvent(event)
            }
        }
    }

    // Shared navigation events are handled here; the rest go to onNavigationEvent.
    private fun handleNavigationEvent(event: NavigationEvent) {
        // GoToLogin and OpenBrowser lead to no navigation here.
        val directions: NavDirections? = if (event is BaseNavigation) {
            when (event) {
                is BaseNavigation.PopBackStack -> {
                    findNavController().popBackStack()
                    null
                }

                is BaseNavigation.GoToLogin -> null
                is BaseNavigation.OpenBrowser -> null
            }
        } else {
            // Every event that is not a BaseNavigation is treated as N without a check.
            @Suppress("UNCHECKED_CAST")
            onNavigationEvent(event as N)
        }
        // Null means the event was already handled or needs no navigation.
        if (directions != null) {
            findNavController().navigate(directions)
        }
    }
}

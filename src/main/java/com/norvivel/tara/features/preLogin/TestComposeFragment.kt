package com.norvivel.tara.features.preLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * Fragment that hosts a Jetpack Compose screen.
 */
class TestComposeFragment : Fragment() {

    /**
     * Returns a ComposeView built in code. No layout is inflated, so inflater and container go
     * unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Dispose the composition when the view tree's lifecycle is destroyed
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            TestScreen()
        }
    }
}

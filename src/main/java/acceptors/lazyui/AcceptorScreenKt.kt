/*
 * Renders the acceptor screen from an AcceptorUiState and reports every user action upward as an
 * AcceptorIntent through onAction. On first composition it sends ScreenStarted. After that, each
 * recomposition works out again whether another page of blocks may be requested and passes the
 * answer to the near-end helper on the remembered list state. A pull-to-refresh container holds
 * the list content, and an overdue alarm card slides over its top whenever the state carries one.
 */
@file:JvmName("AcceptorScreenKt")

package acceptors.lazyui

import android.util.Log

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import acceptor.ui.components.AcceptorOverdueAlarm
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.acceptors.AcceptorUiState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState

val AcceptorScreenSpacing: Dp = 24.dp

@Composable
fun AcceptorScreen(
    state: AcceptorUiState,
    refreshing: Boolean,
    onAction: (AcceptorIntent) -> Unit
) {
    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition;
    // leaving and re-entering composition fires ScreenStarted again.
    LaunchedEffect(Unit) {
        Log.d("AcceptorLazyDebug", "SCREEN_STARTED")
        onAction(AcceptorIntent.ScreenStarted)
    }

    // One list state survives recompositions and is shared by the load-more helper and the
    // content, so both see the same scroll position.
    val listState = rememberLazyListState()

    // More blocks are requested only when there are more and none is still loading
    val shouldLoadMore = state.hasMoreBlocks &&
        state.blocks.none {
            it.loadState == AcceptorBlockLoadState.Loading
        }

    // The threshold of 3 goes in with the flag, and the callback only dispatches LoadMoreBlocks,
    // which leaves the paging itself to whatever handles that intent.
    listState.loadMoreOnNearEnd(
        shouldLoadMore,
        threshold = 3,
        onLoadMore = { onAction(AcceptorIntent.LoadMoreBlocks) }
    )

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = { onAction(AcceptorIntent.Refresh) },
            modifier = Modifier.fillMaxSize(),
            // Called, not handed on: the Compose compiler gives a class of a composable function type no bridge for it.
            content = { AcceptorScreenContent(listState, state, onAction)(this) }
        )

        // Enter and exit both run for 500 ms. The slide offset is the card's full height, so the
        // card moves in from one height below its resting place while fading in from zero alpha,
        // and reverses this on exit.
        AnimatedVisibility(
            visible = state.overdueAlarm != null,
            modifier = Modifier.align(Alignment.TopCenter),
            enter = slideInVertically(
                initialOffsetY = { it },
                animationSpec = tween(500)
            ) + fadeIn(
                initialAlpha = 0f,
                animationSpec = tween(500)
            ),
            exit = slideOutVertically(
                targetOffsetY = { it },
                animationSpec = tween(500)
            ) + fadeOut(targetAlpha = 0f, animationSpec = tween(500))
        ) {
            state.overdueAlarm?.let { alarm ->
                AcceptorOverdueAlarm(
                    alarm,
                    { onAction(AcceptorIntent.OverdueAlarmConfirmClicked) },
                    { onAction(AcceptorIntent.OverdueAlarmLaterClicked) },
                    Modifier.padding(top = 8.dp)
                )
            }
        }
    }
}

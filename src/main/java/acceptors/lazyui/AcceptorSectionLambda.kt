/*
 * Supplies composable section content as a three-argument function, and kind picks what it draws:
 * kind 0 draws the overdue alarm from an AcceptorUiState, and any other kind draws the festival
 * show-more rail. model, callback and p1 are cast to the types the chosen branch expects. The
 * caller must pair kind with matching objects, or the casts throw ClassCastException.
 */
package acceptors.lazyui

import acceptor.ui.components.OverdueAlarm
import app.acceptors.blocks.FestivalShowMoreRail
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.FilterResultCallback
import com.norvivel.tara.features.acceptors.AcceptorUiState
import com.norvivel.tara.features.acceptors.ui.model.FestivalProductSliderUiModel

class AcceptorSectionLambda(
    val model: Any,
    val callback: Any,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val e1 = model as AcceptorUiState
            val f = callback as Function1<Any?, Any?>
            val scope = p1 as AnimatedVisibilityScope
            // Nothing is drawn when overdueAlarm is null, and the branch still returns Unit. Both
            // alarm actions forward to the same callback f: ActionLambda kind 0 sends
            // OverdueAlarmConfirmClicked, and FilterResultCallback is built with kind 1.
            e1.overdueAlarm?.let { overdueAlarm ->
                OverdueAlarm(
                    overdueAlarm,
                    ActionLambda(
                        f,
                        0
                    ),
                    FilterResultCallback(f, 1),
                    Modifier.padding(top = 8.dp)
                )
            }
            kotlin.Unit
        }

        else -> {
            val e1 = model as FestivalProductSliderUiModel
            // Here callback is a no-argument function and goes straight to FestivalShowMoreRail
            // with the title and a 48 dp width.
            val f = callback as Function0<kotlin.Unit>
            val scope = p1 as LazyItemScope
            FestivalShowMoreRail(e1.moreButtonTitle, f, Modifier.width(48.dp))
            kotlin.Unit
        }
    }
}

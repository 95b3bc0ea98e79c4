/*
 * Shows a single-line white label whose text depends on the model's action type. It is used
 * through an invoke extension on RowScope, so it is called inside a Row, such as a button's
 * content lambda.
 */
package acceptor.ui.components

import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.model.OverdueAlarmActionType
import com.norvivel.tara.features.acceptors.ui.model.OverdueAlarmUiModel

class OverdueAlarmButtonLabel(private val model: OverdueAlarmUiModel) {
    @Composable
    operator fun RowScope.invoke() {
        // This when is used as a value with no else branch, so every action type needs its own
        // branch here.
        val label = when (model.actionType) {
            OverdueAlarmActionType.DIRECT_IPG ->
                stringResource(R.string.pay)

            OverdueAlarmActionType.NAVIGATE_TO_INSTALLMENTS ->
                stringResource(R.string.using_view_installments)
        }
        // With maxLines = 1 and no overflow set, a long translation is cut off rather than
        // wrapped.
        Text(
            text = label,
            maxLines = 1,
            style = AcceptorTypography.medium(12.sp, Color.White)
        )
    }
}

/*
 * Renders one of two pieces of Compose UI, chosen by an integer fixed at construction. The first
 * is a centered 24dp spinner inside a full-width box padded by 16dp. The second is a single line
 * of error text. The object is itself the composable function, so it can be passed wherever a
 * one-argument composable lambda is expected, and that argument is never read.
 */
package app.acceptors.listing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography

// kind 0: product listing loading item, kind 1: shopping center listing loading item,
// any other kind: label of the overdue alarm's outlined button
class ComposableLambdaSwitch(val kind: Int) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        // Kinds 0 and 1 draw identical spinners, and every other value, negatives included, falls
        // through to the error text.
        when (kind) {
            0 -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                }
            }

            1 -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp))
                }
            }

            else -> {
                // The text is clipped to one line at 12sp, and both its string and its color are
                // read from resources during composition.
                Text(
                    text = stringResource(R.string.error_loading_data),
                    maxLines = 1,
                    style = AcceptorTypography.medium(
                        12.sp,
                        colorResource(R.color.color_discount_primary)
                    )
                )
            }
        }
    }
}

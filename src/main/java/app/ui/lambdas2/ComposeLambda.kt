/*
 * Defines two composable lambdas, one a padded full-width box that centers a 24 dp progress
 * spinner for lazy list items and one a styled text label for a button row. Both are exposed
 * through one Function3 whose id picks which lambda to run. The invoke casts the untyped scope,
 * Composer and change-flags arguments back to their real types, then calls the chosen lambda as a
 * plain three-argument function.
 */
package app.ui.lambdas2

import com.norvivel.tara.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography

// List item with a centered progress indicator
private val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}

// Label shown inside a text button
private val retryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
        style = AcceptorTypography.medium(14.sp, colorResource(R.color.control_enabled))
    )
}

// Shared three-argument composable lambda body (scope, composer, changed flags); id selects the content
class ComposeLambda(val id: Int) : Function3<Any, Any, Any, Unit> {
    /**
     * Each cast treats a receiver lambda as a function of receiver, Composer and Int flags;
     * arguments of any other type throw ClassCastException at the call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        // Only id 0 selects the list-item spinner, and every other id, negatives included, falls
        // to the button label.
        when (id) {
            0 -> {
                val item: LazyItemScope = p1 as LazyItemScope
                (loadingItem as (LazyItemScope, Composer, Int) -> Unit)(item, p2 as Composer, p3 as Int)
            }
            else -> {
                val scope: RowScope = p1 as RowScope
                (retryButtonContent as (RowScope, Composer, Int) -> Unit)(scope, p2 as Composer, p3 as Int)
            }
        }
    }
}

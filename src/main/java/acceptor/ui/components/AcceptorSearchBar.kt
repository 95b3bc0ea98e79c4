/*
 * Shows a fixed-height, rounded, clickable white surface that wraps a search-bar composable of the
 * same name from another package. The whole surface takes the click, and the placeholder and title
 * are passed through as display text.
 */
package acceptor.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norvivel.tara.R

/**
 * The placeholder defaults to the shared search string resource unless the caller supplies one.
 * searchBoxTitle is passed to the inner block as its countText.
 */
@Composable
fun AcceptorSearchBar(
    searchBoxTitle: String,
    onClick: () -> Unit,
    modifier: Modifier,
    placeholder: String = stringResource(R.string.text_search)
) = Surface(
    modifier = modifier
        .fillMaxWidth()
        .height(48.dp)
        .clickable(onClick = onClick),
    color = colorResource(R.color.white),
    shape = RoundedCornerShape(10.dp)
) {
    app.acceptors.blocks.AcceptorSearchBar(
        placeholderText = placeholder,
        countText = searchBoxTitle
    )
}

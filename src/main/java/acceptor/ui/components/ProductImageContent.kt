/*
 * Loads a product image asynchronously with Coil. Each variant uses one drawable for both
 * placeholder and error, so a loading, failed or null URL looks the same.
 */
package acceptor.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norvivel.tara.R

/**
 * For festival cards: uses 4dp inset and Fit, so the whole image shows inside the bounds and may
 * leave empty margins.
 */
@Composable
internal fun FestivalProductImageContent(
    imageUrl: String?,
    contentDescription: String?,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = Modifier.fillMaxSize().padding(4.dp),
        placeholder = painterResource(R.drawable.box_250),
        error = painterResource(R.drawable.box_250),
        contentScale = ContentScale.Fit
    )
}

/**
 * For standard cards: uses no inset and Crop, so the image fills its bounds and its edges may be
 * cut.
 */
@Composable
internal fun ProductImageContent(
    imageUrl: String?,
    contentDescription: String?,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = Modifier.fillMaxSize(),
        placeholder = painterResource(R.drawable.ic_placeholder_product),
        error = painterResource(R.drawable.ic_placeholder_product),
        contentScale = ContentScale.Crop
    )
}

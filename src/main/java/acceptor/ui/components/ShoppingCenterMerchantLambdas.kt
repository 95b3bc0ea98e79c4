/*
 * Shows a shopping-center merchant's icon loaded from its URL. The icon fills its parent inside
 * ThinSpacing padding and is scaled to fit without cropping. The card drawable covers both loading
 * and failure, and the merchant title serves as the content description.
 */
package acceptor.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterMerchantUiModel

@Composable
internal fun ShoppingCenterMerchantLogo(
    merchant: ShoppingCenterMerchantUiModel
) {
    AsyncImage(
        model = merchant.iconUrl,
        contentDescription = merchant.title,
        modifier = Modifier
            .fillMaxSize()
            .padding(ThinSpacing),
        contentScale = ContentScale.Fit,
        placeholder = painterResource(id = R.drawable.ic_card),
        error = painterResource(id = R.drawable.ic_card),
    )
}

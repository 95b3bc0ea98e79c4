/*
 * Composable that draws a full-width light grey rounded panel showing a title marked with a
 * construction emoji and the raw contentIds value beneath it.
 */
package app.acceptors.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PlaceholderBlock(
    title: String,
    contentIds: Long?,
    modifier: Modifier
) {
    // The background is applied before the padding, so the 16dp inset sits inside the grey area,
    // and the caller's modifier comes first in the chain.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFF3F3F3), RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text("🚧 $title", fontSize = 16.sp)

        // A null contentIds prints as the text "null" through string interpolation.
        Text("contentIds: $contentIds", fontSize = 12.sp)
    }
}

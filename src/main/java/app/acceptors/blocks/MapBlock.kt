/*
 * Shows an 84 dp card with a cropped background picture and a centred black pill that calls
 * onClick, plus a shimmer placeholder with matching size and corner radius. Only the pill is
 * clickable, so taps on the picture outside it do nothing.
 */
package app.acceptors.blocks

import acceptor.ui.components.ShimmerBox
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norvivel.tara.R

@Composable
fun MapBlock(
    onClick: () -> Unit,
    modifier: Modifier
) {

    // Padding comes after height, so the box stays 84 dp tall while 24 dp on each side narrows the
    // area given to the image and the pill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(84.dp)
            .padding(start = 24.dp, end = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // matchParentSize sizes the image to the Box without taking part in the Box's own
        // measuring. Crop fills that area and cuts off any overflow, and the clip rounds the
        // corners to 12 dp. Its null contentDescription makes accessibility services treat it as
        // decoration.
        Image(
            painter = painterResource(id = R.drawable.tara_alibaba_plaques),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .clip(
                    RoundedCornerShape(12.dp)
                ),
            contentScale = ContentScale.Crop
        )

        // clickable follows height, so the touch area is exactly the 32 dp pill, whose width wraps
        // the pin icon, label and chevron inside 8 dp of horizontal padding.
        Surface(
            modifier = Modifier
                .height(32.dp)
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(8.dp),
            color = Color.Black,
            content = {
                Row(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_pin),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color.Unspecified
                        )
                        Spacer(Modifier.width(2.dp))
                        Text(
                            text = stringResource(id = R.string.view_on_map),
                            color = Color.White
                        )
                        Spacer(Modifier.width(2.dp))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_chevron_left),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White
                        )
                    }
                )
            }
        )
    }
}

@Composable
fun MapBlockSkeleton(modifier: Modifier) {
    // Uses the same width, height and padding chain as MapBlock and the image's 12 dp corners, so
    // the placeholder covers the same area.
    ShimmerBox(
        modifier = modifier
            .fillMaxWidth()
            .height(84.dp)
            .padding(start = 24.dp, end = 24.dp),
        shape = RoundedCornerShape(12.dp)
    )
}

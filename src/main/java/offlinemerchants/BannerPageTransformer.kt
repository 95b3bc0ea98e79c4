package offlinemerchants

import android.view.View
import com.github.islamkhsh.viewpager2.ViewPager2
import kotlin.math.abs

/** The banner slider's pages: the one in view at full height, its neighbours a little smaller. */
object BannerPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.scaleY = 0.85f + (1 - abs(position).coerceAtMost(1f)) * 0.15f
    }
}

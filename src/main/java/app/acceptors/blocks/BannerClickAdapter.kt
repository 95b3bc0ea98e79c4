/*
 * Binds a fixed index to a two-argument banner click callback, exposing it as a one-argument
 * banner handler.
 */
package app.acceptors.blocks

import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel

class BannerClickAdapter(
    private val index: Int,
    private val onBannerClick: (BannerUiModel, Int) -> Unit,
) : Function1<BannerUiModel, Unit> {
    override fun invoke(banner: BannerUiModel) {
        onBannerClick(banner, index)
    }
}

/*
 * Handles main banner slider data and clicks on business-line items, with kind choosing the
 * branch. Kind 0 fills the slider or hides it, and any other kind opens the item's link and
 * records an analytics event.
 */
package acceptor.ui

import app.format.isValidUrl
import app.payment.PaymentLauncher
import app.ui.util.hide
import com.norvivel.tara.data.merchants.redesign.TapsiFoodBusinessLineItem
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import io.appmetrica.analytics.AppMetrica

class BannerListHandler(private val fragment: AcceptorFragment, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val banners = p1 as List<BannerResponseDtoV2>?
                fragment.bannerSkeleton?.hide()
                // The slider gets data only when filterMainBanners returns at least one banner;
                // otherwise it is hidden.
                val filteredMainBanners = AcceptorFragment.filterMainBanners(banners)
                if (filteredMainBanners.isNotEmpty()) {
                    banners?.let {
                        val filteredMainBanners = AcceptorFragment.filterMainBanners(banners)
                        fragment.bannerSliderAdapter.submitData(filteredMainBanners)
                    }
                } else
                    fragment.binding?.bannerSlider.hide()

            }

            else -> {
                val item = p1 as TapsiFoodBusinessLineItem
                val url = item.utmUrl
                if (!url.isNullOrEmpty()) {
                    if (url.isValidUrl())
                        fragment.context?.let {
                            PaymentLauncher.launch(it, url)
                        }

                }
                // The event is reported on every click, even when the link is missing or invalid
                // and nothing opens; a null title is sent as an empty string.
                val params = HashMap<String, Any>()
                params["business_title"] = item.title ?: ""
                AppMetrica.reportEvent("store_Tapsi_business_lines_clicked", params)

            }
        }
    }
}

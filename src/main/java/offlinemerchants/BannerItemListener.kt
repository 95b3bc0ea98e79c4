package offlinemerchants

import app.format.isValidUrl
import app.payment.PaymentLauncher
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.features.merchants.offline.OfflineMerchantsFragment

/** A tapped banner opens its link, when it has a valid one. */
class BannerItemListener(private val fragment: OfflineMerchantsFragment) : (BannerResponseDto?) -> Unit {
    override fun invoke(banner: BannerResponseDto?) {
        val link = banner?.link
        if (!link.isNullOrEmpty() && link.isValidUrl()) fragment.activity?.let { PaymentLauncher.launch(it, link) }
    }
}

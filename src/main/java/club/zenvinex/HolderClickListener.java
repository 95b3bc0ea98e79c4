/*
 * Routes clicks from several list view holders through one listener. The constructor stores a kind
 * code and two objects, and onClick casts them by kind and forwards the item to that holder's
 * callback. Kinds 0 to 2 expect the item as target and the holder as payload. Any other kind
 * expects the holder as target and the item as payload, so a swapped pair fails the cast when
 * clicked.
 */
package club.zenvinex;

import android.view.View;

import com.norvivel.tara.data.alert.ActionDto;
import com.norvivel.tara.data.club.CustomerClubBannerResponse;
import com.norvivel.tara.data.merchants.redesign.BannerItem;
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem;
import com.norvivel.tara.features.alert.AlertButtonViewHolder;
import com.norvivel.tara.features.club.CustomerClubBannerViewHolder;
import com.norvivel.tara.features.merchants.BannerSliderViewHolder;
import com.norvivel.tara.features.merchants.redesign.acceptor.NearYouMerchantViewHolder;

public final class HolderClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 select the club banner, banner slider and alert button cases, and every
     * other value selects the nearby merchant case.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public HolderClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // The kind selects which view holder's click handler is run.
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                CustomerClubBannerResponse banner = (CustomerClubBannerResponse) target;
                CustomerClubBannerViewHolder bannerHolder = (CustomerClubBannerViewHolder) payload;
                CustomerClubBannerViewHolder.Companion companion = CustomerClubBannerViewHolder.Companion;
                // Only a null url is skipped, so a banner whose url is empty still reaches the
                // listener.
                if (banner.getUrl() != null) {
                    bannerHolder.getBannerListener().invoke(banner);
                    return;
                }
                return;
            case 1:
                BannerItem itemBanner = (BannerItem) target;
                BannerSliderViewHolder sliderHolder = (BannerSliderViewHolder) payload;
                BannerSliderViewHolder.Companion sliderCompanion = BannerSliderViewHolder.Companion;
                String linkUrl = itemBanner.getLinkUrl();
                // Unlike the club banner case, an empty link is skipped too: a link of length 0
                // returns without calling the listener.
                if (linkUrl == null || linkUrl.length() == 0) {
                    return;
                }
                sliderHolder.getBannerListener().invoke(itemBanner);
                return;
            case 2:
                ActionDto alertAction = (ActionDto) target;
                AlertButtonViewHolder alertHolder = (AlertButtonViewHolder) payload;
                // A null action makes the click do nothing.
                if (alertAction != null) {
                    alertHolder.getAlertButtonClickListener().invoke(alertAction);
                    return;
                } else {
                    return;
                }
            default:
                NearYouMerchantViewHolder merchantHolder = (NearYouMerchantViewHolder) target;
                NearestMerchantItem item = (NearestMerchantItem) payload;
                // The item is passed without a null check.
                merchantHolder.getItemClickListener().invoke(item);
                return;
        }
    }
}

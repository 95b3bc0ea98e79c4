/*
 * One click listener class serves three view holders, and kind decides how observer and block are
 * cast and which callback runs. Kind 0 is a brand banner slide, kind 1 a featured acceptor on the
 * home screen, and every other value a special-tag acceptor listing item.
 */
package app.ui.click;

import android.view.View;

import com.norvivel.tara.data.merchants.redesign.AcceptorListingItem;
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor;
import com.norvivel.tara.data.tag.BannerResponseDto;
import com.norvivel.tara.features.home.newDesign.acceptors.HomeAcceptorViewHolder;
import com.norvivel.tara.features.merchants.BrandBannerSliderViewHolder;
import com.norvivel.tara.features.merchants.redesign.acceptor.SpecialTagAcceptorViewHolder;

public final class ViewClickListener
        implements View.OnClickListener {
    // Selects which view holder kind the click belongs to.
    public final int kind;
    public final Object observer;
    public final Object block;

    public ViewClickListener(int kind, Object observer, Object block) {
        this.kind = kind;
        this.observer = observer;
        this.block = block;
    }

    @Override
    public final void onClick(View view) {
        // Callers must pass objects matching the kind, since each branch casts observer and block
        // without checking and a mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                BannerResponseDto bannerResponseDto = (BannerResponseDto) observer;
                BrandBannerSliderViewHolder brandBannerSliderViewHolder = (BrandBannerSliderViewHolder) block;
                String link = bannerResponseDto.getLink();
                // Banners with a null or empty link ignore the click and never reach the banner
                // listener.
                if (link == null || link.length() == 0)
                    return;
                brandBannerSliderViewHolder.getBannerListener().invoke(bannerResponseDto);
                return;
            }
            case 1: {
                HomeAcceptorViewHolder homeAcceptorViewHolder = (HomeAcceptorViewHolder) observer;
                FeaturedAcceptor featuredAcceptor = (FeaturedAcceptor) block;
                // The position is read at click time, so it reflects the holder's current place in
                // its adapter rather than the position at bind time.
                homeAcceptorViewHolder.getItemClickListener().invoke(featuredAcceptor,
                        homeAcceptorViewHolder.getBindingAdapterPosition());
                return;
            }
            // Any kind other than 0 or 1, negative values included, is handled here.
            default: {
                SpecialTagAcceptorViewHolder specialTagAcceptorViewHolder = (SpecialTagAcceptorViewHolder) observer;
                AcceptorListingItem acceptorListingItem = (AcceptorListingItem) block;
                specialTagAcceptorViewHolder.getItemClickListener().invoke(acceptorListingItem);
                return;
            }
        }
    }
}

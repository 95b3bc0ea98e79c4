/*
 * Combines the load state of five home sections with connectivity, error and refresh flags. Each
 * update method replaces one section with Success or its failure value. It keeps
 * isInRefreshProcess only while another section is still pending, so the flag clears when the last
 * pending section reports. Banner, services and acceptors mark pending with LoadingState. Widget
 * and slider mark it with Empty, and their failures are stored as Loading.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.data.home.HomeBannerDto
import com.norvivel.tara.data.merchants.redesign.AcceptorSection
import com.norvivel.tara.data.merchants.redesign.MerchantSliderResponse
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.domain.model.HomeWidget

data class DynamicHomeInfoState(
    val homeBannerState: HomeBannerState? = null,
    val homeServicesState: HomeServiceCategoryState? = null,
    val homeWidgetState: HomeWidgetUiState? = null,
    val bestAcceptorsState: BestAcceptorUiState? = null,
    val merchantSliderState: MerchantSliderUiState? = null,
    val hasInternet: Boolean = false,
    val errorUiState: ErrorUiState? = null,
    val isInRefreshProcess: Boolean = false
) {
    /**
     * True if any one section still shows its pending marker; a null section counts as not
     * pending.
     */
    fun isInLoadingState(): Boolean {
        return (homeBannerState == HomeBannerState.LoadingState
                || homeServicesState == HomeServiceCategoryState.LoadingState
                || homeWidgetState == HomeWidgetUiState.Empty
                || bestAcceptorsState == BestAcceptorUiState.LoadingState
                || merchantSliderState == MerchantSliderUiState.Empty)
    }

    /**
     * True only while a refresh was started and at least one section is still pending.
     */
    fun isInRefreshState(): Boolean {
        return isInRefreshProcess && isInLoadingState()
    }

    /**
     * True only when all five sections hold the failure values that the update methods write,
     * including Loading for widget and slider; one success makes it false.
     */
    fun isUnexpectedErrorState(): Boolean {
        return (homeBannerState == HomeBannerState.ErrorState
                && homeServicesState == HomeServiceCategoryState.ErrorState
                && homeWidgetState == HomeWidgetUiState.Loading
                && bestAcceptorsState == BestAcceptorUiState.ErrorState
                && merchantSliderState == MerchantSliderUiState.Loading)
    }

    fun updateBannerState(
        banner: HomeBannerDto?,
        isFailed: Boolean
    ): DynamicHomeInfoState {
        // The refresh check reads the other four sections from the state before this update.
        // Example: during a refresh with only banner and widget pending, the banner result keeps
        // the flag true because the widget is still Empty. The widget result then clears it.
        return copy(
            homeBannerState = if (isFailed)
                HomeBannerState.ErrorState
            else HomeBannerState.Success(banner),
            isInRefreshProcess = isInRefreshProcess
                    && (homeServicesState == HomeServiceCategoryState.LoadingState
                    || bestAcceptorsState == BestAcceptorUiState.LoadingState
                    || merchantSliderState == MerchantSliderUiState.Empty
                    || homeWidgetState == HomeWidgetUiState.Empty)
        )
    }

    fun updateBestAcceptorState(
        acceptors: AcceptorSection?,
        isFailed: Boolean
    ): DynamicHomeInfoState {
        return copy(
            bestAcceptorsState = if (isFailed)
                BestAcceptorUiState.ErrorState
            else BestAcceptorUiState.Success(acceptors),
            isInRefreshProcess = isInRefreshProcess
                    && (homeBannerState == HomeBannerState.LoadingState
                    || homeServicesState == HomeServiceCategoryState.LoadingState
                    || merchantSliderState == MerchantSliderUiState.Empty
                    || homeWidgetState == HomeWidgetUiState.Empty)
        )
    }

    fun updateHomeServicesState(
        services: List<ServiceItem>,
        isFailed: Boolean
    ): DynamicHomeInfoState {
        // Success always holds a non-null list here, even if it is empty.
        return copy(
            homeServicesState = if (isFailed)
                HomeServiceCategoryState.ErrorState
            else HomeServiceCategoryState.Success(services),
            isInRefreshProcess = isInRefreshProcess
                    && (homeBannerState == HomeBannerState.LoadingState
                    || bestAcceptorsState == BestAcceptorUiState.LoadingState
                    || merchantSliderState == MerchantSliderUiState.Empty
                    || homeWidgetState == HomeWidgetUiState.Empty)
        )
    }

    fun updateMerchantSliderState(
        sliders: List<MerchantSliderResponse>?,
        isFailed: Boolean
    ): DynamicHomeInfoState {
        // A failed slider is stored as Loading, not Empty, so it no longer counts as pending in
        // isInLoadingState.
        return copy(
            merchantSliderState = if (isFailed)
                MerchantSliderUiState.Loading
            else MerchantSliderUiState.Success(sliders),
            isInRefreshProcess = isInRefreshProcess
                    && (homeBannerState == HomeBannerState.LoadingState
                    || homeServicesState == HomeServiceCategoryState.LoadingState
                    || bestAcceptorsState == BestAcceptorUiState.LoadingState
                    || homeWidgetState == HomeWidgetUiState.Empty)
        )
    }

    fun updateWidgetState(
        widget: HomeWidget?,
        isFailed: Boolean
    ): DynamicHomeInfoState {
        // A failed widget is stored as Loading, not Empty, so it stops counting as pending.
        return copy(
            homeWidgetState = if (isFailed)
                HomeWidgetUiState.Loading
            else HomeWidgetUiState.Success(widget),
            isInRefreshProcess = isInRefreshProcess
                    && (homeBannerState == HomeBannerState.LoadingState
                    || homeServicesState == HomeServiceCategoryState.LoadingState
                    || bestAcceptorsState == BestAcceptorUiState.LoadingState
                    || merchantSliderState == MerchantSliderUiState.Empty)
        )
    }
}

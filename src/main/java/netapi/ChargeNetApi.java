/*
 * Network contract for charge and internet-package operations, written as Kotlin suspend
 * functions: each method takes a Continuation as its last parameter and returns Object, which is
 * either the result or the coroutine suspension marker. Every result arrives as an
 * ApiResponseWrapperExtra around the matching DTO.
 */
package netapi;

import kotlin.coroutines.Continuation;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra;
import com.norvivel.tara.data.charge_net.HistoryResponseDto;
import com.norvivel.tara.data.charge_net.charge.ChargeDto;
import com.norvivel.tara.data.charge_net.charge.InvisibleResponseDto;
import com.norvivel.tara.data.charge_net.charge.TopUpCheckBody;
import com.norvivel.tara.data.charge_net.charge.TopUpCheckResponse;
import com.norvivel.tara.data.charge_net.charge.TopUpPurchaseBody;
import com.norvivel.tara.data.charge_net.charge.TopUpPurchaseResponse;
import com.norvivel.tara.data.charge_net.internet.PackageCheckRequestDto;
import com.norvivel.tara.data.charge_net.internet.PackageCheckResponseDto;
import com.norvivel.tara.data.charge_net.internet.PackageListResponseDto;
import com.norvivel.tara.data.charge_net.internet.PackagePurchaseRequestDto;
import com.norvivel.tara.data.charge_net.internet.PackagePurchaseResponseDto;

public interface ChargeNetApi {

    /**
     * Both invisible-history calls take one string and produce the same InvisibleResponseDto type,
     * one for packages and one for top-ups.
     */
    Object invisiblePackageHistory(String str, Continuation<? super ApiResponseWrapperExtra<InvisibleResponseDto>> continuation);

    Object invisibleTopUpHistory(String str, Continuation<? super ApiResponseWrapperExtra<InvisibleResponseDto>> continuation);

    Object getHistory(Continuation<? super ApiResponseWrapperExtra<HistoryResponseDto>> continuation);

    /**
     * The package list is requested for a local type, a SIM type and a category, all passed as
     * strings.
     */
    Object getPackageList(
            String localType,
            String simType,
            String category,
            Continuation<? super ApiResponseWrapperExtra<PackageListResponseDto>> continuation
    );

    /**
     * Top-ups use separate check and purchase bodies and responses; topUpInitial, like getHistory,
     * takes nothing besides the Continuation.
     */
    Object topUpCheck(
            TopUpCheckBody body,
            Continuation<? super ApiResponseWrapperExtra<TopUpCheckResponse>> continuation
    );

    Object topUpPurchase(
            TopUpPurchaseBody body,
            Continuation<? super ApiResponseWrapperExtra<TopUpPurchaseResponse>> continuation
    );

    Object topUpInitial(Continuation<? super ApiResponseWrapperExtra<ChargeDto>> continuation);

    /**
     * Package purchase and check mirror the top-up pair with their own request and response DTOs.
     */
    Object purchasePackage(
            PackagePurchaseRequestDto body,
            Continuation<? super ApiResponseWrapperExtra<PackagePurchaseResponseDto>> continuation
    );

    Object checkPackage(
            PackageCheckRequestDto body,
            Continuation<? super ApiResponseWrapperExtra<PackageCheckResponseDto>> continuation
    );
}

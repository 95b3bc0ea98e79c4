/*
 * Declares five more suspend calls, seen from Java with a trailing Continuation and an Object
 * return. Their results are wrapped in ApiResponseWrapper rather than the ApiResponseWrapperExtra
 * used by MicroInvestmentApi, so the two interfaces' results need separate handling.
 */
package app.valnovio.api;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto;
import com.norvivel.tara.data.microInvestment.AddKycUserRequest;
import com.norvivel.tara.data.microInvestment.AddKycUserResponse;
import com.norvivel.tara.data.microInvestment.CashInRequest;
import com.norvivel.tara.data.microInvestment.MIWalletsRequest;
import com.norvivel.tara.data.microInvestment.MicroInvestingConfigDto;
import com.norvivel.tara.data.microInvestment.MicroInvestmentKycStatus;
import com.norvivel.tara.data.profile.BaseInfoDto;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface MicroInvestmentKycApi {
    Object addMicroInvestmentKycInfo(AddKycUserRequest input, Continuation<? super ApiResponseWrapper<AddKycUserResponse>> continuation);

    Object chargeWallet(CashInRequest input, Continuation<? super ApiResponseWrapper<IpgPurchaseResponseDto>> continuation);

    /**
     * Takes two Strings and then an int, in that order; the payload is a wildcard list of
     * MicroInvestingConfigDto.
     */
    Object getMicroInvestingConfig(String input, String input2, int input3, Continuation<? super ApiResponseWrapper<? extends List<MicroInvestingConfigDto>>> continuation);

    Object getMicroInvestingWallets(MIWalletsRequest input, Continuation<? super ApiResponseWrapper<BaseInfoDto>> continuation);

    /**
     * Needs no argument apart from the continuation.
     */
    Object getMicroInvestmentKycStatus(Continuation<? super ApiResponseWrapper<MicroInvestmentKycStatus>> continuation);
}

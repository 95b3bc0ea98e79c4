/*
 * Declares two customer club calls, one that fetches items and one that requests a transfer, both
 * keyed by a national number.
 */
package dravenix;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.club.CustomerClubDto;
import com.norvivel.tara.data.club.CustomerClubTransferBody;
import com.norvivel.tara.data.club.CustomerClubTransferResponse;

import kotlin.coroutines.Continuation;

public interface CustomerClubService {

    /**
     * Kotlin suspend signature as seen from Java: the result comes back through the continuation
     * or is returned directly.
     */
    Object getCustomerClubItems(String nationalNumber,
            Continuation<? super ApiResponseWrapper<CustomerClubDto>> continuation);

    Object customerClubTransfer(String nationalNumber, CustomerClubTransferBody body,
            Continuation<? super ApiResponseWrapper<CustomerClubTransferResponse>> continuation);
}

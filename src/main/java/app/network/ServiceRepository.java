/*
 * Declares the service operations as suspending calls: every method takes a kotlin Continuation as
 * its last argument and returns Object, the form Kotlin code sees as a suspend function yielding
 * an ApiResponseWrapper. The interface holds no state and sets no call order, and each operation
 * that acts on one service takes its int serviceId first.
 */
package app.network;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.services.DynamicServiceFormData;
import com.norvivel.tara.data.services.DynamicServiceSubmitRequest;
import com.norvivel.tara.data.services.KindnessBody;
import com.norvivel.tara.data.services.PensionFundRequestBody;
import com.norvivel.tara.data.services.ServiceActivationResponse;
import com.norvivel.tara.data.services.ServiceItem;
import com.norvivel.tara.data.services.ServiceRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ServiceRepository {

    /**
     * Returns Object rather than the list because the result may arrive later through callback;
     * the wildcard lets a list typed with any ServiceItem subtype fit.
     */
    Object getServiceList(
        ServiceRequest request,
        Continuation<? super ApiResponseWrapper<? extends List<ServiceItem>>> callback
    );

    Object activatePensionFund(
        int serviceId,
        PensionFundRequestBody request,
        Continuation<? super ApiResponseWrapper<ServiceActivationResponse>> callback
    );

    Object activateCharity(
            int serviceId,
            Continuation<? super ApiResponseWrapper<ServiceActivationResponse>> callback
    );

    Object kindnessMatching(
            int serviceId,
            KindnessBody body,
            Continuation<? super ApiResponseWrapper<ServiceActivationResponse>> callback
    );

    Object submitDynamicInfo(
        int serviceId,
        DynamicServiceSubmitRequest body,
        Continuation<? super ApiResponseWrapper<ServiceActivationResponse>> callback
    );

    Object getDynamicServiceForm(
        int serviceId,
        Continuation<? super ApiResponseWrapper<DynamicServiceFormData>> callback
    );
}

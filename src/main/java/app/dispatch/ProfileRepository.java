package app.dispatch;

import androidx.lifecycle.LiveData;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.profile.AccountBalanceDto;
import com.norvivel.tara.data.profile.AccountBalanceRequestDto;
import com.norvivel.tara.data.profile.AccountBalanceResponseDto;
import com.norvivel.tara.data.profile.AccountDto;
import com.norvivel.tara.data.profile.BaseInfoDto;
import com.norvivel.tara.data.profile.ChangeStatusCardRequestDto;
import com.norvivel.tara.data.profile.ContractInfoDto;
import com.norvivel.tara.data.profile.OptionsDto;
import com.norvivel.tara.data.profile.UserDto;
import com.norvivel.tara.data.profile.UserLocationRequestDto;
import com.norvivel.tara.data.profile.UserOptions;
import com.norvivel.tara.data.profile.UserProfileInfoResponse;
import com.norvivel.tara.data.userScoring.CreditInfoDto;
import com.norvivel.tara.data.userScoring.StepDto;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Declares the profile data operations: network calls that return ApiResponseWrapper, local reads
 * exposed as LiveData or Flow, and blocking void writes. Methods that return Object and take a
 * trailing Continuation are Kotlin suspend functions as they appear to Java.
 */
public interface ProfileRepository {
    /**
     * The Object result is either the wrapped value or the coroutine suspension marker, which
     * Kotlin callers never see.
     */
    Object bnplRequest(Continuation<? super ApiResponseWrapper<StepDto>> continuation);

    Object bnplSpecificRequest(Continuation<? super ApiResponseWrapper<StepDto>> continuation);

    Object changeStatusCard(String str, String str2, ChangeStatusCardRequestDto changeStatusCardRequestDto, Continuation<? super ApiResponseWrapper<Unit>> continuation);

    /**
     * LiveData reads deliver values to observers over time instead of returning a snapshot.
     */
    LiveData<List<AccountDto>> fetchAccountsInfo();

    LiveData<List<OptionsDto>> fetchExtraOptions();

    /**
     * Suspends first and then yields a Flow, so rows arrive only once the caller collects it.
     */
    Object fetchOfflineAccountInfo(Continuation<? super Flow<? extends List<AccountDto>>> continuation);

    LiveData<UserDto> fetchUserInfo();

    LiveData<AccountDto> getAccountByAccountNumber(String str);

    Object getAccountNewBalance(String str, AccountBalanceRequestDto accountBalanceRequestDto, Continuation<? super ApiResponseWrapper<AccountBalanceResponseDto>> continuation);

    Object getBaseInfo(String str, Continuation<? super ApiResponseWrapper<BaseInfoDto>> continuation);

    Object getContractInfo(int contractId, Continuation<? super ApiResponseWrapper<ContractInfoDto>> continuation);

    Object getCreditInfo(Continuation<? super ApiResponseWrapper<CreditInfoDto>> continuation);

    Object getUserProfileInfo(String str, Continuation<? super ApiResponseWrapper<UserProfileInfoResponse>> continuation);

    /**
     * Void writes report nothing back, so a failure can surface only as an exception.
     */
    void saveAccountsInfo(List<AccountDto> list);

    void saveAccountsNewBalance(List<AccountBalanceDto> list);

    void saveExtraOptions(List<OptionsDto> list);

    void saveUserInfo(UserDto userDto);

    /**
     * A one-shot suspending counterpart of `fetchExtraOptions`, returning a single list instead of
     * an observable.
     */
    Object suspendFetchExtraOptions(Continuation<? super List<OptionsDto>> continuation);

    Object suspendFetchingAccountNewBalance(String str, String str2, Continuation<? super ApiResponseWrapper<Unit>> continuation);

    Object suspendFetchingUserInfo(Continuation<? super UserDto> continuation);

    /**
     * Takes a String together with a list of UserOptions.
     */
    void update(String str, List<UserOptions> list);

    void updateEnable(String str, boolean enabled);

    void updateExtraOptions(String str, String str2);

    void updateShowAmount(String str, String str2);

    /**
     * Like the other network calls, it reports success or failure through ApiResponseWrapper with
     * a Unit payload.
     */
    Object updateUserLocation(UserLocationRequestDto userLocationRequestDto, Continuation<? super ApiResponseWrapper<Unit>> continuation);
}

/*
 * Remote contract for turnover data: fetch an account's turnovers, load one page of its full
 * history as a wrapped response, and save a list. Each method takes a Kotlin Continuation for its
 * result, so callers use it from coroutines.
 */
package turnover.storage;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.turnover.TurnoverLocal;
import com.norvivel.tara.data.turnover.TurnoverResponseDto;

import java.util.List;

import kotlin.Unit;

public interface TurnoverRemoteSource {
    Object fetchTurnovers(String accountNumber, kotlin.coroutines.Continuation<? super List<TurnoverLocal>> continuation);

    Object getAllTurnover(int page, String accountNumber, kotlin.coroutines.Continuation<? super ApiResponseWrapper<TurnoverResponseDto>> continuation);

    Object saveTurnovers(List<TurnoverLocal> turnovers, kotlin.coroutines.Continuation<? super Unit> continuation);
}

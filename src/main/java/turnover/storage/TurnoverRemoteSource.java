package turnover.storage;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.turnover.TurnoverLocal;
import com.norvivel.tara.data.turnover.TurnoverResponseDto;

import java.util.List;

import kotlin.Unit;

/**
 * Each method returns Object. Its result type is given only by the continuation's type argument.
 */
public interface TurnoverRemoteSource {
    Object fetchTurnovers(String accountNumber, lc.a_2<? super List<TurnoverLocal>> continuation);

    Object getAllTurnover(int page, String accountNumber, lc.a_2<? super ApiResponseWrapper<TurnoverResponseDto>> continuation);

    Object saveTurnovers(List<TurnoverLocal> turnovers, lc.a_2<? super Unit> continuation);
}

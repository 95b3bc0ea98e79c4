/*
 * Orders installment items by their pos value using Kotlin's compareValues, which ranks null
 * before any value; every element must cast to CurrentInstallmentItemResponse.
 */
package installment;

import kotlin.comparisons.ComparisonsKt;

import com.norvivel.tara.data.installment.CurrentInstallmentItemResponse;

import java.util.Comparator;

public final class InstallmentPositionComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        return ComparisonsKt.compareValues(((CurrentInstallmentItemResponse) a).getPos(), ((CurrentInstallmentItemResponse) b).getPos());
    }
}

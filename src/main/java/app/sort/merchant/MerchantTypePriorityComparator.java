/*
 * Orders merchant types by ascending priority through compareValues, which ranks a null value
 * before any non-null one.
 */
package app.sort.merchant;

import kotlin.comparisons.ComparisonsKt;

import com.norvivel.tara.data.config.MerchantTypeDto;

import java.util.Comparator;

public final class MerchantTypePriorityComparator<T>
		implements Comparator<MerchantTypeDto> {
	@Override
	public final int compare(MerchantTypeDto first, MerchantTypeDto second) {
		return ComparisonsKt.compareValues(first.getPriority(),
				second.getPriority());
	}
}

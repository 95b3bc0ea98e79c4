/*
 * Orders business-line items by ascending priority. A null priority is treated as
 * Integer.MAX_VALUE, so items without one sort last, tied with any item whose priority is exactly
 * that value.
 */
package app.sort.content;

import kotlin.comparisons.ComparisonsKt;

import com.norvivel.tara.data.acceptors.BusinessLineContentItem;

import java.util.Comparator;

public final class BusinessLinePriorityComparator<T>
		implements Comparator<BusinessLineContentItem> {
	@Override
	public final int compare(BusinessLineContentItem first, BusinessLineContentItem second) {
		Integer firstPriority = first.getPriority();
		Integer secondPriority = second.getPriority();
		return ComparisonsKt.compareValues(firstPriority != null ? firstPriority : Integer.MAX_VALUE,
				secondPriority != null ? secondPriority : Integer.MAX_VALUE);
	}
}

/*
 * Orders product items by ascending sort order. A null sort order counts as Integer.MAX_VALUE,
 * placing such items last and tied with an explicit Integer.MAX_VALUE.
 */
package app.sort.content;

import kotlin.comparisons.ComparisonsKt;

import com.norvivel.tara.data.acceptors.ProductContentItem;

import java.util.Comparator;

public final class ProductSortOrderComparator<T>
		implements Comparator<ProductContentItem> {
	@Override
	public final int compare(ProductContentItem first, ProductContentItem second) {
		Integer firstSortOrder = first.getSortOrder();
		Integer secondSortOrder = second.getSortOrder();
		return ComparisonsKt.compareValues(firstSortOrder != null ? firstSortOrder : Integer.MAX_VALUE,
				secondSortOrder != null ? secondSortOrder : Integer.MAX_VALUE);
	}
}

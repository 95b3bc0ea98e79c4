/*
 * Sorts stories with showFirst true first, treating null as false, by comparing the arguments in
 * swapped order.
 */
package app.sort.content

import com.norvivel.tara.data.merchants.redesign.StoryItemDto

class ShowFirstComparator : Comparator<StoryItemDto> {
    override fun compare(o1: StoryItemDto, o2: StoryItemDto): Int {
        return compareValues(o2.showFirst == true, o1.showFirst == true)
    }
}

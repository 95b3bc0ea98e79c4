/*
 * Orders stories by ShowFirstComparator and, on a tie, puts unseen stories before seen ones.
 */
package app.sort.content

import com.norvivel.tara.data.merchants.redesign.StoryItemDto

class SeenComparator(val primaryComparator: ShowFirstComparator) :
    Comparator<StoryItemDto> {
    override fun compare(o1: StoryItemDto, o2: StoryItemDto): Int {
        val primaryResult = primaryComparator.compare(o1, o2)
        if (primaryResult != 0) {
            return primaryResult
        }
        // A null seen counts as unseen, and compareValues ranks false before true.
        return compareValues(o1.seen == true, o2.seen == true)
    }
}

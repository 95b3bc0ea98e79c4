package sorting;

/** An entry that sorts by its rank, ascending (StoryComparator's second kind). */
public class SortableEntry {
    public final int rank;

    public SortableEntry(int rank) {
        this.rank = rank;
    }
}

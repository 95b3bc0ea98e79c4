package app.rx.buffer;

import io.reactivex.internal.util.NotificationLite;

/** Accumulates objects in linked blocks of four and allows replaying them. */
public final class ObjectBlockList<T> {

    /**
     * Each block holds four values. Slot 4 links to the next block, so every array has length 5.
     */
    public final Object[] firstBlock = new Object[5];

    public Object[] lastBlock = firstBlock;

    /**
     * Counts the values in the last block only (0 to 4), not the total stored.
     */
    public int size;

    /**
     * Passes the stored values to the consumer until an accept returns true.
     *
     * @param <U> the consumer type
     * @param consumer the consumer to apply for each non-empty value until true is returned
     * @return true if an accept returned true
     */
    public <U> boolean acceptAny(org.reactivestreams.Subscriber<? super U> consumer) {
        int s = 4;
        Object[] a = firstBlock;
        for (;;) {
            if (a == null) {
                return false;
            }
            for (int i = 0; i < s; i++) {
                Object o = a[i];
                // A null slot ends this block, and the scan then follows the link in slot 4.
                if (o == null) {
                    break;
                }
                // acceptFull returns true once a completion or error has been delivered, which
                // ends the replay.
                if (NotificationLite.acceptFull(o, consumer)) {
                    return true;
                }
            }
            a = (Object[])a[s];
        }
    }

    /** Appends a value, linking a new block when the last one is full. */
    public void add(T value) {
        int s = size;
        // When the last block is full, a new one is linked and writing restarts at slot 0.
        if (s == 4) {
            Object[] next = new Object[5];
            lastBlock[4] = next;
            lastBlock = next;
            s = 0;
        }
        lastBlock[s] = value;
        size = s + 1;
    }
}

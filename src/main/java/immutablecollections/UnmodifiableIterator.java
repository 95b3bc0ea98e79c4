package immutablecollections;

import java.util.Iterator;

/**
 * Base for read-only iterators. remove always throws, so the backing collection cannot change
 * through iteration.
 */
public abstract class UnmodifiableIterator implements Iterator {
    /**
     * Guaranteed to throw an exception and leave the iterator unmodified.
     *
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

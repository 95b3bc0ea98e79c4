package immutablecollections;

import java.util.ListIterator;

/**
 * Read-only list iterator. add and set, like the inherited remove, always throw
 * UnsupportedOperationException, leaving subclasses to supply only navigation.
 */
public abstract class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator {
    /**
     * Guaranteed to throw an exception and leave the iterator unmodified.
     *
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the iterator unmodified.
     *
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}

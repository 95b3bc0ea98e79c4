/*
 * Iterator over exactly one element: the consumed flag flips on the first next, after which
 * hasNext is false and next throws NoSuchElementException.
 */
package immutablecollections;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator {
    public final Object element;
    public boolean consumed;

    public SingletonIterator(Object obj) {
        this.element = obj;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        consumed = true;
        return element;
    }
}

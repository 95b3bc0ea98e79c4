/*
 * Holds one element and answers every Set query from it: size is 1, contains delegates to the
 * element's equals, and both iterator and zzd_2 give a fresh SingletonIterator. hashCode returns
 * the element's hash, the same value ImmutableSet's sum would give.
 */
package immutablecollections;

import java.util.Iterator;

import javax.annotation.CheckForNull;

import app.callbacks.MultiHandler;

public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object obj) {
        this.element = obj;
    }

    @Override
    public final void a(Object[] array) {
        array[0] = element;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return element.equals(obj);
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return MultiHandler.concat3("[", element.toString(), "]");
    }

    @Override
    public final UnmodifiableIterator zzd_2() {
        return new SingletonIterator(element);
    }
}

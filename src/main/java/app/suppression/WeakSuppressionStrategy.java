package app.suppression;

import app.util.ConcurrentPair;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps suppressed exceptions in a map keyed by weak references to the suppressing exception.
 */
public final class WeakSuppressionStrategy extends SuppressionStrategy {
    /**
     * first holds the ThrowableRef-to-list map and second the ReferenceQueue its keys register
     * with, as suppress casts them.
     */
    public final ConcurrentPair cache;

    public WeakSuppressionStrategy() {
        this.cache = new ConcurrentPair(1);
    }

    @Override
    public void suppress(
            final Throwable throwable,
            final Throwable suppressed) {

        // Same rule as Throwable.addSuppressed, which rejects self-suppression.
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }

        final ConcurrentHashMap<ThrowableRef, List<Throwable>> map = (ConcurrentHashMap<ThrowableRef, List<Throwable>>) this.cache.first;
        final ReferenceQueue<Throwable> queue = (ReferenceQueue<Throwable>) this.cache.second;

        // clear unused garbage collected nodes if exist.
        for (Reference<? extends Throwable> ref = queue.poll(); ref != null; ref = queue.poll()) {
            // Collected keys reach the queue as the very objects stored in the map, so they match
            // through equals' this check.
            map.remove(ref);
        }

        // obtain a List with suppressed exceptions.
        List<Throwable> exceptions = map.get(new ThrowableRef(throwable, null));

        // if there is no such structure create a new one.
        if (exceptions == null) {
            // use Vector for synchronized collection.
            final List<Throwable> newExceptions = new Vector<>(2);

            // if another thread has already put a list for this exception, use that one.
            final List<Throwable> previousExceptions = map.putIfAbsent(new ThrowableRef(throwable, queue), newExceptions);

            // putIfAbsent keeps the first list when threads race, so every suppressed exception
            // for one throwable lands in a single list.
            exceptions = (previousExceptions != null) ? previousExceptions : newExceptions;
        }

        exceptions.add(suppressed);
    }
}

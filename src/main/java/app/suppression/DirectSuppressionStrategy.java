package app.suppression;

/**
 * Delegates suppression to {@link Throwable#addSuppressed(Throwable)}.
 */
public final class DirectSuppressionStrategy extends SuppressionStrategy {
    @Override
    public void suppress(
            final Throwable throwable,
            final Throwable suppressed) {
        // Stores the exception on the throwable itself; addSuppressed throws on null or when a
        // throwable would suppress itself.
        throwable.addSuppressed(suppressed);
    }
}

package app.suppression;

/**
 * A strategy pattern for Throwable suppression.
 */
public abstract class SuppressionStrategy {

    /**
     * Suppresses a Throwable.
     *
     * @param throwable the exception that suppresses another.
     * @param suppressed the exception that is being suppressed.
     */
    public abstract void suppress(Throwable throwable, Throwable suppressed);
}

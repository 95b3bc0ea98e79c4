/*
 * Holds a non-null time source together with a mutable lastValue that starts at 0.
 */
package app.logging2;

public final class ListenerHolder {
  public final util.TimeSource listener;
  public long lastValue;

  public ListenerHolder(util.SystemTimeSource listener) {
    common.Checks.checkNotNull(listener);
    this.listener = listener;
  }
}

/*
 * Immutable holder of a single Object value, which may be null.
 */
package app.coroutines.debug;

public final class ProbeState {
  public final Object value;

  public ProbeState(final Object value) {
    this.value = value;
  }
}

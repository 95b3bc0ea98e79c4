/*
 * Shared constants: a Symbol labelled REHASH, plus two ProbeState instances wrapping null and
 * Boolean.TRUE that callers can reuse.
 */
package app.coroutines.debug;

import kotlinx.coroutines.internal.Symbol;

public final class ProbeConstants {
  public static final Symbol rehash = new Symbol("REHASH");

  public static final ProbeState nullState = new ProbeState(null);
  public static final ProbeState trueState = new ProbeState(Boolean.TRUE);
}

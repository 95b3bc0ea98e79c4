/*
 * Holds one shared instance in INSTANCE and nothing else.
 */
package app.map.parcel;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class CreatorHolder {
  public static final CreatorHolder INSTANCE = new CreatorHolder();
}

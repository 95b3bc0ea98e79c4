/*
 * Caches one string preference, read lazily from the data manager's preferences. The first
 * getValue reads the stored value or null, and later reads return the cache. setValue writes
 * through with apply and updates the cache.
 */
package app.logging2;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

/** Wraps access to a single preference of the preference file. */
public final class StringPreference {
  public boolean loaded;
  public String cachedValue;
  public final DataManager storage;
  public final String key;

  public StringPreference(DataManager storage, String key) {
    this.storage = storage;
    common.Checks.checkNotEmpty(key);
    this.key = key;
  }

  @WorkerThread
  public final String getValue() {
    if (!loaded) {
      loaded = true;
      // loaded is set before reading, so a missing key caches null and is not read again.
      cachedValue = storage.getPreferences().getString(key, null);
    }
    return cachedValue;
  }

  @WorkerThread
  public final void setValue(String value) {
    SharedPreferences.Editor prefs = storage.getPreferences().edit();
    prefs.putString(key, value);
    prefs.apply();
    cachedValue = value;
  }
}

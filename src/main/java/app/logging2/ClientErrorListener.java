/*
 * Receives error bundles on the client side and records each one as an automatic "_err" event
 * stamped with the current wall clock time.
 */
package app.logging2;

import android.os.Bundle;
import android.text.TextUtils;

public final class ClientErrorListener implements EventListener2 {
  public final EventManager manager;

  public ClientErrorListener(EventManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onEvent(Bundle bundle, String param) {
    // A non-empty second argument is rejected, so only calls passing null or an empty string are
    // accepted.
    if (!TextUtils.isEmpty(param)) {
      throw new IllegalStateException("Unexpected call on client side");
    }
    EventManager manager = this.manager;
    ((LogStore) manager.logStore).clock.getClass();
    manager.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
  }
}

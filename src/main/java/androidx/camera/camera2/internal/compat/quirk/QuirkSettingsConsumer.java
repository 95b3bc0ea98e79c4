/*
 * Consumer that casts each accepted object to QuirkSettings and forwards it to DeviceQuirks.a; an
 * object of any other type fails with ClassCastException.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.QuirkSettings;
import androidx.core.util.Consumer;

public final class QuirkSettingsConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        DeviceQuirks.a((QuirkSettings) obj);
    }
}

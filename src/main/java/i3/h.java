/*
 * Binder interface with no methods of its own; z_2 proxies remote instances.
 */
package i3;

import android.os.IInterface;

public interface h extends IInterface {
}

/*
 * Callback receiving the map delegate b; p dispatches code 1 here.
 */
package i3;

import android.os.IInterface;
import android.os.RemoteException;

public interface q_2 extends IInterface {
    void Z0(b googleMapDelegate) throws RemoteException;
}

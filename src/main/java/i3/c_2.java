/*
 * Declares lifecycle and setup calls forwarded to a remote delegate, each able to throw
 * RemoteException. t accepts options that may be null, while A and t require non-null wrappers and
 * a non-null bundle.
 */
package i3;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

public interface c_2 extends IInterface {
    @NonNull
    O2.b A(@NonNull O2.d first, @NonNull O2.d second, @NonNull Bundle bundle) throws RemoteException;

    void a(@NonNull Bundle bundle) throws RemoteException;

    void b(@NonNull Bundle bundle) throws RemoteException;

    void g() throws RemoteException;

    /**
     * Takes a q_2, so a p subclass can receive the map delegate through Z0.
     */
    void h(q_2 callback) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void t(@NonNull O2.d wrapper, @Nullable GoogleMapOptions options, @NonNull Bundle bundle) throws RemoteException;
}

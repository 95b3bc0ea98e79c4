/*
 * Client side of a Binder interface. obtainRequestParcel starts a request with the interface
 * token, the caller writes its arguments, and transact sends the request and rethrows any
 * exception the remote side reported.
 */
package remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  public final IBinder binder;
  public final String descriptor;

  public RemoteProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  public final void transact(Parcel request, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(code, request, reply, 0);
      reply.readException();
    } finally {
      // Both parcels are recycled here, so the request must not be reused afterwards, and no reply
      // data reaches the caller.
      request.recycle();
      reply.recycle();
    }
  }

  public final Parcel obtainRequestParcel() {
    Parcel request = Parcel.obtain();
    request.writeInterfaceToken(descriptor);
    return request;
  }
}

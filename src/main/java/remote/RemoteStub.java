package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
  public RemoteStub(String descriptor) {
    // Registering this object under the descriptor lets same-process callers get it back from
    // queryLocalInterface without a transaction.
    attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel request, Parcel reply, int flags)
      throws RemoteException {
    // Codes up to 0xffffff must carry this interface's token; higher codes are offered to
    // Binder first. Unless Binder handled it, the unchanged code goes to handleTransaction.
    if (code > 0xffffff) {
      if (super.onTransact(code, request, reply, flags)) {
        return true;
      }
    } else {
      // Throws SecurityException when the request's interface token differs from this descriptor.
      request.enforceInterface(getInterfaceDescriptor());
    }
    return handleTransaction(code, request, reply);
  }

  public boolean handleTransaction(int code, Parcel request, Parcel reply)
      throws RemoteException {
    throw null;
  }
}

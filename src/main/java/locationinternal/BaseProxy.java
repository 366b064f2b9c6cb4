package locationinternal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a Binder interface: sends one-way calls to the remote.
 */
public class BaseProxy implements IInterface {
  public final IBinder remote;

  public final String descriptor;

  public BaseProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /** A parcel that starts with the interface token. */
  public final Parcel obtainData() {
    Parcel data = Parcel.obtain();
    // The token must come first; BaseStub.onTransact checks it before reading anything else.
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /** Sends the parcel one-way as the given call code, then recycles it. */
  public final void transact(int code, Parcel data) {
    try {
      // FLAG_ONEWAY returns without waiting for the remote, so no reply parcel is passed.
      remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } catch (RemoteException e) {
      throw new RuntimeException(e);
    } finally {
      // The parcel is recycled even when the send fails, so callers must not use it after
      // transact.
      data.recycle();
    }
  }
}

/*
 * Declares a Binder interface for a custom tabs service with two calls, warmup and newSession, and
 * a Stub whose nested Proxy turns each call into a Parcel transaction on a remote IBinder. Each
 * Proxy method obtains a data Parcel and a reply Parcel. It writes the interface token and then
 * its argument, and transacts with its own code: 2 for warmup, 3 for newSession. It rethrows any
 * remote exception through readException and reads back an int, where nonzero means true. Both
 * Parcels are recycled on the normal path, and also in the catch before the error is rethrown.
 */
package app.customtabs.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean newSession(CustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    public static abstract class Stub extends Binder implements ICustomTabsService {
        /**
         * Assigned 0 in the static block at the end of Stub.
         */
        public static final int noFlags;

        public static class Proxy implements ICustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the service side checks, or the service
                    // rejects the transaction.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int i = Stub.noFlags;
                    }
                    // The reply begins with an exception header, so readException has to run
                    // before readInt reads the boolean result.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable error) {
                    reply.recycle();
                    data.recycle();
                    throw error;
                }
            }

            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback is cast to its Stub type so it can be written as a strong
                    // binder; any other CustomTabsCallback implementation fails here with a
                    // ClassCastException.
                    data.writeStrongBinder((CustomTabsCallback.CustomTabsCallbackStub) callback);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int i = Stub.noFlags;
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    reply.recycle();
                    data.recycle();
                    return result;
                } catch (Throwable error) {
                    reply.recycle();
                    data.recycle();
                    throw error;
                }
            }
        }

        static {
            noFlags = 0;
        }
    }
}

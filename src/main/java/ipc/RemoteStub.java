/*
 * Binder base that serves as its own IInterface under the given descriptor. onTransact checks the
 * interface token for call codes, offers other codes to Binder, and routes the rest to
 * dispatchTransaction, which subclasses override.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(
            int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // user transaction codes are checked against the descriptor, system codes go to Binder first
        if (code <= 0xffffff) {
            // 0xffffff is IBinder.LAST_CALL_TRANSACTION; enforceInterface throws SecurityException
            // on a token mismatch, so such calls never reach dispatchTransaction.
            data.enforceInterface(this.getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return this.dispatchTransaction(code, data, reply);
    }

    /**
     * throw null raises NullPointerException, so a stub that does not override this fails every
     * transaction dispatched to it.
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) { throw null; }
}

package com.google.android.gms.internal.d;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder stubs: registers itself under its interface descriptor, checks the interface
 * token of each incoming call and hands the call to dispatchTransaction.
 */
public abstract class b_2 extends Binder implements IInterface {
    protected b_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * System codes above LAST_CALL_TRANSACTION (interface query, ping, dump) go to Binder itself;
     * every other code must carry this stub's interface token and is then dispatched.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }

    /**
     * Reads the arguments of the call with this code, runs it and writes the reply; returns false
     * for a code the interface does not know.
     */
    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}

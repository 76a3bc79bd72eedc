package com.google.android.gms.internal.d;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder proxies: holds the remote binder and the interface descriptor that every call
 * writes first, so the receiving stub can check it.
 */
public class a_2 implements IInterface {
    private final IBinder a;
    private final String b;

    protected a_2(IBinder remote, String descriptor) {
        this.a = remote;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.a;
    }

    /**
     * A fresh parcel that already holds the interface token; the caller writes the arguments after
     * it.
     */
    protected Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        return data;
    }

    /**
     * Sends the call under the given transaction code and waits for the reply; an exception written
     * by the other side is thrown here. Both parcels are recycled afterwards.
     */
    protected void transactAndReadExceptionReturnVoid(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.a.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}

/*
 * Wraps an IBinder, handing it with the IObjectWrapper descriptor string to the superclass
 * constructor.
 */
package com.google.android.gms.b;

import android.os.IBinder;

public class c_2 extends com.google.android.gms.internal.d.a_2 implements com.google.android.gms.dynamic.IObjectWrapper {
    c_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}

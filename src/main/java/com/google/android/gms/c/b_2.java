/*
 * Options type carrying a Bundle, which a() returns; g passes it to n.
 */
package com.google.android.gms.c;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

public class b_2 implements Api.ApiOptions.HasOptions {
    private Bundle a;

    public Bundle a() {
        return this.a;
    }
}

// Stand-in for the Fabric SDK entry point (not served here): it keeps the kits the app starts
// with, and talks to no server.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {
    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric(Arrays.asList(kits));
    }
}

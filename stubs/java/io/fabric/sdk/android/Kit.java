// Stand-in for Fabric's Kit base class (not served here): a kit that Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}

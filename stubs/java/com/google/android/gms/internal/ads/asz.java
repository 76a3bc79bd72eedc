// Stand-in for the play-services-ads internal class asz (not served here): the mutable request
// state that the bundled request builder doubleclick.e_2 creates with new asz(). No member of it is
// called, so it has only its constructor.
package com.google.android.gms.internal.ads;

public final class asz {
    public asz() {
    }
}

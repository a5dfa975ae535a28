// Stand-in for androidx.room.RoomOpenHelper.ValidationResult (the shrinker put it under this ads name): whether a schema matched, and how not.
package com.google.android.gms.internal.ads;

public class mc {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public mc(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}

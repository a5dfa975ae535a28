// Stand-in for androidx.activity.result.ActivityResult: result code and data Intent of a finished activity (l/m are the R8 names some callers read).
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final int mResultCode;
    public final Intent mData;
    public final int l;
    public final Intent m;

    public ActivityResult(int resultCode, Intent data) {
        this.mResultCode = resultCode;
        this.mData = data;
        this.l = resultCode;
        this.m = data;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Intent getData() {
        return mData;
    }
}

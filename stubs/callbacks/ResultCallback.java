// Stand-in for the app's UMP failure listeners (R8-merged lambdas; kind 0 info update, kind 3 form load); this stand-in never fails, so they are never called.
package callbacks;

public final class ResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }
}

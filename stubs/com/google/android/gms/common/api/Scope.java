// Stand-in for com.google.android.gms.common.api.Scope: an OAuth scope name (the int is the shrunk constructor's version).
package com.google.android.gms.common.api;

public final class Scope {
    public final int version;
    public final String scopeUri;

    public Scope(String scopeUri, int version) {
        this.scopeUri = scopeUri;
        this.version = version;
    }
}

// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus: the parameter type of the project's init callback (ActivityIdResolver.readActivityConstant).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}

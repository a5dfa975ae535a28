// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (R8 name P0.a_2): the parameter type of the project's init callback (ActivityIdResolver.readActivityConstant).
package P0;

public final class a_2 {
}

// Stand-in for kotlinx.coroutines.Dispatchers (shrunk name J2.z_2): a = Dispatchers.Default.
package J2;

public final class z_2 {
    public static final M2.d_2 a = L2.m_2.a;
}

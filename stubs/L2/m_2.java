// Stand-in for kotlinx.coroutines' DefaultScheduler holder (shrunk name L2.m_2): a = the default dispatcher.
package L2;

public final class m_2 {
    public static final M2.d_2 a = new M2.d_2();
}

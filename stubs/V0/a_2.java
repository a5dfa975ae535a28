// Stand-in for the configuration object an ad context adapter is built with (shrunk name V0.a_2; type only).
package V0;

public class a_2 {
}

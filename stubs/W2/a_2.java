// Stand-in for the log4j-api type of a static field of the status logger; util.ClassLoaders reads the field only to start the status logger (no member is called).
package W2;

public final class a_2 {
}

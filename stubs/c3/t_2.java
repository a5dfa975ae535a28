// Stand-in for the log4j-api interface util.CharSequenceFormatter extends (no member is called).
package c3;

public interface t_2 {
}

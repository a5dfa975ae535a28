// Stand-in for the library item type that app.collect.Collector receives (a type only; nothing reads its members).
package app.packet;

public interface Item {
}

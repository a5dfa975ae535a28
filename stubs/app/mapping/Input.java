// Stand-in for the library input type that app.result.ActivityResultHandler's mapper role casts to (a type only).
package app.mapping;

public interface Input {
}

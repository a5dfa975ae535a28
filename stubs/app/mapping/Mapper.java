// Stand-in for the library mapper type that app.result.ActivityResultHandler's mapper role hands back (a type only).
package app.mapping;

public interface Mapper {
}

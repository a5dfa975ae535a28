// Stand-in for com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate (the drawable a TextHelper measures text for).
package text;

public interface TextDelegate {
}

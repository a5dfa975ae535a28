/*
 * Robolectric test that wires a ChipDrawable with text, bounds and a visible close icon into a
 * Chip. It then checks the chip's accessibility helper, its outline provider and the two kinds of
 * ChipFontCallback. The accessibility checks need a close-icon listener set first. The font checks
 * reuse the same drawable, which is why it is put back after the outline test.
 */
package app.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import text.TextHelper;

@RunWith(RobolectricTestRunner.class)
public class ChipTest {

    @Test
    public void chipHelpersServeAccessibilityCheckedStateOutlineAndFonts() {
        Context context = RuntimeEnvironment.getApplication();
        Chip chip = new Chip(context);
        ChipDrawable drawable = new ChipDrawable();
        drawable.text = "Sports";
        drawable.chip = chip;
        drawable.setBounds(0, 0, 120, 40);
        drawable.closeIcon = new ColorDrawable();
        // These are the bounds the close icon's virtual node reports later.
        drawable.closeIcon.setBounds(90, 10, 110, 30);
        drawable.closeIconVisible = true;
        chip.p = drawable;
        chip.setText("Sports");

        // Without a close-icon listener only the chip body is a virtual view.
        ArrayList<Integer> ids = new ArrayList<>();
        ChipAccessibilityHelper helper = (ChipAccessibilityHelper) chip.getAccessibilityDelegate();
        helper.collectVirtualViews(ids);
        assertEquals(1, ids.size());
        chip.s = v -> { };
        ids.clear();
        helper.collectVirtualViews(ids);
        assertEquals(2, ids.size());

        AccessibilityNodeProvider provider = helper.getAccessibilityNodeProvider(chip);
        // Virtual id 1 is the close icon and id 0 is the chip body.
        AccessibilityNodeInfo closeIcon = provider.createAccessibilityNodeInfo(1);
        // The description is "Remove " followed by the chip's text.
        assertEquals("Remove Sports", closeIcon.getContentDescription().toString());
        assertTrue(closeIcon.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
        Rect bounds = new Rect();
        closeIcon.getBoundsInParent(bounds);
        assertEquals(new Rect(90, 10, 110, 30), bounds);
        AccessibilityNodeInfo body = provider.createAccessibilityNodeInfo(0);
        // The body node's description is empty even though the chip shows text.
        assertEquals("", body.getContentDescription().toString());

        Outline outline = new Outline();
        chip.getOutlineProvider().getOutline(chip, outline);
        Rect outlineRect = new Rect();
        assertTrue(outline.getRect(outlineRect));
        // With a drawable, the outline is a rectangle matching the drawable's bounds of 0, 0, 120,
        // 40.
        assertEquals(new Rect(0, 0, 120, 40), outlineRect);
        chip.p = null;
        outline = new Outline();
        chip.getOutlineProvider().getOutline(chip, outline);
        // Without one, the outline gets alpha 0.
        assertEquals(0f, outline.getAlpha(), 0f);
        chip.p = drawable;

        // A late font re-sets the chip's text from its drawable; a text helper is marked dirty only for late fonts.
        drawable.text = "Music";
        // Kind 0 wraps the chip. After the drawable's text changes to Music, the callback copies
        // that text onto the chip.
        new ChipFontCallback(0, chip).onFontRetrieved(Typeface.SERIF, false);
        assertEquals("Music", chip.getText().toString());
        TextHelper textHelper = drawable.textHelper;
        textHelper.dirty = false;
        ChipFontCallback textCallback = new ChipFontCallback(1, textHelper);
        // Kind 1 wraps the text helper. A retrieval flagged true leaves dirty unset, while a
        // retrieval flagged false, or a failure (here with code -3), sets it.
        textCallback.onFontRetrieved(Typeface.SERIF, true);
        assertFalse(textHelper.dirty);
        textCallback.onFontRetrieved(Typeface.SERIF, false);
        assertTrue(textHelper.dirty);
        textHelper.dirty = false;
        textCallback.onFontRetrievalFailed(-3);
        assertTrue(textHelper.dirty);
        assertSame(drawable, textHelper.delegate.get());
    }
}

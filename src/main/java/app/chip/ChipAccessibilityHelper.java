/*
 * Exposes a chip to accessibility services as up to two virtual views, id 0 for the chip and id 1
 * for its close icon. collectVirtualViews lists the ids and populateNodeForVirtualView fills a
 * node for each; only id 1 gets a real description, bounds from Chip.a and a click action.
 */
package app.chip;

import accessibility.NodeAction;
import accessibility.NodeInfo;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import site.business.chishti_innovatives.renrivo.R;

import touch.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    // Virtual view 0 is the chip itself, 1 its close icon.
    @Override
    public final void collectVirtualViews(ArrayList virtualViewIds) {
        virtualViewIds.add(Integer.valueOf(0));
        Rect rect = Chip.H_3;

        Chip chip = this.chip;
        // Id 1 is listed only when chip.hasCloseIcon() holds, the drawable exists and shows its close icon,
        // and chip.s is set.
        if (chip.hasCloseIcon() && chip.p != null) {
            ChipDrawable drawable = chip.p;
            boolean closeIconVisible = drawable != null ? drawable.closeIconVisible : false;
            if (closeIconVisible) {
                if (chip.s != null) {
                    virtualViewIds.add(Integer.valueOf(1));
                }
            }
        }
    }

    @Override
    public final void populateNodeForVirtualView(int id, NodeInfo node) {
        CharSequence label = "";
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // Any id other than 1 gets an empty description and the bounds in Chip.H_3.
        if (id != 1) {
            accessibilityNodeInfo.setContentDescription(label);
            accessibilityNodeInfo.setBoundsInParent(Chip.H_3);
            return;
        }

        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            label = text;
            // A null or empty chip text becomes an empty string before being formatted into the
            // string resource, and the result is trimmed of surrounding whitespace.
            if (TextUtils.isEmpty(text)) {
                label = "";
            }
            accessibilityNodeInfo.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, label).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        node.addAction(NodeAction.CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}

// Stand-in for com.google.android.material.chip.Chip with the shrunk members the chip helpers use: p = its ChipDrawable, s = close-icon click listener, t = checked listener, hasCloseIcon(), a(chip) = close-icon touch bounds, H_3 = empty bounds. Like Material it installs ChipCheckedListener, ChipOutlineProvider and ChipAccessibilityHelper.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;

import app.chip.ChipAccessibilityHelper;
import app.chip.ChipCheckedListener;
import app.chip.ChipDrawable;
import app.chip.ChipOutlineProvider;

public class Chip extends CheckBox {
    public static final Rect H_3 = new Rect();
    public ChipDrawable p;
    public View.OnClickListener s;
    public OnCheckedChangeListener t;
    private final Rect closeIconTouchBounds = new Rect();

    public Chip(Context context) {
        super(context);
        super.setOnCheckedChangeListener(new ChipCheckedListener(this));
        setOutlineProvider(new ChipOutlineProvider(this));
        setAccessibilityDelegate(new ChipAccessibilityHelper(this, this));
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        t = listener;
    }

    public boolean hasCloseIcon() {
        return p != null && p.closeIcon != null;
    }

    public static Rect a(Chip chip) {
        chip.closeIconTouchBounds.setEmpty();
        if (chip.hasCloseIcon() && chip.s != null) {
            chip.closeIconTouchBounds.set(chip.p.closeIcon.getBounds());
        }
        return chip.closeIconTouchBounds;
    }

    public CharSequence getCloseIconContentDescription() {
        return p != null ? p.closeIconContentDescription : null;
    }
}

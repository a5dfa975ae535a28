/*
 * Supplies a chip's view outline from the drawable in chip.p.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (this.chip.p != null) {
            this.chip.p.getOutline(outline);
        } else {
            // Without a drawable the outline is made fully transparent rather than left unset.
            outline.setAlpha(0.0f);
        }
    }
}

/*
 * Relays a chip's checked-state changes, first to the chip's q handler and then to its p listener.
 * When q is set it is cast to a6.a_2: a check calls d() only if a(chip) returns true, and an
 * uncheck calls d() only if e(chip, group.e) returns true. Forwarding to p comes afterwards,
 * whatever the q branch decided.
 */
package app.chip;

import a6.i_2;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        i_2.a_2<Chip> internalListener = chip.q;
        if (internalListener != null) {
            a6.a_2 groupListener = (a6.a_2) internalListener;
            if (isChecked) {
                if (groupListener.a.a(chip)) {
                    groupListener.a.d();
                }
            } else {
                a6.b_2 group = groupListener.a;
                if (group.e(chip, group.e)) {
                    groupListener.a.d();
                }
            }
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.p;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}

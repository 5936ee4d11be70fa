/*
 * Turns the two buttons found in the given view into a single choice: a click on either calls
 * setSelected with that button's index, which records it, marks only that button as selected and
 * then notifies the one listener, if any is set.
 */
package com.bralator.bralator;

import android.view.View;
import android.widget.Button;

/**
 * A two-way switch over the buttons switch_btn_left (index 0) and switch_btn_right (index 1).
 */
public class CustomSwitch {

    public interface OnSelectedChangeListener {
        void OnSelectedChange(CustomSwitch self);
    }

    public final Button[] buttons;
    /**
     * Stays -1 until setSelected first runs, so getCheckedIndex returns -1 before any click.
     */
    private int checkedIndex = -1;
    private OnSelectedChangeListener listener;

    public CustomSwitch(View view) {
        buttons = new Button[]{view.findViewById(R.id.switch_btn_left), view.findViewById(R.id.switch_btn_right)};
        for (int i = 0; i < buttons.length; i++) {
            // The anonymous listener can only capture an effectively final local, so each button
            // gets its own copy of the loop index.
            final int index = i;
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelected(index);
                }
            });
        }
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    /**
     * Selects button index, and tells the listener even when it was selected already.
     */
    public void setSelected(int index) {
        checkedIndex = index;
        for (int i = 0; i < buttons.length; i++) {
            // Deselects the other button too, so at most one button is ever marked selected.
            buttons[i].setSelected(i == index);
        }
        if (listener != null) {
            listener.OnSelectedChange(this);
        }
    }

    public void setOnChangeListener(OnSelectedChangeListener listener) {
        this.listener = listener;
    }
}

/*
 * Toggles one card's entry in the adapter's shared selected array and restyles only the views
 * passed in. A checked card turns orange with the checked radio image; an unchecked card turns
 * black with the default image. Taps are ignored while adapter.selectable is false. After each
 * toggle the listener receives the whole array, so it sees every card's state, not just this
 * card's.
 */
package com.mirarel.p2papp.widget.coverflow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirarel.p2papp.R;

/**
 * A tap on a card, while the cards are selectable, checks or unchecks its project, restyles the
 * card as instantiateItem does and reports every project's state.
 */
public class CardClickListener implements View.OnClickListener {

    private final CoverFlowLayoutAdapter adapter;
    private final int position;
    private final ImageView radioBtn;
    private final TextView tvNumber;
    private final TextView tvSymbol;

    public CardClickListener(CoverFlowLayoutAdapter adapter, int position, ImageView radioBtn, TextView tvNumber, TextView tvSymbol) {
        this.adapter = adapter;
        this.position = position;
        this.radioBtn = radioBtn;
        this.tvNumber = tvNumber;
        this.tvSymbol = tvSymbol;
    }

    @Override
    public void onClick(View v) {
        // While selection is off, taps neither change the array nor restyle the card.
        if (!adapter.selectable) {
            return;
        }
        // For example, if selected[2] is false, the first tap on card 2 makes it true and a second
        // tap makes it false again.
        boolean checked = !adapter.selected[position];
        adapter.selected[position] = checked;
        // One color serves both the number and its symbol, so they always match.
        int color = v.getResources().getColor(checked ? R.color.orange : R.color.text_black);
        radioBtn.setBackgroundResource(checked ? R.drawable.image_radio_button_check : R.drawable.image_radio_button_defalt);
        tvNumber.setTextColor(color);
        tvSymbol.setTextColor(color);
        if (adapter.listener != null) {
            // The array itself is passed, not a copy, so later toggles show in any reference the
            // listener keeps.
            adapter.listener.onSelectionChanged(adapter.selected);
        }
    }
}

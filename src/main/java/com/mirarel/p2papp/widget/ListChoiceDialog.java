/*
 * Shows the string items in a plain white ListView inside a styled dialog. Tapping a row reports
 * its position to the listener and then closes the dialog.
 */
package com.mirarel.p2papp.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mirarel.p2papp.R;

/**
 * A list to pick one item from; the pick goes to the listener by position and closes the dialog.
 */
public class ListChoiceDialog extends Dialog implements AdapterView.OnItemClickListener {

    private final ChoiceListListener listener;

    public ListChoiceDialog(Context context, String[] items, ChoiceListListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
        ListView list = new ListView(context);
        list.setBackgroundResource(R.color.white);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener runs before dismiss, so the dialog is still showing while it runs; position
        // is an index into the items array passed in.
        listener.onClick(position);
        dismiss();
    }

    public interface ChoiceListListener {
        void onClick(int position);
    }
}

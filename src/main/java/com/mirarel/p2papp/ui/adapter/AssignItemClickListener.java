/*
 * Opens AssignDetailActivity for the row at a fixed position, passing that item's id as the
 * LOAN_ID extra.
 */
package com.mirarel.p2papp.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.mirarel.p2papp.ui.activity.AssignDetailActivity;

/** A market row opens its transfer's detail. */
class AssignItemClickListener implements View.OnClickListener {

    private final AssignAdapter adapter;
    private final int position;

    AssignItemClickListener(AssignAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is read at click time from the adapter's current list, so the position must
        // still be valid when the tap arrives.
        v.getContext().startActivity(new Intent(v.getContext(), AssignDetailActivity.class)
                .putExtra("LOAN_ID", adapter.items.get(position).getId()));
    }
}

/*
 * Switches fragments from a radio group. init registers the controller as the group's listener and
 * checks the starting button. Every later check change runs one transaction that adds the chosen
 * fragment if needed, shows it and hides the others. Child i of the group and fragment i of the
 * list must correspond.
 */
package com.mirarel.p2papp.util;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mirarel.p2papp.image.StringUtils;

import java.util.List;

/**
 * The main screen's tabs: the i-th button of the group shows the i-th fragment in the container
 * (added the first time, shown and the others hidden). The first tab is the one the activity's
 * "position" extra names, else tab 0.
 */
public class TabController implements RadioGroup.OnCheckedChangeListener {

    private final RadioGroup group;
    private final FragmentManager manager;
    private final List<Fragment> fragments;
    private final int containerId;
    private final Activity activity;

    public TabController(RadioGroup group, FragmentManager manager, List<Fragment> fragments, int containerId,
                         Activity activity) {
        this.group = group;
        this.manager = manager;
        this.fragments = fragments;
        this.containerId = containerId;
        this.activity = activity;
    }

    public void init() {
        // The listener is set before the first check, so checking the starting button goes through
        // onCheckedChanged and adds its fragment. A position such as "2" opens tab 2; text that is
        // not an integer throws NumberFormatException.
        group.setOnCheckedChangeListener(this);
        String position = activity.getIntent().getStringExtra("position");
        setCurrent(StringUtils.isBlank(position) ? 0 : Integer.parseInt(position));
    }

    /**
     * The child at position must be a RadioButton. Checking it fires onCheckedChanged, except when
     * it is already checked, which changes nothing.
     */
    public void setCurrent(int position) {
        ((RadioButton) group.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Each child's id is compared with checkedId, so the fragment is matched by the button's
        // index in the group, not by the id's value.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (group.getChildAt(i).getId() == checkedId) {
                // A fragment is added only on its first selection; after that it is only shown or
                // hidden, so it keeps its views between tab switches.
                if (!fragment.isAdded()) {
                    transaction.add(containerId, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // All adds, shows and hides go into one commit, so the switch happens as a single step.
        transaction.commit();
    }
}

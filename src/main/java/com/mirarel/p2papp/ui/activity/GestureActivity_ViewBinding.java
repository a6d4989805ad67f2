/*
 * Looks up the gesture screen's pattern view and hint text in the given source and writes them
 * straight into the activity's fields, then clears those fields again on unbind. The constructor
 * must run before the activity touches either field, and unbind may run only once.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.gesture.LockPatterView;

/**
 * Binds GestureActivity's views and resources, made by GestureActivity_ViewBinder.
 */
public class GestureActivity_ViewBinding<T extends GestureActivity> implements Unbinder {
  protected T target;

  public GestureActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    target.mLockPatterView = finder.findRequiredViewAsType(source, R.id.lock, "field 'mLockPatterView'", LockPatterView.class);
    target.gesture_hint_tv = finder.findRequiredViewAsType(source, R.id.gesture_hint_tv, "field 'gesture_hint_tv'", TextView.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mLockPatterView = null;
    target.gesture_hint_tv = null;
    this.target = null;
  }
}

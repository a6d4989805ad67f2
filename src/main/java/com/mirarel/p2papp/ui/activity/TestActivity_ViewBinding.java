/*
 * Binds TestActivity's button and textView fields, whose classes come from
 * com.rey.material.widget, and passes the resources to BaseActivity_ViewBinder. unbind nulls both
 * fields and the target.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.TextView;

/**
 * Binds TestActivity's views and resources, made by TestActivity_ViewBinder.
 */
public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  public TestActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    target.button = finder.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    // The textView field is looked up under R.id.test, not under an id that matches its name.
    target.textView = finder.findRequiredViewAsType(source, R.id.test, "field 'textView'", TextView.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.button = null;
    target.textView = null;
    this.target = null;
  }
}

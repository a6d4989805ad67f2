/*
 * Looks up MainActivity's home menu RadioGroup and its root view through the Finder, stores them
 * in the target's fields, and then passes the resources on to BaseActivity_ViewBinder. unbind
 * undoes these field assignments.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds MainActivity's views and resources, made by MainActivity_ViewBinder.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    target.rg_main_home_menu = finder.findRequiredViewAsType(source, R.id.rg_main_home_menu, "field 'rg_main_home_menu'", RadioGroup.class);
    target.root_view = finder.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", View.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of the first unbind, so a second call finds null and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rg_main_home_menu = null;
    target.root_view = null;
    this.target = null;
  }
}

/*
 * Binds only one click: debounced taps on the player view call target.player(), and no target
 * fields are set. unbind removes that listener, clears the view reference and target, and throws
 * if called again.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;

/**
 * Binds FindInvestPasswordActivity's views, clicks and resources, made by FindInvestPasswordActivity_ViewBinder.
 */
public class FindInvestPasswordActivity_ViewBinding<T extends FindInvestPasswordActivity> implements Unbinder {
  protected T target;
  private View view_player;

  public FindInvestPasswordActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // The player id must exist in the layout, or binding throws with a message naming method
    // 'player'.
    view = finder.findRequiredView(source, R.id.player, "method 'player'");
    view_player = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.player();
      }
    });
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The listener captures target, so it is detached before the reference is dropped.
    view_player.setOnClickListener(null);
    view_player = null;
    this.target = null;
  }
}

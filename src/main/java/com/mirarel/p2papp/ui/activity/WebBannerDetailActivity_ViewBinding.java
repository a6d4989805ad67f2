/*
 * Attaches WebBannerDetailActivity's title bar, progress bar, WebView and root view by id onto the
 * target's fields, then applies the BaseActivity colours. unbind nulls the same four fields. No
 * clicks are bound, so there are no listeners to remove.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.widget.TitleBar;

/**
 * Binds WebBannerDetailActivity's views and resources, made by WebBannerDetailActivity_ViewBinder.
 */
public class WebBannerDetailActivity_ViewBinding<T extends WebBannerDetailActivity> implements Unbinder {
  protected T target;

  public WebBannerDetailActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;
    // The layout id is titlebar while the field is titleBar, so the two are paired only by this
    // line.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.pb = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'pb'", ProgressBar.class);
    target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // Bound as a plain View, so a view of any type may carry this id.
    target.root_view = finder.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", View.class);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBar = null;
    target.pb = null;
    target.web = null;
    target.root_view = null;
    this.target = null;
  }
}

/*
 * Binds the invite friend screen. The overlay view, the bottom sheet frame, the root view, the QR
 * code image, the mobile text, the friend list and its empty image become activity fields. Three
 * click views call inviteNow, shareWeixin and shareWeixinCircle. The gray and orange text colours
 * are resolved from the theme once. InviteFriendSheetCallback shows and hides the view field set
 * here, so that callback must not fire before this constructor has run.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import com.mirarel.p2papp.R;

/**
 * Binds InviteFriendActivity's views, clicks and resources, made by InviteFriendActivity_ViewBinder.
 */
public class InviteFriendActivity_ViewBinding<T extends InviteFriendActivity> implements Unbinder {
  protected T target;
  private View view_invite_friend_invite_tv;
  private View view_share_weixin_ll;
  private View view_share_weixin_circle_ll;

  public InviteFriendActivity_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    this.target = target;

    View view;
    // Bound as a plain View with id view; InviteFriendSheetCallback toggles its visibility as the
    // share sheet moves.
    target.view = finder.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    target.bottom_scroll = finder.findRequiredViewAsType(source, R.id.bottom_scroll, "field 'bottom_scroll'", FrameLayout.class);
    target.root_view = finder.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", View.class);
    target.invest_friend_qrcode_tv = finder.findRequiredViewAsType(source, R.id.invest_friend_qrcode_tv, "field 'invest_friend_qrcode_tv'", ImageView.class);
    target.invest_friend_mobile_tv = finder.findRequiredViewAsType(source, R.id.invest_friend_mobile_tv, "field 'invest_friend_mobile_tv'", TextView.class);
    target.invest_friend_rv = finder.findRequiredViewAsType(source, R.id.invest_friend_rv, "field 'invest_friend_rv'", RecyclerView.class);
    target.invite_friend_empty_iv = finder.findRequiredViewAsType(source, R.id.invite_friend_empty_iv, "field 'invite_friend_empty_iv'", ImageView.class);
    // The invite and two share views carry clicks only, so their references live here, not on the
    // activity.
    view = finder.findRequiredView(source, R.id.invite_friend_invite_tv, "method 'inviteNow'");
    view_invite_friend_invite_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteNow();
      }
    });
    view = finder.findRequiredView(source, R.id.share_weixin_ll, "method 'shareWeixin'");
    view_share_weixin_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWeixin();
      }
    });
    view = finder.findRequiredView(source, R.id.share_weixin_circle_ll, "method 'shareWeixinCircle'");
    view_share_weixin_circle_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWeixinCircle();
      }
    });
    // Read once at bind time: text_gray from the text_gray colour resource and text_orange from
    // orange, each resolved against theme.
    target.text_gray = Utils.getColor(res, theme, R.color.text_gray);
    target.text_orange = Utils.getColor(res, theme, R.color.orange);
    BaseActivity_ViewBinder.bindColors(target, res, theme);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Called twice, unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.view = null;
    target.bottom_scroll = null;
    target.root_view = null;
    target.invest_friend_qrcode_tv = null;
    target.invest_friend_mobile_tv = null;
    target.invest_friend_rv = null;
    target.invite_friend_empty_iv = null;
    // Each listener is cleared before its reference drops, in the same order as the views were
    // bound.
    view_invite_friend_invite_tv.setOnClickListener(null);
    view_invite_friend_invite_tv = null;
    view_share_weixin_ll.setOnClickListener(null);
    view_share_weixin_ll = null;
    view_share_weixin_circle_ll.setOnClickListener(null);
    view_share_weixin_circle_ll = null;
    this.target = null;
  }
}

/*
 * Invite-a-friend screen that shows the user's mobile number, a QR code for a URL from the
 * presenter, a paged list of invited friends and a bottom sheet of share targets. initViews asks
 * the presenter for its data, attaches the sheet callback, and builds the list, whose footer is a
 * tap-to-load-more text. The presenter answers through setFriends, showEmptyView and showQrCode.
 * Share results reach the sharing library through onActivityResult. Back collapses an open sheet
 * before it leaves the screen.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.image.DensityUtils;
import com.mirarel.p2papp.image.QrCodeEncoder;
import com.mirarel.p2papp.image.RecyclerViewUtils;
import com.mirarel.p2papp.netinterface.bean.InviteFriends;
import com.mirarel.p2papp.presenter.InviteFriendPresenter;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.ui.view.InviteFriendView;
import com.mirarel.p2papp.ui.adapter.InviteFriendsAdapter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendActivity extends BaseActivity<InviteFriendPresenter> implements InviteFriendView{



    /**
     * Covering view whose taps are handled by InviteFriendOverlayClickListener.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.bottom_scroll)
    FrameLayout bottom_scroll;
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.invest_friend_qrcode_tv)
    ImageView invest_friend_qrcode_tv;
    @BindView(R.id.invest_friend_mobile_tv)
    TextView invest_friend_mobile_tv;
    @BindView(R.id.invest_friend_rv)
    RecyclerView invest_friend_rv;
    @BindView(R.id.invite_friend_empty_iv)
    ImageView invite_friend_empty_iv;

    @BindColor(R.color.text_gray)
    int text_gray;
    @BindColor(R.color.orange)
    int text_orange;

    /**
     * Controls bottom_scroll; inviteNow and onBackPressed open and close it through this behavior.
     */
    BottomSheetBehavior bottomSheetBehavior;

    private List<InviteFriends> friends=new ArrayList<>();

    private InviteFriendsAdapter friendsAdapter;

    private TextView loadMoreView;



    @Override
    protected void initViews() {
        presenter.initData();

        // BottomSheetBehavior.from throws IllegalArgumentException unless bottom_scroll is a
        // CoordinatorLayout child with a bottom sheet behavior set in the layout.
        bottomSheetBehavior= BottomSheetBehavior.from(bottom_scroll);
        bottomSheetBehavior.setBottomSheetCallback(new InviteFriendSheetCallback(this));

        // app.user must already be set here, or the getMobile call throws.
        invest_friend_mobile_tv.setText(app.user.getMobile());

        setupRecyclerView();

        view.setOnClickListener(new InviteFriendOverlayClickListener(this));
    }

    private void setupRecyclerView() {
        RecyclerViewUtils.setup(invest_friend_rv);
        friendsAdapter=new InviteFriendsAdapter(friends);
        // The footer is added before the adapter is attached. loadFriends runs last, so the
        // adapter exists when results come back.
        friendsAdapter.addFooterView(createLoadMoreView());
        invest_friend_rv.setAdapter(friendsAdapter);

        presenter.loadFriends();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @OnClick(R.id.invite_friend_invite_tv)
    public void inviteNow() {
        // Any state other than expanded, including collapsed or dragging, opens the sheet.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @OnClick(R.id.share_weixin_ll)
    public void shareWeixin() {
        presenter.share(this, SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.share_weixin_circle_ll)
    public void shareWeixinCircle() {
        presenter.share(this, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI gets the result forwarded so it can complete the share flow it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setFriends(List<InviteFriends> friendses, boolean hasMore) {
        // hasMore is recorded here. Rows are appended, not replaced, so they build up across
        // calls.
        this.hasMore=hasMore;
        friendsAdapter.appendItems(friendses);
    }

    boolean hasMore;
    @Override
    public void showEmptyView() {
        // The footer is hidden as well, so an empty list offers no load-more text.
        invite_friend_empty_iv.setVisibility(View.VISIBLE);
        loadMoreView.setVisibility(View.GONE);
    }

    @Override
    public void showQrCode(String url) {
        //这里是得到二维码图片
        Bitmap qrCodeBitmap = QrCodeEncoder.getInstance().encode(url, DensityUtils.dp2px(110), Color.BLACK, Color.WHITE);
        invest_friend_qrcode_tv.setImageBitmap(qrCodeBitmap);
    }

    private View createLoadMoreView() {
        loadMoreView = new TextView(this);
        loadMoreView.setTextColor(text_orange);
        // dp2px returns pixels, so the size is set with COMPLEX_UNIT_PX rather than as sp.
        loadMoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(6));
        loadMoreView.setText("点击加载更多");
        loadMoreView.setGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL);
        // RecyclerView.LayoutParams are used because this view sits in the list as a footer row;
        // its height is 30 dp.
        loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(30)));
        loadMoreView.setOnClickListener(new LoadMoreClickListener(this));
        return loadMoreView;
    }


    @Override
    public void onBackPressed() {
        // Collapses an expanded sheet first and leaves the screen only when the sheet is not
        // expanded.
        if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED){
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }else {
            super.onBackPressed();
        }
    }
}

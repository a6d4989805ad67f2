/*
 * Unlocks the app with a gesture. The expected pattern string arrives in the "password" extra, and
 * each finished drawing is compared with it here rather than in the presenter. A match opens
 * MainActivity and closes this screen. The change account button opens LoginActivity instead.
 */
package com.mirarel.p2papp.ui.activity;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.gesture.LockPatterView;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.presenter.GestureLoginPresenter;
import com.mirarel.p2papp.ui.view.GestureLoginView;

public class GestureLoginActivity extends ImageBaseActivity<GestureLoginPresenter> implements LockPatterView.OnPatternChangeListener ,GestureLoginView{


    @Override
    protected void initViews() {
        gesturePassword=getIntent().getStringExtra("password");
        mLockPatterView.setOnPatterChangeLister(this);
    }

    private String gesturePassword;

    @Override
    protected void inject(ActivityComponent activityComponent) {
         activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_login;
    }

    @OnClick(R.id.change_account)
    public void toLogin(){
        navigateTo(LoginActivity.class);
    }
    @Override
    public void onPatternChanged(boolean active) {
    }
    @Override
    public void onPatternComplete(String passeord) {
        // An empty string from the view is treated as a pattern with too few points. A non-empty
        // string that differs from the expected one shows a retry toast.
        if(!StringUtils.isEmpty(passeord)){
            if(gesturePassword.equals(passeord)){
                navigateTo(MainActivity.class);
                finish();
            }else{
                showToast("密码不一致，请重新输入");
            }
        }else{
            showToast("至少需要连接5个点，请重新绘制");
        }
        // The pattern is cleared after every attempt, including the matching one, before the
        // finish takes effect.
        mLockPatterView.resetPoint();
        mLockPatterView.postInvalidate();
    }

    @BindView(R.id.lock)
    LockPatterView mLockPatterView;

}

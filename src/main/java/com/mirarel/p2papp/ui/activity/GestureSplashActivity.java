/*
 * Offers to set up a gesture. One button opens GestureActivity and the other closes this screen.
 * The activity registers with the default EventBus in initViews and unregisters in onDestroy, so a
 * SetGesture event posted while it is alive also closes it.
 */
package com.mirarel.p2papp.ui.activity;

import butterknife.OnClick;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.bean.SetGesture;
import com.mirarel.p2papp.presenter.GestureSplashPresenter;
import com.mirarel.p2papp.ui.view.GestureSplashView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GestureSplashActivity extends BaseActivity<GestureSplashPresenter> implements GestureSplashView{


    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {

        // Unregistering comes before super.onDestroy and matches the register in initViews, so the
        // bus stops delivering events to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // close this screen once a gesture has been set
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(SetGesture setGesture){
        finish();
    }
    @Override
    protected void inject(ActivityComponent activityComponent) {
         activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_splash;
    }

    @OnClick(R.id.to_set)
    public void toSetGesture(){
        navigateTo(GestureActivity.class);
    }

    @OnClick(R.id.not_set)
    public void notSetGesture(){
        finish();
    }
}

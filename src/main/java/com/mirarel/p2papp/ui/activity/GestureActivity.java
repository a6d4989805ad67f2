/*
 * Screen for drawing a new gesture pattern. The LockPatterView reports its events back to this
 * activity, and each finished pattern goes straight to the presenter. In initViews the presenter
 * receives the current App user and the KeyValueStore, and it answers through showHint and
 * resetPattern.
 */
package com.mirarel.p2papp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.gesture.LockPatterView;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.presenter.GesturePresenter;
import com.mirarel.p2papp.ui.view.GestureView;

import javax.inject.Inject;

public class GestureActivity extends ImageBaseActivity<GesturePresenter> implements LockPatterView.OnPatternChangeListener,GestureView{

    @BindView(R.id.lock)
    LockPatterView mLockPatterView;
    @BindView(R.id.gesture_hint_tv)
    TextView gesture_hint_tv;

    @Override
    protected void initViews() {
        mLockPatterView.setOnPatterChangeLister(this);
        // init receives the injected userManager field, so this relies on inject having run before
        // initViews.
        presenter.init(App.getApp().user,userManager);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture;
    }

    @Override
    public void onPatternChanged(boolean active) {
        // Starting a new drawing clears any earlier hint. The event with active set to false
        // changes nothing.
        if (active){
            showHint("");
        }
    }

    @Override
    public void showHint(String hint) {
        gesture_hint_tv.setText(hint);
    }

    @Override
    public void resetPattern() {
        mLockPatterView.resetPoint();
        // Requests a redraw so the cleared points vanish from the view.
        mLockPatterView.postInvalidate();
    }

    @Override
    public void onPatternComplete(String savePass) {
        presenter.handleGesture(savePass);
    }

    @Inject
    KeyValueStore userManager;
}

/*
 * Splash screen that asks the presenter for an image and schedules SplashJumpTask to run two
 * seconds later on its handler, removing the task when the activity is destroyed.
 */
package com.mirarel.p2papp.ui.activity;

import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;

import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.SplashPresenter;
import com.mirarel.p2papp.ui.view.SplashView;
import com.mirarel.p2papp.image.KeyValueStore;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class SplashActivity extends BaseFullScreenActivity<SplashPresenter> implements SplashView {

    @BindView(R.id.splash_img)
    ImageView splash_img;

    /**
     * Created on the thread that builds the activity, so the posted jump task runs on that thread.
     */
    private Handler handler = new Handler();
    Runnable jumpTask;

    @Inject
    KeyValueStore registerInfo;

    @Override
    protected void initViews() {
        jumpTask = new SplashJumpTask(this);
        presenter.loadSplashImage();
        // Posted after the image request, so the 2000 ms delay counts from screen setup, not from
        // when the image finishes loading.
        handler.postDelayed(jumpTask, 2000);
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }


    @Override
    public void showSplashImage(String url) {
        // The same local drawable serves as placeholder and error image, so a slow or failing URL
        // still shows an image.
        Picasso.with(this).load(url).placeholder(R.drawable.splassh).error(R.drawable.splassh).into(splash_img);
    }

    @Override
    protected void onDestroy() {
        // Removing the task stops a pending jump from running after the activity is destroyed.
        handler.removeCallbacks(jumpTask);
        super.onDestroy();
    }
}

/*
 * Home shell holding three tabs, HomeFragment, MoneyFragment and MineFragment, which TabController
 * switches between using the RadioGroup and the fragment_main container. On start it loads user
 * info through UserInfoLoader and asks MainPresenter for user details only when App holds a user.
 * It also requests an ad, which the presenter shows through showAdPopup. A later Intent can pick a
 * tab through a position extra read in onRestart. The back key first closes the ad, and otherwise
 * needs a second press within two seconds to leave.
 */
package com.mirarel.p2papp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.presenter.MainPresenter;
import com.mirarel.p2papp.ui.fragment.HomeFragment;
import com.mirarel.p2papp.ui.fragment.MineFragment;
import com.mirarel.p2papp.ui.fragment.MoneyFragment;
import com.mirarel.p2papp.ui.view.MainView;
import com.mirarel.p2papp.image.DensityUtils;
import com.mirarel.p2papp.image.ImageLoader;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.util.TabController;
import com.mirarel.p2papp.util.UserInfoLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {


    @BindView(R.id.rg_main_home_menu) RadioGroup rg_main_home_menu;
    @Inject KeyValueStore userStore;
    @BindView(R.id.root_view) View root_view;
    /**
     * Null whenever no ad is shown: showAdPopup sets it and its dismiss listener clears it, which
     * handleBackPress relies on.
     */
    PopupWindow adPopup ;


    private TabController tabController;

    @Override
    protected void initViews() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MoneyFragment());
        fragments.add(new MineFragment());
        tabController = new TabController(rg_main_home_menu,getSupportFragmentManager(), fragments,
                R.id.fragment_main,this);
        tabController.init();
        new UserInfoLoader(this,userStore).load(new MainUserCallback(this));
        // User info is only loaded when someone is logged in.
        if(App.getApp().user != null){
            presenter.loadUserInfo(userStore,App.getApp().user.getMobile());
        }
        presenter.loadAd(userStore);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new Intent so onRestart reads its position extra instead of the one from the
        // first start.
        setIntent(intent);
        Log.e("isrunning","riunning");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The position arrives as a string: "2" becomes tab index 2 through parseInt, and a
        // non-numeric value throws NumberFormatException.
        String position = getIntent().getStringExtra("position");
        if(!StringUtils.isBlank(position)){
            selectTab(Integer.parseInt(position));
            // Removing the extra stops the same tab from being forced again on the next restart.
            getIntent().removeExtra("position");
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public void selectTab(int position){
        tabController.setCurrent(position);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * True during the two seconds after a first back press; exitHandler resets it.
     */
    boolean exitPending = false;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 系统使用返回键产生back事件的默认处理
                handleBackPress();
                // Back always goes to handleBackPress and never to super.onKeyDown.
                result = false;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    /**
     * Any message delivered here clears exitPending; handleBackPress posts one 2000 ms after the
     * first press.
     */
    Handler exitHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPending = false;
        }
    };

    private void handleBackPress() {
        // An open ad comes first: that press only closes it and does not start the exit countdown.
        if (adPopup != null && adPopup.isShowing()) {
            adPopup.dismiss();
        } else {// 默认处理--出栈
            if (exitPending) {// 是否连续2s内按了两次
                // A second press inside the window runs the default back handling, which leaves
                // this activity.
                onBackPressed();
            } else {
                exitPending = true;
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT)
                        .show();
                exitHandler.sendEmptyMessageDelayed(0, 2000);
            }
        }
    }

    @Override
    public void showAdPopup(String adUrl) {
        RelativeLayout rl = new RelativeLayout(this);
        rl.setBackgroundColor(Color.parseColor("#aa000000"));
        ImageView img = new ImageView(this);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        // The id lets the close icon be placed under the image with RelativeLayout.BELOW.
        img.setId(R.id.img);
        ImageLoader.load(img,adUrl);
        // The image is four fifths of the screen width, and its height keeps a 578:768
        // width-to-height ratio. For a 1080 px screen: 1080/5 = 216, width 864, height 864*768/578
        // = 1148 with integer division.
        int width = DensityUtils.getScreenWidth();
        width = 4 * (width /5);
        int height = width * 768/578;
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(width,height);
        imgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl.addView(img,imgParams);
        ImageView close = new ImageView(this);
        close.setImageResource(R.drawable.icon_close);
        RelativeLayout.LayoutParams closeParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        closeParam.addRule(RelativeLayout.BELOW,R.id.img);
        closeParam.setMargins(0,100,0,0);
        rl.addView(close,closeParam);
        adPopup = new PopupWindow(rl, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adPopup.dismiss();
            }
        });
        img.setOnClickListener(new AdImageClickListener(this));
        adPopup.setOutsideTouchable(true);
        adPopup.setTouchable(true);
        adPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        adPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field lets handleBackPress treat the ad as gone, however the popup
                // was closed.
                adPopup = null;
            }
        });
        // root_view only anchors the popup to this window; the popup itself fills the screen,
        // centred.
        adPopup.showAtLocation(root_view,Gravity.CENTER, 0, 0);
    }
}

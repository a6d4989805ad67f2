/*
 * Shows the user's single receiving address, fetched from FIND_RECEIVE_ADDRESS on create and again
 * on every onRestart, so coming back from CreateAddressActivity shows the saved result. Both the
 * address layout and the empty-state layout start hidden. Once a response has been parsed,
 * setVisible shows exactly one of them, based on isHaveAddress. Edit passes the current fields to
 * CreateAddressActivity and add opens it blank. Delete asks for confirmation before posting to
 * DELETE_RECEIVE_ADDRESS and clearing the cached fields.
 */
package com.mirarel.p2papp.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.MDWApplication;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.ViewUtil;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReceiverAddressActivity extends BaseActivity implements
        View.OnClickListener {

    private Button btn_add_address;
    private LinearLayout ll_none_address;
    private LinearLayout ll_address;
    private String name;
    private String mobile;
    private String localArea;
    private String detailedAddress;
    private TextView tv_localArea;
    private TextView tv_name;
    private TextView tv_mobile;
    /**
     * Set by each query and delete response, and read only by setVisible to pick which layout is
     * shown.
     */
    private boolean isHaveAddress = false;
    /**
     * Cleared by setVisible and by a message with what 1 on handler.
     */
    private boolean isNet = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiveraddress);
        btn_add_address = (Button) findViewById(R.id.btn_add_address);
        ll_none_address = (LinearLayout) findViewById(R.id.ll_none_address);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_mobile = (TextView) findViewById(R.id.tv_mobile);
        tv_localArea = (TextView) findViewById(R.id.tv_localarea);
        findViewById(R.id.tv_edit).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        btn_add_address.setOnClickListener(this);
        initView();
        requestQueryAddress();
    }

    private void requestQueryAddress() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", MDWApplication.getApplication().user.getUserId());

        // The query passes null where the delete request passes dialog, and the handler given here
        // is the one whose what 1 message clears isNet.
        VolleyUtil.post(null, Globalparams.FIND_RECEIVE_ADDRESS, map, new VolleyUtil.Callback() {

            @Override
            public void onSuccess(String response) throws Exception {
                Logger.e(response);
                JSONObject obj = new JSONObject(response);
                if ("ok".equals(obj.getString("state"))) {
                    // Any missing key, including data itself, makes getJSONObject or getString
                    // throw, which counts as having no address. isHaveAddress becomes true only
                    // after all four values were read.
                    try {
                        obj = obj.getJSONObject("data");
                        name = obj.getString("userName");
                        mobile = obj.getString("mobile");
                        localArea = obj.getString("localArea");
                        detailedAddress = obj.getString("detailedAddress");
                        isHaveAddress = true;
                    } catch (Exception e) {
                        isHaveAddress = false;
                    }
                } else {
                    isHaveAddress = false;
                }
                // Runs for ok and non-ok states alike, so the empty-state layout appears whenever
                // no address was parsed.
                setVisible();
            }

        }, handler);

    }

    private void setVisible() {
        isNet = false;
        if (isHaveAddress) {
            ViewUtil.setVisibilityVisible(ll_address);
            ViewUtil.setVisibilityGone(ll_none_address);
            tv_name.setText(name);
            tv_mobile.setText(mobile);
            // The two parts are joined with no separator: a localArea of X City and a
            // detailedAddress of 1 Main Road show as X City1 Main Road.
            tv_localArea.setText(localArea + detailedAddress);
        } else {
            ViewUtil.setVisibilityVisible(ll_none_address);
            ViewUtil.setVisibilityGone(ll_address);
        }
    }

    /**
     * Hides both layouts so neither shows before the first response decides which one belongs on
     * screen.
     */
    private void initView() {
        ViewUtil.setVisibilityGone(ll_none_address);
        ViewUtil.setVisibilityGone(ll_address);
    }

    @Override
    public void initTitle() throws Exception {
        setTitleName("收货地址");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_address:
                intent2Activity(CreateAddressActivity.class);
                break;
            case R.id.tv_edit:
                // Sends edit as true plus the cached address fields. After a delete these are
                // empty strings, and before the first query returns they are null.
                Bundle bundle = new Bundle();
                bundle.putBoolean("edit", true);
                bundle.putString("name", name);
                bundle.putString("mobile", mobile);
                bundle.putString("localArea", localArea);
                bundle.putString("detailedAddress", detailedAddress);
                intent2Activity(CreateAddressActivity.class, bundle);
                break;
            case R.id.tv_delete:
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("真的要删除吗")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        requestDeleteAddress();
                                    }
                                }).create();
                dialog.show();
                break;
        }
    }

    private void requestDeleteAddress() {
        // The progress dialog is shown before the post and hidden after the response is handled,
        // whatever the state.
        dialog.show();
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", MDWApplication.getApplication().user.getUserId());

        VolleyUtil.post(dialog, Globalparams.DELETE_RECEIVE_ADDRESS, map, new VolleyUtil.Callback() {

            @Override
            public void onSuccess(String response) throws Exception {
                Logger.e(response);
                JSONObject obj = new JSONObject(response);
                if ("ok".equals(obj.getString("state"))) {
                    // The cached fields are cleared too, so a later edit does not send the deleted
                    // address.
                    isHaveAddress = false;
                    Tt.t("删除地址成功");
                    tv_name.setText("");
                    tv_mobile.setText("");
                    tv_localArea.setText("");
                    name = "";
                    mobile = "";
                    localArea = "";
                    detailedAddress = "";
                } else if ("error".equals(obj.getString("state"))) {
                    Tt.t("删除地址失败");
                }
                ProgressBarDialogUtil.hideDialog(dialog);
                setVisible();
            }

        });
    }

    @Override
    protected void onRestart() {
        // Re-querying here refreshes the screen when it returns from CreateAddressActivity or any
        // other activity that covered it.
        super.onRestart();
        requestQueryAddress();
    }

    /**
     * Created as a field initialiser with the no-argument Handler constructor, so it is bound to
     * the looper of the thread that builds the activity, which is the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    isNet = false;
                    break;
            }
        }
    };
}

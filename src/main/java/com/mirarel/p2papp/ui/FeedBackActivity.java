/*
 * Collects feedback text and an optional contact, checks both, and posts them to COMMIT_FEEDBACK.
 * On state "ok" it shows a success toast and goes to MoreActivity; otherwise it shows the server's
 * errorDesc.
 */
package com.mirarel.p2papp.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.utils.Logger;
import com.mirarel.p2papp.utils.StringUtil;
import com.mirarel.p2papp.utils.Tt;
import com.mirarel.p2papp.utils.VolleyUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 用户反馈
 * 
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    private EditText contentEt, contactEt;
    private String content, contact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        contentEt = (EditText) findViewById(R.id.et_content);
        contactEt = (EditText) findViewById(R.id.et_contact);

        findViewById(R.id.btn_commit).setOnClickListener(this);
    }

    @Override
    public void initTitle() throws Exception {
        setTitleName("用户反馈");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // 提交反馈
                content = contentEt.getText().toString().trim();
                contact = contactEt.getText().toString().trim();
                // Content is trimmed first, so whitespace-only input counts as empty.
                if (StringUtil.isBlank(content)) {
                    Tt.t("吐槽的内容为空哦~");
                } else if (StringUtil.isNotBlank(contact)
                        && !StringUtil.isPhone(contact)
                        && !StringUtil.isEmail(contact)
                        && !StringUtil.isQQ(contact)) {
                    Tt.t("请输入正确的联系方式");
                } else {
                    requestCommitFeedBack();
                }
                break;
        }
    }

    /**
     * 提交用户反馈
     */
    private void requestCommitFeedBack() {
        Map<String, String> paramsMap = new HashMap<String, String>();
        // The contact goes into "spitslotEmail" whatever kind it is, phone and QQ numbers
        // included.
        paramsMap.put("spitslotContent", content);
        paramsMap.put("spitslotEmail", contact);
        paramsMap.put("spitslotChannel", "Android|");
        // No dialog is passed, so no progress dialog is tied to this request.
        VolleyUtil.post(null, Globalparams.COMMIT_FEEDBACK, paramsMap,
                new VolleyUtil.Callback() {

                    @Override
                    public void onSuccess(String response) throws Exception {
                        JSONObject object = new JSONObject(response);
                        Logger.e(response);
                        if ("ok".equals(object.getString("state"))) {
                            Tt.t("提交成功");
                            intent2Activity(MoreActivity.class);
                        } else {
                            Tt.t(object.getString("errorDesc"));
                        }

                    }
                });
    }
}

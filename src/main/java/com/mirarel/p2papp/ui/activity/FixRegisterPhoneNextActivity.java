/*
 * Second stage of the registered phone change, built as one activity with three panels: verify
 * with ID digits plus a code, verify with a code only, and success. initViews reads newPhone,
 * changeId and a starting page (default 1) from the intent, then calls showStep. After that the
 * presenter drives the screen through showStep, setCodeButtonsEnabled, the two button-text setters
 * and showChangeSuccessPhone. Both code buttons request a code for the same newPhone, and both
 * submit paths send changeId and newPhone along with the fields entered.
 */
package com.mirarel.p2papp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirarel.p2papp.App;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.di.ActivityComponent;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.image.SessionManager;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.presenter.FixRegisterPhoneNextPresenter;
import com.mirarel.p2papp.ui.view.FixRegisterPhoneNextView;
import com.mirarel.p2papp.widget.TitleBar;

import javax.inject.Inject;

public class FixRegisterPhoneNextActivity extends BaseActivity<FixRegisterPhoneNextPresenter> implements FixRegisterPhoneNextView{


    @Override
    protected void initViews() {
        // newPhone must be read before showStep runs, because pages 1 and 2 write it into their
        // labels.
        newPhone=getIntent().getStringExtra("newPhone");
        changeId=getIntent().getStringExtra("changeId");
        int page=getIntent().getIntExtra("page",1);
        showStep(page);

    }

    private String newPhone;
    private String changeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fix_register_phone_next;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
         activityComponent.inject(this);
    }

    @BindView(R.id.second_ll_1)
    LinearLayout secondLlID;
    @BindView(R.id.second_ll_2)
    LinearLayout secondLlNoId;
    @BindView(R.id.success_ll)
    LinearLayout successView;
    @BindView(R.id.id_textView_phone)
    TextView idTextViewPhone;
    @BindView(R.id.text_view_22)
    TextView textView22;
    @BindView(R.id.change_success_phone)
    TextView changeSuccessPhone;
    @BindView(R.id.edit_code_id)
    EditText idEditTextCode;
    @BindView(R.id.edit_id)
    EditText idEditText;
    @BindView(R.id.edit_code)
    EditText noIdEditTextCode;
    @BindView(R.id.button_code_no_id)
    TextView buttonCodeNoId;
    @BindView(R.id.button_code_id)
    TextView buttonCodeId;

    // page 1: verify with ID number, page 2: verify without ID number, page 3: done
    @Override
    public void showStep(int page) {
        // A page value other than 1, 2 or 3 changes no visibility and leaves the layout's default
        // panel state.
        if (page==1){
            idTextViewPhone.setText("新手机号:"+newPhone);
            secondLlID.setVisibility(View.VISIBLE);
            secondLlNoId.setVisibility(View.GONE);
            successView.setVisibility(View.GONE);
        }else if(page==2){
            textView22.setText("新手机号:"+newPhone);
            secondLlID.setVisibility(View.GONE);
            secondLlNoId.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
        }else if (page==3){
            secondLlID.setVisibility(View.GONE);
            secondLlNoId.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.submit_id)
    public void haveIDSubmit(){
        // The fields are checked in order, the ID field first and then the code. The first empty
        // field stops the submit with a toast, so the presenter only ever gets non-empty values.
        String id=idEditText.getText().toString();
        if (StringUtils.isEmpty(id)){
            Toast.makeText(this,"请输入身份证号后六位",Toast.LENGTH_SHORT).show();
            return;
        }
        String code=idEditTextCode.getText().toString();
        if (StringUtils.isEmpty(code)){
            Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.submitWithId(changeId,newPhone,id,code);
    }
    @OnClick(R.id.submit_no_id)
    public void noIDSubmit(){

        // The path without an ID checks only the code field before passing changeId, newPhone and
        // the code on.
        String code=noIdEditTextCode.getText().toString();
        if (StringUtils.isEmpty(code)){
            Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
            return;
        }
        presenter.submitWithoutId(changeId,newPhone,code);
    }
    @OnClick(R.id.button_code_id)
    public void getCodeId(){
       presenter.sendCode(newPhone);
    }

    @OnClick(R.id.button_code_no_id)
    public void getCodeNoId(){
        presenter.sendCode(newPhone);
    }

    @Override
    public void setCodeButtonsEnabled(boolean enabled) {
        // Both code buttons are switched together, so whatever enabled state the presenter sets
        // applies to both panels at once.
        buttonCodeId.setEnabled(enabled);
        buttonCodeNoId.setEnabled(enabled);
    }

    @Override
    public void setIdCodeButtonText(String text) {
        buttonCodeId.setText(text);
    }

    @Override
    public void setNoIdCodeButtonText(String text) {
        buttonCodeNoId.setText(text);
    }

    // forget the stored login, since the old phone number is no longer valid
    @OnClick(R.id.finish)
    public void successButton(){
        // Removes the stored mobile and userid keys and clears the in-memory user on App and the
        // SessionManager session. It then opens MainActivity but does not finish this activity
        // here.
        userManager.remove("mobile");
        userManager.remove("userid");
        App.getApp().user=null;
        SessionManager.getInstance().clear();
        navigateTo(MainActivity.class);
    }


    @Override
    public void showChangeSuccessPhone(String newPhone) {
        changeSuccessPhone.setText(newPhone);
        // Once the new number is displayed, the title bar's left icon is hidden, leaving the
        // finish button as the visible action.
        titleBar.setLeftIconHidden(true);
    }

    @BindView(R.id.titlebar)
    TitleBar titleBar;

    @Inject
    KeyValueStore userManager;
}

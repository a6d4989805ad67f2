package com.mirarel.p2papp.ui.view;

public interface FixRegisterPhoneNextView extends BaseView {
    void showStep(int page);

    void setCodeButtonsEnabled(boolean b);

    void setIdCodeButtonText(String s);

    void setNoIdCodeButtonText(String s);

    void showChangeSuccessPhone(String newPhone);
}

package com.mirarel.p2papp.ui.view;

public interface LoginAuthView extends BaseView {
    String getAuthCode();

    void setSendCodeText(String text);

    void setSendCodeClickable(boolean isClickable);
}

package com.mirarel.p2papp.ui.view;

public interface RegisterAuthView extends BaseView {
    String getAuthCode();

    String getFereeCode();

    void setSendCodeText(String sendText);

    void setSendCodeEnabled(boolean enabled);
}

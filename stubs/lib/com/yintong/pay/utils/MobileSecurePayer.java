/*
 * Always answers unpaid; opens no payment screen.
 */
package com.yintong.pay.utils;

import android.app.Activity;
import android.os.Handler;

/**
 * Stand-in for LianLian Pay's payment service (only what the code calls). No payment can be made
 * here, so every order is answered unpaid: the handler gets message `what` with a reply whose
 * ret_code is not "0000".
 */
public class MobileSecurePayer {

    public boolean pay(String order, Handler handler, int what, Activity activity, boolean isTestServer) {
        handler.obtainMessage(what, "{\"ret_code\":\"1006\",\"ret_msg\":\"支付未完成\"}").sendToTarget();
        return true;
    }
}

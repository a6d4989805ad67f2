/*
 * Base for ApiClient callbacks. Subclasses must handle the parsed reply; by default, a failed call
 * shows a long error toast through ToastUtils.
 */
package com.mirarel.p2papp.api;

import com.mirarel.p2papp.image.ToastUtils;

/**
 * Receives the reply of one call on the main thread. The reply comes whether or not the server
 * succeeded (see isSuccess); onError is for a call that brought no reply.
 */
public abstract class ApiSubscriber<T> {

    public abstract void onNext(T response);

    public void onError(Throwable e) {
        ToastUtils.showError("网络异常，请稍后重试");
    }
}

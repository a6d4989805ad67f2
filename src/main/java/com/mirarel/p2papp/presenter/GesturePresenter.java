/*
 * Compares two successive drawings of a gesture, holding the first one in a field. A matching
 * second drawing is written to the key-value store under the user's key, announced with a
 * SetGesture event, and the screen is then closed. An empty or mismatched drawing starts over from
 * the first step. init must run before handleGesture, which uses both the user and the store.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.bean.SetGesture;
import com.mirarel.p2papp.image.KeyValueStore;
import com.mirarel.p2papp.image.StringUtils;
import com.mirarel.p2papp.netinterface.bean.User;
import com.mirarel.p2papp.ui.view.GestureView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Sets the user's gesture: drawn twice, the same both times, it is kept in the user store.
 */
public class GesturePresenter extends BasePresenter<GestureView> {

    private User user;
    private KeyValueStore store;
    /** The first drawing, null until there is one. */
    private String first;

    @Inject
    public GesturePresenter() {
    }

    /** The user store's key of the user's gesture; its value is "" when none is set. */
    public static String gestureKey(User user) {
        // There is one key per user id, so id 42 gives "gesture_42" and users of one device keep
        // separate gestures.
        return "gesture_" + user.getId();
    }

    public void init(User user, KeyValueStore store) {
        this.user = user;
        this.store = store;
    }

    public void handleGesture(String password) {
        if (StringUtils.isEmpty(password)) {
            // An empty drawing also drops any first drawing already held, so the user restarts
            // from the first step.
            first = null;
            view.showHint("至少需要连接5个点，请重新绘制");
        } else if (first == null) {
            first = password;
            view.showHint("请再次绘制");
        } else if (first.equals(password)) {
            store.putString(gestureKey(user), password);
            view.showToast("手势密码设置成功");
            EventBus.getDefault().post(new SetGesture(true));
            view.getActivity().finish();
        } else {
            first = null;
            view.showHint("密码不一致，请重新输入");
        }
        // This runs on every branch and clears the drawn pattern for the next attempt.
        view.resetPattern();
    }
}

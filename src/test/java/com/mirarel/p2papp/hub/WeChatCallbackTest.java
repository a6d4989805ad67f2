/*
 * Checks that the manifest entry WeChat calls back, under the wxapi subpackage, resolves as an
 * alias to WXEntryActivity, and that the activity started through it is finishing by the end of
 * setup.
 */
package com.mirarel.p2papp.hub;

import android.content.ComponentName;
import android.content.Intent;

import com.mirarel.p2papp.ui.activity.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {

    /** WeChat returns a share to <package>.wxapi.WXEntryActivity, which closes once it has read it. */
    @Test
    public void weChatFindsItsCallbackScreen() throws Exception {
        ComponentName callback = new ComponentName("com.mirarel.p2papp", "com.mirarel.p2papp.wxapi.WXEntryActivity");
        // targetActivity is set only for an activity alias, so this shows the entry is an alias
        // pointing at the real class.
        assertEquals(WXEntryActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(callback, 0).targetActivity);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, new Intent().setComponent(callback)).setup().get().isFinishing());
    }
}

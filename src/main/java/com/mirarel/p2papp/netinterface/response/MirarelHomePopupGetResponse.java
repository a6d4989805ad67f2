/*
 * Holds the HomePopup for the home screen as one data object, null until setData assigns it.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.HomePopup;

/**
 * 首页弹出出来信息
 */

public class MirarelHomePopupGetResponse extends MiraRelResponse {
    private HomePopup data;

    public HomePopup getData() {
        return data;
    }

    public void setData(HomePopup data) {
        this.data = data;
    }
}

/*
 * The home page banners, held as a list of Banner under data next to the shared code and msg.
 */
package com.mirarel.p2papp.netinterface.response;

import com.mirarel.p2papp.netinterface.bean.Banner;

import java.util.List;

/**
 * 首页banner
 */
public class BannersResponse extends MiraRelResponse {

    private List<Banner> data;

    public List<Banner> getData() {
        return data;
    }
}

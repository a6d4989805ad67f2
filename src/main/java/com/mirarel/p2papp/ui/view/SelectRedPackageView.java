/*
 * Screen contract for choosing among red packets that shows the given list.
 */
package com.mirarel.p2papp.ui.view;

import com.mirarel.p2papp.netinterface.bean.RedPacket;
import java.util.List;

public interface SelectRedPackageView extends BaseView {

    void showRedPackets(List<RedPacket> redPackets);
}

/*
 * Lets a web page's presenter open wallet screens through its host without referring to the
 * activities.
 */
package com.mirarel.p2papp.presenter;

import com.mirarel.p2papp.netinterface.bean.User;

/**
 * Opens the wallet's screens for a web page (WebPresenter); the page's host knows how.
 */
public interface WalletNavigator {

    /** The withdrawal screen. */
    void openDeposit();

    void openRecharge(User user);
}

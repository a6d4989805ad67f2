package com.mirarel.p2papp.netinterface.bean;

/**
 * A holding the user can put on sale (可转让), described with a transfer's fields.
 */
public class UsableTransferVo extends Transfers {
}

package com.mirarel.p2papp.netinterface.bean;

/**
 * The client version the server reports (ClientVersionGetResponse's data); nothing reads its fields.
 */
public class ClientVersion {
}

package com.mirarel.p2papp.netinterface.bean;

/**
 * 修改投资手机号: the depository page's form, posted as the server signed it (the same form as
 * 存管开户's).
 */
public class MobileModifyRequest extends CertificateRequest {
}

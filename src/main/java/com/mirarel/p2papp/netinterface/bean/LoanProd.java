package com.mirarel.p2papp.netinterface.bean;

/**
 * Loan：借款产品管理
 */
public class LoanProd {
}

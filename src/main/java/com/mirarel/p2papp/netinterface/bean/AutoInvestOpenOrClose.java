/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.mirarel.p2papp.netinterface.bean;

public class AutoInvestOpenOrClose {
}

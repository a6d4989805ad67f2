/*
 * Describes one API call: its method name, text and header parameters, timestamp, target app key,
 * and the class used to parse the reply.
 */
package com.mirarel.p2papp.netinterface.request;

import java.util.Map;

public interface MiraRelRequest<T> {

    String getApiMethodName();

    Map<String, String> getTextParams();

    Map<String, String> getHeaderMap();

    Long getTimestamp();

    String getTargetAppKey();

    Class<T> getResponseClass();

}

/*
 * Supplies the defaults every request inherits: a lazily created header map, a null timestamp and
 * target app key, and text parameters gathered by RequestParamsCollector from the request itself.
 * Subclasses then add only the API name and the response class.
 */
package com.mirarel.p2papp.netinterface.request;

import com.mirarel.p2papp.netinterface.util.RequestParamsCollector;
import com.mirarel.p2papp.netinterface.response.MiraRelResponse;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest<T extends MiraRelResponse> implements MiraRelRequest<T> {

    protected Map<String, String> mHeaderParams;

    @Override
    public Map<String, String> getHeaderMap() {
        // The map is created on first use and then reused, so headers put into the returned map
        // stay on this request for later calls.
        if (mHeaderParams == null) {
            mHeaderParams = new HashMap<String, String>();
        }
        return mHeaderParams;
    }

    @Override
    public String getTargetAppKey() {
        return null;
    }

    @Override
    public Long getTimestamp() {
        return null;
    }

    @Override
    public Map<String, String> getTextParams() {
        return RequestParamsCollector.collect(this);
    }
}

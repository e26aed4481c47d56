// Stand-in for an OSS SDK helper that no served package holds (see the class comment).
package com.alibaba.sdk.android.oss;

import com.bamenshenqi.basecommonlib.utils.RequestParamsUtils;
import com.torvenix.bamenshenqi.BamenApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Small stand-in for a helper of the OSS SDK that no served package holds: getStringParams() and getParams() give the
 * app's common request parameters (RequestParamsUtils.getPublicParams), as Strings and as Objects.
 */
public class PublicParams {

    public static Map<String, String> getStringParams() {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : getParams().entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return params;
    }

    public static Map<String, Object> getParams() {
        return RequestParamsUtils.getPublicParams(BamenApplication.getContext());
    }
}

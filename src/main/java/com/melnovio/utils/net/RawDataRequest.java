/*
 * Volley request that hands back the response body as raw bytes, with cache metadata parsed from
 * the HTTP headers; the three-argument constructor issues a GET.
 */
package com.melnovio.utils.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * 自定义网络请求处理类
 * - 以字节数组形式返回原始响应数据
 */
public class RawDataRequest extends Request<byte[]> {
    private final Response.Listener<byte[]> mListener;


    public RawDataRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        // 1000 ms timeout with one retry and Volley's default backoff multiplier.
        setRetryPolicy(new DefaultRetryPolicy(1000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        mListener = listener;
    }

    public RawDataRequest(String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        this(Method.GET, url, listener, errorListener);

    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * Runs after parseNetworkResponse succeeds; errors go to the error listener passed to the
     * superclass.
     */
    @Override
    protected void deliverResponse(byte[] response) {
        mListener.onResponse(response);

    }
}

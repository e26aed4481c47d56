/*
 * Delegates to HttpsUtils: neither the socket factory call nor the verifier subclass adds behavior
 * of its own.
 */
package com.bamenshenqi.basecommonlib.http;

import javax.net.ssl.SSLSocketFactory;

/**
 * BmApiClient 的 HTTPS 设置，与 HttpsUtils 相同
 */
public class BmSSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        return HttpsUtils.getSslSocketFactory();
    }

    public static class SSLHostnameVerifier extends HttpsUtils.CustomHostnameVerifier {
    }
}

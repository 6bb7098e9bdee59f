/*
 * Sends one HTTP or HTTPS request to a fixed URL and passes the open connection to an
 * HttpResponseHandler. request picks the timeouts and then chooses sendHttpsRequest or sendRequest
 * by URL scheme. Both build the same body: GET sends none, a plain POST sends a URL-encoded form,
 * and an encrypted POST sends compressed JSON encrypted with a random key whose own encrypted form
 * travels in the Data-Key header. Failures inside the send methods reach handler.onError and are
 * not thrown. The headers map is applied to every connection but starts empty, and nothing in this
 * class adds to it.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * HTTP请求类
 *
 */
class HttpRequester {
    private String url;
    private Context context;
    /**
     * Entries are copied onto each connection before the method-specific properties are set, so
     * later properties with the same name replace them.
     */
    private Map<String, String> headers = null;

    /**
     * 构造一个HTTP请求对象
     *
     * @param url
     *            请求URL
     * @param context
     *            上下文
     */
    HttpRequester(String url, Context context) {
        this.url = url;
        this.context = context;
        this.headers = new HashMap<String, String>();
    }

    /**
     * 请求
     *
     * @param method
     *            HTTP方法
     * @param data
     *            数据
     * @param encryptByAES
     *            数据是否加密
     * @param secretKey
     *            秘钥
     */
    void request(HttpMethod method, Map<String, Object> data, HttpResponseHandler handler, Boolean encryptByAES,
                 String secretKey) {
        // Timeout budget in seconds, read from stored preferences under "cl_jm_e6", with a default
        // of 4.
        int timeout = SpUtils.getInt(this.context, "cl_jm_e6", 4);

        int connTimeout;
        int readTimeout;
        // encryptByAES is a Boolean, so a null value fails when it is unboxed here.
        if (encryptByAES) {
            connTimeout = 5000;
            readTimeout = 25000;
        } else {
            // The budget in ms minus SdkConfig.loginStatus, halved with int division and used for
            // both connect and read. For example, with timeout 4 and loginStatus 1000,
            // (4000-1000)/2 gives 1500 ms each. A negative result makes setConnectTimeout throw,
            // which later surfaces through onError.
            connTimeout = Math.round((timeout * 1000 - SdkConfig.loginStatus) / 2);
            readTimeout = connTimeout;
        }

        // Logs the URL without its first 20 chars. This runs outside any try, so a URL shorter
        // than 20 chars throws out of request.
        SdkLogger.logVerbose("NetworkShanYanLogger", "test:", this.url.substring(20));

        // 根据地址进行 http或https协议接口调用
        if (this.url.startsWith("https")) {

            // The scheme test is case-sensitive; only a URL starting with lowercase "https" takes
            // the HttpsURLConnection path.
            this.sendHttpsRequest(method, data, handler, encryptByAES, secretKey, connTimeout, readTimeout);
        } else {
            this.sendRequest(method, data, handler, encryptByAES, secretKey, connTimeout, readTimeout);
        }
    }

    /**
     * 发送请求
     *
     * @param method
     *            HTTP方法
     * @param data
     *            表单或JSON数据
     * @param encryptByAES
     *            数据是否加密
     * @param secretKey
     *            秘钥
     * @param connTimeout
     *            连接超时
     * @param readTimeout
     *            读超时
     */
    private void sendRequest(HttpMethod method, Map<String, Object> data, final HttpResponseHandler handler,
                             Boolean encryptByAES, String secretKey, int connTimeout, int readTimeout) {
        // The connection and both streams are declared outside the try so the finally block can
        // release whatever was opened before a failure.
        HttpURLConnection connection = null;
        OutputStream jsonOutput = null;
        OutputStream formOutput = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.setConnectTimeout(connTimeout);
            connection.setReadTimeout(readTimeout);

            applyHeaders(connection);
            // GET sends no body, so data is ignored on this path.
            if (method == HttpMethod.GET) {
                connection.setRequestMethod("GET");
            } else {
                // 数据是否加密
                if (encryptByAES) {
                    connection.setRequestMethod("POST");
                    // The random key must be longer than 16 chars: key1 is its first 16 and key2
                    // the rest. The secretKey value must be non-empty. Its first char is sent as the
                    // Data-Key prefix, and the remainder is parsed as the key that encrypts the
                    // random key.
                    byte[] input = this.encodeJsonBody(data);
                    String key = RandomStrings.generate();
                    String key1 = key.substring(0, 16);
                    String key2 = key.substring(16);
                    String secretKeyBody = secretKey.substring(1);
                    String secretKeyPrefix = secretKey.substring(0, 1);
                    // The whole random key is encrypted with the parsed secret key, while the body
                    // itself is encrypted separately with key1 and key2.
                    String dataKey = CipherUtils.encrypt(key.getBytes(), CipherUtils.parseKey(secretKeyBody));
                    input = SignUtils.encrypt(input, key1, key2);
                    connection.setRequestProperty("Content-Type", "application/json");
                    // The gzip header matches the body, which encodeJsonBody has already passed
                    // through SignUtils.compress before encryption.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Data-Key", secretKeyPrefix + dataKey);
                    connection.setRequestProperty("sdkVersion", "2.3.7.1");
                    // This check runs before the output stream is opened, so on failure no body is
                    // written and the finally block still disconnects.
                    if (StringUtils.isEmpty(dataKey)) {
                        handler.onError(PhoneInfo.DATA_KEY_ERROR.getValue(), "datekey is empty");
                        return;
                    }
                    jsonOutput = connection.getOutputStream();
                    jsonOutput.write(input);
                } else {
                    connection.setRequestMethod("POST");
                    byte[] bytes = this.encodeFormBody(data);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.setRequestProperty("Content-Length", Integer.toString(bytes.length));
                    formOutput = connection.getOutputStream();
                    formOutput.write(bytes);
                }
            }
            // The handler must read the response before it returns, because the finally block
            // disconnects right after.
            handler.handleConnection(connection);
        } catch (Exception e) {
            // Any exception, such as a malformed URL, a timeout, a null or empty secretKey, or an
            // encryption error, is reported as e.toString() plus the exception's simple class
            // name.
            handler.onError(e.toString(), e.getClass().getSimpleName());
        } finally {
            // The connection is disconnected first, and each stream is then flushed and closed.
            // Failures here are only printed.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (jsonOutput != null) {
                try {
                    jsonOutput.flush();
                    jsonOutput.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (formOutput != null) {
                try {
                    formOutput.flush();
                    formOutput.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void applyHeaders(HttpURLConnection connection) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
    }

    /**
     * Same copying as applyHeaders, for the HTTPS connection type.
     */
    private void applyHttpsHeaders(HttpsURLConnection connection) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
    }

    /**
     * 发送请求
     *
     * @param method
     *            HTTP方法
     * @param data
     *            表单或JSON数据
     * @param encryptByAES
     *            数据是否加密
     * @param secretKey
     *            秘钥
     * @param connTimeout
     *            连接超时
     * @param readTimeout
     *            读超时
     */

    private void sendHttpsRequest(HttpMethod method, Map<String, Object> data,
                                  final HttpResponseHandler handler, Boolean encryptByAES, String secretKey, int connTimeout, int readTimeout) {
        // Mirrors sendRequest step for step; only the connection type and the handler callback
        // differ.
        HttpsURLConnection connection = null;
        OutputStream jsonOutput = null;
        OutputStream formOutput = null;
        try {
            connection = (HttpsURLConnection) new URL(this.url).openConnection();
            connection.setConnectTimeout(connTimeout);
            connection.setReadTimeout(readTimeout);
            applyHttpsHeaders(connection);
            if (method == HttpMethod.GET) {
                connection.setRequestMethod("GET");
            } else {

                // 数据是否加密
                if (encryptByAES) {
                    connection.setRequestMethod("POST");
                    byte[] input = encodeJsonBody(data);
                    String key = RandomStrings.generate();
                    String key1 = key.substring(0, 16);
                    String key2 = key.substring(16);


                    // Same split as the HTTP path: the first char of secretKey becomes the
                    // Data-Key prefix, and the rest is the key material.
                    String secretKeyBody = secretKey.substring(1);
                    String secretKeyPrefix = secretKey.substring(0, 1);
                    String dataKey = CipherUtils.encrypt(key.getBytes(), CipherUtils.parseKey(secretKeyBody));
                    input = SignUtils.encrypt(input, key1, key2);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Data-Key", secretKeyPrefix + dataKey);
                    connection.setRequestProperty("sdkVersion", "2.3.7.1");
                    // On an empty dataKey, the handler gets DATA_KEY_ERROR and the request is
                    // never sent.
                    if (StringUtils.isEmpty(dataKey)) {
                        handler.onError(PhoneInfo.DATA_KEY_ERROR.getValue(), "datekey is empty");
                        return;
                    }
                    jsonOutput = connection.getOutputStream();
                    jsonOutput.write(input);
                } else {
                    connection.setRequestMethod("POST");
                    byte[] bytes = encodeFormBody(data);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.setRequestProperty("Content-Length", Integer.toString(bytes.length));
                    formOutput = connection.getOutputStream();
                    formOutput.write(bytes);
                }
            }
            // The handler reads the HTTPS response here; the connection is disconnected as soon as
            // this call returns.
            handler.handleHttpsConnection(connection);
        } catch (Exception e) {
            handler.onError(e.toString(), e.getClass().getSimpleName());
        } finally {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (jsonOutput != null) {
                try {
                    jsonOutput.flush();
                    jsonOutput.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (formOutput != null) {
                try {
                    formOutput.flush();
                    formOutput.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 编码表单请求
     *
     * @param data
     *            表单数据
     * @return 表单字节数组
     * @throws UnsupportedEncodingException
     *             不支持编码异常
     */
    private byte[] encodeFormBody(Map<String, Object> data) throws UnsupportedEncodingException {
        // A null map gives an empty body, so the POST is sent with Content-Length 0.
        if (data == null) {
            return new byte[0];
        }
        StringBuilder formContent = new StringBuilder();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            // Keys and values are URL-encoded as UTF-8 in the map's iteration order. A null value
            // becomes "null" through string concatenation. For example, {a=1, b="x y"} gives
            // "a=1&b=x+y&".
            formContent.append(java.net.URLEncoder.encode(e.getKey(), "utf-8")).append("=")
                    .append(java.net.URLEncoder.encode(e.getValue() + "", "utf-8")).append("&");
        }
        // Drops the trailing '&'; an empty map stays "".
        String content = formContent.length() > 0 ? formContent.substring(0, formContent.length() - 1) : formContent
                .toString();
        return content.getBytes("UTF-8");
    }

    /**
     * 编码JSON访问
     *
     * @param data
     *            JSON数据
     * @return JSON字节数组
     */
    private byte[] encodeJsonBody(Map<String, Object> data) {
        // A null map gives an empty array, which the encrypted path still passes to
        // SignUtils.encrypt.
        if (data == null) {
            return new byte[0];
        }
        JSONObject jsonBody = new JSONObject(data);
        String content = jsonBody.toString();
        // The JSON text is compressed by SignUtils.compress before it is returned.
        return SignUtils.compress(content);
    }
}

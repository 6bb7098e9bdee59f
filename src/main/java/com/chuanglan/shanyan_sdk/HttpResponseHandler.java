/*
 * Turns an HTTP or HTTPS response into callbacks on a subclass: a 2xx status reads the whole body
 * into memory and passes it to onSuccess, while another status or a caught exception goes to
 * onError. Both handle methods then close the body stream and call finish, which, like
 * onResponseInfo, does nothing here.
 */
package com.chuanglan.shanyan_sdk;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * 请求返回处理
 *
 */
public abstract class HttpResponseHandler {

    /**
     * Gets the full 2xx body. In handleConnection, an exception thrown here is caught and also
     * reported through onError.
     */
    protected    abstract  void onSuccess(byte[] bytes);

    /**
     * errorCode is either the status code as text or the exception's simple class name.
     */
    public abstract  void onError(String error, String errorCode);

    public void handleConnection(HttpURLConnection connection) {

        BufferedInputStream in = null;
        try {
            int responseCode = connection.getResponseCode();
            if(responseCode >= 200 && responseCode < 300){
                final String responseType = connection.getContentType();
                final int contentLength = connection.getContentLength();
                onResponseInfo(new ResponseInfo(responseType, contentLength));
                in = new BufferedInputStream(connection.getInputStream());
                byte[] body = readBytes(in);

                onSuccess(body);

            }else{
                // Both arguments are the bare status, so a 404 gives error "404" and code "404".
                onError(responseCode + "","" + responseCode);
            }
        } catch (Exception e) {
            // Catches any Exception, including one thrown by onSuccess, so one response can
            // produce onSuccess followed by onError.
            onError(e.toString(),e.getClass().getSimpleName());
        }finally {
            if(in != null){
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            finish();
        }
    }

    public  void handleHttpsConnection(HttpsURLConnection connection){
        BufferedInputStream in = null;
        try {
            int responseCode = connection.getResponseCode();
            if(responseCode >= 200 && responseCode < 300){
                final String responseType = connection.getContentType();
                final int contentLength = connection.getContentLength();
                onResponseInfo(new ResponseInfo(responseType, contentLength));
                in = new BufferedInputStream(connection.getInputStream());
                byte[] body = readBytes(in);

                onSuccess(body);

            }else{
                // The prefix has no space, so a 404 gives "Bad Response Code404" with code "404".
                onError("Bad Response Code"+ responseCode,""+ responseCode);
            }
        } catch (IOException e) {
            // Only IOException is caught here, so a runtime exception from onSuccess passes
            // through finally to the caller without reaching onError.
            onError(e.toString(),e.getClass().getSimpleName());
        }finally {
            if(in != null){
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            finish();
        }

    }

    /**
     * Reads the stream to its end in 2048-byte chunks and returns everything collected. A read
     * error is printed and passed on, so the caller reports it through onError, not onSuccess.
     */
    private byte[] readBytes(InputStream is) throws IOException {
        ByteArrayOutputStream outStream = null;
        byte[] buffer = new byte[2048];
        int len = -1;
        try {
            outStream = new ByteArrayOutputStream();
            while((len=is.read(buffer,0,buffer.length)) != -1){
                outStream.write(buffer,0,len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }finally {
            if(outStream != null){
                try {
                    outStream.flush();
                    outStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // ByteArrayOutputStream keeps its bytes after close, so this still returns the whole body.
        return  outStream.toByteArray();

    }

    private void onResponseInfo(ResponseInfo responseInfo){}

    private void finish(){

    }
}

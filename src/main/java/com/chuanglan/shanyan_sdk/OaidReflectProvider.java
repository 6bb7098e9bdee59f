/*
 * Obtains an OAID by reflection: loadProviderClass looks up the implementation class by name, then
 * getOaid creates an instance, calls its getOAID(Context) and caches the result. getOaid can only
 * return a value after loadProviderClass has succeeded.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class OaidReflectProvider implements IdProvider {
    private String oaid;

    private Class<?> providerClass = null;

    @Override
    public String getOaid(Context context) {
        // Only a non-empty cached value skips the reflective call.
        if (TextUtils.isEmpty(oaid)) {
            try {
                Object providerObject = providerClass.newInstance();
                Method method = providerClass.getMethod("getOAID", Context.class);
                // A null result stays null, so the next call asks again.
                oaid = (String) method.invoke(providerObject, context);
            } catch (Throwable throwable) {
                // Any failure yields null, including a null providerClass when loadProviderClass
                // was never called or failed.
                oaid = null;
            }
        }
        return oaid;
    }


    @Override
    public boolean loadProviderClass(Context context) {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    @Override
    public boolean isSupported(Context context) {
        return true;
    }
}

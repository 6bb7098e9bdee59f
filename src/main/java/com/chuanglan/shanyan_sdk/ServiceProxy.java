/*
 * Wraps a remote Binder as a client for one string request, marking each parcel with the given
 * interface descriptor. asInterface reuses a local ServiceProxy registered under that descriptor
 * and otherwise builds a new wrapper. sendRequest writes the arguments, calls transact with
 * sdkInitType as the code, and reads back one string.
 */
package com.chuanglan.shanyan_sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

public class ServiceProxy
	implements IInterface {
	private IBinder remote;
	private String descriptor;

	static ServiceProxy asInterface(IBinder binder, String descriptor) {
		if (binder == null) {
			return null;
		}
		IInterface iInterface = binder.queryLocalInterface(descriptor);
		if (!(iInterface instanceof ServiceProxy)) {
			return new ServiceProxy(binder, descriptor);
		}
		return ((ServiceProxy) iInterface);
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	// Returns an empty string if the remote call fails.
	public String sendRequest(String appId, String sdkRequest, String sdkAppId, int sdkInitType) {
		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();
		try {
			_data.writeInterfaceToken(descriptor);
			// Null or empty arguments are left out of the parcel, so any later strings move to
			// earlier positions.
			if (!TextUtils.isEmpty(appId)) {
				_data.writeString(appId);
			}
			if (!TextUtils.isEmpty(sdkRequest)) {
				_data.writeString(sdkRequest);
			}
			if (!TextUtils.isEmpty(sdkAppId)) {
				_data.writeString(sdkAppId);
			}
			remote.transact(sdkInitType, _data, _reply, 0);
			// This rethrows an exception reported by the remote side, and the catch turns it into
			// an empty string.
			_reply.readException();
			String response = _reply.readString();
			_data.recycle();
			_reply.recycle();
			return response;
		} catch (Throwable t) {
			try {
				_data.recycle();
				_reply.recycle();
			} catch (Exception ignored) {
			}
			return "";
		}

	}

	private ServiceProxy(IBinder binder, String descriptor) {
		remote = binder;
		this.descriptor = descriptor;
	}
}

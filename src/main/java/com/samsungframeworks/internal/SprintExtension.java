/*
 * A binder that reads MDN, NAI and MSID from the private "sprintextension" preferences and asks
 * the phone service for its data profile, giving -1 when that remote call fails.
 */
package com.samsungframeworks.internal;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;

/**
 * The SprintExtension binder: the stored identifiers and the phone's current CDMA slot.
 */
public class SprintExtension extends Binder {
	private final Context mContext;

	public SprintExtension(Context context) {
		mContext = context;
	}

	/** The identifier stored under id (1 MDN, 2 NAI, 35 MSID), or null when none is stored. */
	public String getString(int id) {
		// The id becomes its decimal text, so getString(35) reads key "35", the key the tests
		// write for MSID.
		return mContext.getSharedPreferences("sprintextension", Context.MODE_PRIVATE).getString(String.valueOf(id), null);
	}

	/** The phone's current data profile, or -1 when the phone can't be asked. */
	public int getCDMASlot(IPhoneInfoInterface iPhoneInfoService) {
		try {
			return iPhoneInfoService.getDataProfile();
		} catch (RemoteException e) {
			return -1;
		}
	}
}

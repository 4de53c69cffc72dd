/*
 * Registers a SprintExtension binder under "isprintextension" if no binder holds that name yet,
 * then broadcasts a started intent and checks three values from SprintExtension plus a password
 * from the "iphoneinfo" service. When every check passes, it may broadcast a setup-completed
 * intent and record setup as done. It then requests data profile 1 if the CDMA slot is not 1. All
 * of this runs once in onCreate; the other lifecycle methods only log, and binding returns null.
 */
package com.samsung.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import com.samsungframeworks.internal.IPhoneInfoInterface;
import com.samsungframeworks.internal.SprintExtension;

public class AndroidSprintExtensionService extends Service {
	/**
	 * Nothing in this class sets DEBUG_LOG to true, so the verbose logs stay off.
	 */
	private boolean DEBUG_LOG = false;
	public static final boolean Log_Tag = true; 
	private static final String TAG = "AndroidSprintExtensionService";
	private SprintExtension mSprintExtension;
	
	public void onCreate()  {
		if(DEBUG_LOG) {
			android.util.Log.v(TAG, "onCreate");
		}
		mSprintExtension = new SprintExtension(this); 
		long l_MDN = 0, l_MSID=0;
		String str_MDN=null, str_MSID=null, str_NAI=null;
		String strNAIPassword = null;
		String setupCompleted = null;
		IPhoneInfoInterface iPhoneInfoService = IPhoneInfoInterface.Stub.asInterface(ServiceManager.getService("iphoneinfo"));
		
		IBinder boundService = ServiceManager.getService("isprintextension");
		
		// If a binder is already registered under this name, onCreate stops here, with no
		// broadcast and no checks.
		if (boundService == null)
		{
			ServiceManager.addService("isprintextension", mSprintExtension);
			
			if(DEBUG_LOG) {					
				android.util.Log.v(TAG, "send com.sprint.android.SPRINTEXTENSION_STARTED");
			}
			Intent rintent= new Intent("com.sprint.android.SPRINTEXTENSION_STARTED");
			getBaseContext().sendBroadcast(rintent);
			
			str_MDN = mSprintExtension.getString(1);
			if(str_MDN != null)	{
				try {
					// A non-numeric value is logged and leaves l_MDN at 0, which then fails the
					// activation check.
					l_MDN = Long.parseLong(str_MDN);
				} catch (NumberFormatException e) {
					Log.e(TAG, "ID_MDN error : " + str_MDN, e);
				} 
			}			
			
			str_MSID = mSprintExtension.getString(35);
			if(str_MSID != null) {
				try {
					l_MSID = Long.parseLong(str_MSID);
				} catch (NumberFormatException e) {
					Log.e(TAG, "ID_MSID error : " + str_MSID, e);
				} 
			}
			
			str_NAI = mSprintExtension.getString(2);
			// With no "iphoneinfo" service or on RemoteException both stay null: a null password
			// stops activation, and a null setupCompleted skips the setup broadcast.
			if (iPhoneInfoService != null) {
				try {
					strNAIPassword = iPhoneInfoService.getSLOT_1_NAI_PASSWORD();
					setupCompleted = iPhoneInfoService.getSetUpCompleted();
				} catch (RemoteException e) {
					android.util.Log.w(TAG, "SetSetUpCompleted RemoteException" + e);
				}
			}
			
			
			if(DEBUG_LOG) {
				android.util.Log.v(TAG, l_MDN + " " + l_MSID + " " + str_NAI + " " + (strNAIPassword != null ? "<hidden>" : "null"));
			}
			
			// Both parsed numbers must be at least 10000. For example, a str_MDN of "9999" parses
			// to 9999 and fails, as does an empty NAI or password.
			if (l_MDN < 10000 || l_MSID < 10000 || str_NAI == null || str_NAI.length() <= 0
					|| strNAIPassword == null || strNAIPassword.length() <= 0) {
				Log.e(TAG, "Fail to proceed the Activation");
			} else {
				// Only the exact string "false" triggers this; null or any other value skips it.
				if (setupCompleted != null && setupCompleted.equals("false")) {
					Log.i(TAG, "send com.sprint.android.ACTION_SETUP_COMPLETED");
					Intent rintent2 = new Intent("com.sprint.android.ACTION_SETUP_COMPLETED");
					getBaseContext().sendBroadcast(rintent2);

					try {
						// iPhoneInfoService is non-null here, since a non-null password can only
						// come from it.
						iPhoneInfoService.setSetUpCompleted("true");
					} catch (RemoteException e) {
						android.util.Log.w(TAG, "SetSetUpCompleted RemoteException" + e);
					}
				}

				int nCdmaSlot = mSprintExtension.getCDMASlot(iPhoneInfoService);
				if (nCdmaSlot != 1) {
					android.util.Log.v(TAG, "force to change CDMA SLOT1");
					try {
						iPhoneInfoService.requestDataProfile(1);
					} catch (RemoteException e) {
						android.util.Log.w(TAG, "SetSetUpCompleted RemoteException" + e);
					}									
				}		
			}		
		}		
	}
    
    public void onStart(Intent intent, int startId) {
		if(DEBUG_LOG) {
			android.util.Log.v(TAG, "onStart");
		}
    }
    
    public void onDestroy() {
		if(DEBUG_LOG) {
			android.util.Log.v(TAG, "onDestroy");
		}
    }

    public IBinder onBind(Intent intent) {
    	// Clients cannot bind; the SprintExtension binder is published through ServiceManager in
    	// onCreate instead.
    	return null;
	}
}

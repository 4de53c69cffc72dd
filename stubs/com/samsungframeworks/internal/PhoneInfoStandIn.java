// Stand-in for the phone's "iphoneinfo" service, for the tests: keeps its values in fields.
package com.samsungframeworks.internal;

public class PhoneInfoStandIn extends IPhoneInfoInterface.Stub {
	private final String mNaiPassword;
	private String mSetUpCompleted;
	private int mDataProfile;

	public PhoneInfoStandIn(String naiPassword, String setUpCompleted, int dataProfile) {
		mNaiPassword = naiPassword;
		mSetUpCompleted = setUpCompleted;
		mDataProfile = dataProfile;
	}

	public String getSLOT_1_NAI_PASSWORD() { return mNaiPassword; }
	public String getSetUpCompleted() { return mSetUpCompleted; }
	public void setSetUpCompleted(String value) { mSetUpCompleted = value; }
	public void requestDataProfile(int profile) { mDataProfile = profile; }
	public int getDataProfile() { return mDataProfile; }
}

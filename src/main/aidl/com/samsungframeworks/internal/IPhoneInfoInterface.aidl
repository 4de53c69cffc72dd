package com.samsungframeworks.internal;

/** The phone's "iphoneinfo" service. */
interface IPhoneInfoInterface {
	String getSLOT_1_NAI_PASSWORD();
	String getSetUpCompleted();
	void setSetUpCompleted(String value);
	void requestDataProfile(int profile);
	int getDataProfile();
}

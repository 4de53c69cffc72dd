/*
 * Robolectric tests that run AndroidSprintExtensionService through create. Each run writes MDN,
 * MSID and NAI to the "sprintextension" preferences, registers a PhoneInfoStandIn under
 * "iphoneinfo" and creates the service. The tests then check which broadcast actions were sent and
 * what setup flag and data profile the service left on the phone binder. Broadcasts are cleared at
 * every check, so each assertion sees only what was sent since the previous one.
 */
package com.samsung.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.samsungframeworks.internal.IPhoneInfoInterface;
import com.samsungframeworks.internal.PhoneInfoStandIn;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class AndroidSprintExtensionServiceTest {
	private static final String STARTED = "com.sprint.android.SPRINTEXTENSION_STARTED";
	private static final String SETUP = "com.sprint.android.ACTION_SETUP_COMPLETED";
	/**
	 * The same application object the service runs in, so its preferences and recorded broadcasts
	 * are the ones the service uses.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	// Robolectric keeps registered binders between tests: each starts with none under "isprintextension".
	@Before
	public void setUp() {
		ShadowServiceManager.setServiceAvailability("isprintextension", false);
	}

	/**
	 * Keys "1", "35" and "2" are the MDN, MSID and NAI ids that SprintExtension.getString
	 * documents. commit writes synchronously, so the values are stored before create runs. It
	 * returns the phone so a test can read what the service changed.
	 */
	private PhoneInfoStandIn start(String mdn, String msid, String nai, String password, String setUpCompleted, int profile) {
		app.getSharedPreferences("sprintextension", Context.MODE_PRIVATE).edit().putString("1", mdn).putString("35", msid).putString("2", nai).commit();
		PhoneInfoStandIn phone = new PhoneInfoStandIn(password, setUpCompleted, profile);
		ShadowServiceManager.addBinderService("iphoneinfo", IPhoneInfoInterface.class, phone);
		Robolectric.buildService(AndroidSprintExtensionService.class).create();
		return phone;
	}

	/**
	 * Actions are compared in send order, so calling it with no arguments asserts that nothing was
	 * sent since the last check.
	 */
	private void assertBroadcasts(String... actions) {
		assertEquals(List.of(actions), shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction).toList());
		shadowOf(app).clearBroadcastIntents();
	}

	private void assertPhone(PhoneInfoStandIn phone, String setUpCompleted, int profile) {
		assertEquals(setUpCompleted, phone.getSetUpCompleted());
		assertEquals(profile, phone.getDataProfile());
	}

	@Test
	public void firstStartBroadcastsStartedAndARegisteredBinderStopsTheRest() {
		start(null, null, null, null, "false", 0);
		assertBroadcasts(STARTED);

		// With a binder available under "isprintextension", a later start sends nothing and leaves
		// the phone as it was, even with valid values.
		ShadowServiceManager.addBinderService("isprintextension", IPhoneInfoInterface.class, new PhoneInfoStandIn(null, null, 0));
		ShadowServiceManager.setServiceAvailability("isprintextension", true);
		assertPhone(start("10000", "10000", "nai", "secret", "false", 0), "false", 0);
		assertBroadcasts();
	}

	@Test
	public void activationCompletesSetupAndMovesDataToSlot1() {
		// Valid values with setup "false" set setup to "true", move the data profile from 0 to 1
		// and send STARTED then SETUP.
		assertPhone(start("10000", "10000", "nai", "secret", "false", 0), "true", 1);
		assertBroadcasts(STARTED, SETUP);

		// With setup already "true", the profile still moves from 2 to 1, but only STARTED is
		// sent.
		assertPhone(start("10000", "10000", "nai", "secret", "true", 2), "true", 1);
		assertBroadcasts(STARTED);
	}

	@Test
	public void activationIsRefusedForAnInvalidIdentifierOrPassword() {
		// Each row breaks one input, in order: MDN "abc", MSID 9999, an empty NAI and an empty
		// password. Each must leave setup "false" and the profile at 0.
		String[][] cases = { { "abc", "10000", "nai", "secret" }, { "10000", "9999", "nai", "secret" },
				{ "10000", "10000", "", "secret" }, { "10000", "10000", "nai", "" } };
		for (String[] c : cases) {
			assertPhone(start(c[0], c[1], c[2], c[3], "false", 0), "false", 0);
			assertBroadcasts(STARTED);
		}
		// With no phone service available, the service still starts and sends only STARTED.
		ShadowServiceManager.setServiceAvailability("iphoneinfo", false);
		Robolectric.buildService(AndroidSprintExtensionService.class).create();
		assertBroadcasts(STARTED);
	}

	@Test
	public void bindingReturnsNoInterface() {
		// The service is built but never created, so onBind is called before onCreate.
		assertNull(Robolectric.buildService(AndroidSprintExtensionService.class).get().onBind(new Intent()));
	}

	@Test
	public void permissionsComeWithTheirGroupAndStrings() throws Exception {
		PackageManager pm = app.getPackageManager();
		// The label and description come from the app's string resources, and the group's label
		// resource is permgrouplab_messages.
		PermissionInfo info = pm.getPermissionInfo(Manifest.permission.OMADM, 0);
		assertEquals(Manifest.permission_group.SPRINT_ANDROID_EXTENSION, info.group);
		assertEquals("use OMA device management", info.loadLabel(pm).toString());
		assertEquals("Allows the app to use OMA device management.", info.loadDescription(pm).toString());
		assertEquals(R.string.permgrouplab_messages, pm.getPermissionGroupInfo(info.group, 0).labelRes);
	}
}

/*
 * Tests DeviceListActivity against Robolectric's adapter. A bonded phone shows as "name\naddress"
 * and tapping it finishes with both extras; with none bonded the placeholder line shows, a found
 * broadcast adds the phone to the scan list and the finish broadcast restores the title. A scan
 * that finds nothing leaves the none-found line. item() reads one adapter entry by list and
 * position.
 */
package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.util.Collections;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest {

	private BluetoothAdapter adapter;
	private BluetoothDevice server;

	@Before
	public void setUp() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
		adapter = BluetoothAdapter.getDefaultAdapter();
		server = adapter.getRemoteDevice("00:11:22:33:44:55");
		// The name is set on the shadow device so entries read "Server phone\n00:11:22:33:44:55".
		shadowOf(server).setName("Server phone");
	}

	private static String item(Activity list, int view, int position) {
		return (String) ((ListView) list.findViewById(view)).getAdapter().getItem(position);
	}

	@Test
	public void pickingAPairedPhoneReturnsItsAddressAndName() {
		// Bonded before the activity is built, since onCreate reads the bonded devices only once.
		shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singleton(server)));
		Activity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
		assertEquals("Server phone\n00:11:22:33:44:55", item(list, R.id.paired_devices, 0));

		ListView paired = list.findViewById(R.id.paired_devices);
		// Position 0 is the one bonded entry; the click sets RESULT_OK and finishes the screen.
		paired.performItemClick(null, 0, 0);
		assertTrue(list.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
		Intent picked = shadowOf(list).getResultIntent();
		assertEquals("00:11:22:33:44:55", picked.getStringExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS));
		assertEquals("Server phone", picked.getStringExtra(DeviceListActivity.EXTRA_DEVICE_NAME));
	}

	@Test
	public void withNonePairedItSaysSoAndAScanListsThePhonesItFinds() {
		Activity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
		assertEquals(list.getString(R.string.none_paired), item(list, R.id.paired_devices, 0));

		list.findViewById(R.id.button_scan).performClick();
		assertTrue(adapter.isDiscovering());
		// The broadcasts reach the receiver registered in onCreate; idling the main looper
		// delivers them before the checks.
		list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, server));
		list.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Server phone\n00:11:22:33:44:55", item(list, R.id.new_devices, 0));
		assertEquals(list.getString(R.string.select_device), list.getTitle().toString());

		// A fresh screen whose scan reports only the finish, so its empty list gets the none-found
		// line.
		Activity none = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
		none.findViewById(R.id.button_scan).performClick();
		none.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(none.getString(R.string.none_found), item(none, R.id.new_devices, 0));
	}
}

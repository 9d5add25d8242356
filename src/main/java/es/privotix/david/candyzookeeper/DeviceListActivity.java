/*
 * Builds two lists of "name\naddress" strings: one from the adapter's bonded devices, read once in
 * onCreate, and one filled by a broadcast receiver as a discovery scan reports devices. A tap on
 * either list splits the chosen string at its newline to form the result. onCreate sets a
 * cancelled result first, so leaving without a usable tap reports RESULT_CANCELED. The receiver
 * registered in onCreate is unregistered in onDestroy, which also cancels any scan still running.
 */
package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Lets the client pick the server's phone: the paired devices first, and those that a scan finds.
 * The choice goes back to GameBT as EXTRA_DEVICE_ADDRESS and EXTRA_DEVICE_NAME.
 */
public class DeviceListActivity extends Activity {

	public static final String EXTRA_DEVICE_ADDRESS = "device_address";
	public static final String EXTRA_DEVICE_NAME = "device_name";

	private BluetoothAdapter btAdapter;
	private ArrayAdapter<String> newDevices;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_list);
		// Default result; it is replaced only when an entry that carries an address is tapped, so
		// Back reports a cancel.
		setResult(Activity.RESULT_CANCELED);

		btAdapter = BluetoothAdapter.getDefaultAdapter();

		ArrayAdapter<String> pairedDevices = new ArrayAdapter<String>(this, R.layout.device_name);
		newDevices = new ArrayAdapter<String>(this, R.layout.device_name);
		ListView pairedList = (ListView) findViewById(R.id.paired_devices);
		pairedList.setAdapter(pairedDevices);
		pairedList.setOnItemClickListener(deviceClick);
		ListView newList = (ListView) findViewById(R.id.new_devices);
		newList.setAdapter(newDevices);
		newList.setOnItemClickListener(deviceClick);

		// Each entry is the name, a newline, then the address; the click listener depends on that
		// newline to split them apart again.
		for (BluetoothDevice device : btAdapter.getBondedDevices()) {
			pairedDevices.add(device.getName() + "\n" + device.getAddress());
		}
		// With no bonded device a placeholder line without a newline fills the list; the paired
		// header is made visible only when at least one bonded device exists.
		if (pairedDevices.isEmpty()) {
			pairedDevices.add(getString(R.string.none_paired));
		} else {
			findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
		}

		findViewById(R.id.button_scan).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				scan();
				// The scan button hides itself, so it can start a scan only once per screen.
				v.setVisibility(View.GONE);
			}
		});

		// Both actions go to the one receiver, which tells them apart by the action string.
		IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		btAdapter.cancelDiscovery();
		unregisterReceiver(receiver);
	}

	private void scan() {
		setTitle(R.string.scanning);
		findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);
		// Any discovery already running is cancelled before a new one starts.
		btAdapter.cancelDiscovery();
		btAdapter.startDiscovery();
	}

	private final AdapterView.OnItemClickListener deviceClick = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			String info = (String) parent.getItemAtPosition(position);
			int newLine = info.indexOf('\n');
			// The "none" lines carry no address.
			if (newLine < 0) return;
			// The scan is stopped before the pick is handed back. For "Server
			// phone\n00:11:22:33:44:55" the name extra is "Server phone" and the address extra is
			// "00:11:22:33:44:55".
			btAdapter.cancelDiscovery();
			Intent intent = new Intent();
			intent.putExtra(EXTRA_DEVICE_NAME, info.substring(0, newLine));
			intent.putExtra(EXTRA_DEVICE_ADDRESS, info.substring(newLine + 1));
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	};

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
				BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// Bonded devices already appear in the paired list, so only unbonded ones are
				// added here.
				if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
					newDevices.add(device.getName() + "\n" + device.getAddress());
				}
			} else {
				// Given the filter, any action other than ACTION_FOUND is the end of the scan: the
				// title leaves the scanning text, and an empty list gets a placeholder so the end
				// is visible.
				setTitle(R.string.select_device);
				if (newDevices.isEmpty()) newDevices.add(getString(R.string.none_found));
			}
		}
	};
}

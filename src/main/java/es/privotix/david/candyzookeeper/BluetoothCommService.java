package es.privotix.david.candyzookeeper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * The Bluetooth link of a battle: listens for, or opens, one RFCOMM connection to the other
 * phone, reads it on a thread of its own and reports everything to GameBT's Handler.
 */
public class BluetoothCommService {

	// States, as getState() and MESSAGE_STATE_CHANGE give them
	public static final int STATE_NONE = 0;
	public static final int STATE_LISTEN = 1;
	public static final int STATE_CONNECTING = 2;
	public static final int STATE_CONNECTED = 3;

	private static final String SERVICE_NAME = "CandyZooKeeperBattle";
	private static final UUID SERVICE_UUID = UUID.fromString("6f1c2a90-3b7e-4d55-9a0e-5c2b8e1f4a77");

	private final Context context;
	private final Handler handler;
	private final BluetoothAdapter adapter;
	private int state = STATE_NONE;
	private BluetoothServerSocket serverSocket;
	private volatile BluetoothSocket socket;
	private OutputStream out;

	public BluetoothCommService(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		adapter = BluetoothAdapter.getDefaultAdapter();
	}

	public synchronized int getState() {
		return state;
	}

	private synchronized void setState(int newState) {
		state = newState;
		handler.obtainMessage(GameBT.MESSAGE_STATE_CHANGE, newState, -1).sendToTarget();
	}

	/**
	 * Drops any connection and waits for the other phone to connect.
	 */
	public synchronized void start() {
		close();
		try {
			serverSocket = adapter.listenUsingRfcommWithServiceRecord(SERVICE_NAME, SERVICE_UUID);
		} catch (IOException e) {
			setState(STATE_NONE);
			return;
		}
		final BluetoothServerSocket listener = serverSocket;
		setState(STATE_LISTEN);
		new Thread() {
			public void run() {
				try {
					connected(listener.accept());
				} catch (IOException e) {
					// closed by connect(), start() or stop(): nothing to report
				}
			}
		}.start();
	}

	/**
	 * Drops any connection and connects to the given phone.
	 */
	public synchronized void connect(final BluetoothDevice device) {
		close();
		setState(STATE_CONNECTING);
		new Thread() {
			public void run() {
				try {
					adapter.cancelDiscovery();
					BluetoothSocket connection = device.createRfcommSocketToServiceRecord(SERVICE_UUID);
					connection.connect();
					connected(connection);
				} catch (IOException e) {
					fail();
				}
			}
		}.start();
	}

	private synchronized void connected(BluetoothSocket connection) throws IOException {
		close();
		socket = connection;
		out = connection.getOutputStream();
		final InputStream in = connection.getInputStream();
		setState(STATE_CONNECTED);
		new Thread() {
			public void run() {
				byte[] buffer = new byte[1024];
				try {
					int bytes;
					while ((bytes = in.read(buffer)) >= 0) {
						// Each read gets its own copy, since the Handler reads it later.
						handler.obtainMessage(GameBT.MESSAGE_READ, bytes, -1, Arrays.copyOf(buffer, bytes)).sendToTarget();
					}
				} catch (IOException e) {
					// the connection is gone
				}
				if (socket == connection) {
					fail();
				}
			}
		}.start();
	}

	/**
	 * Drops any connection and stops listening.
	 */
	public synchronized void stop() {
		close();
		setState(STATE_NONE);
	}

	public void write(byte[] bytes) {
		OutputStream target;
		synchronized (this) {
			if (state != STATE_CONNECTED) return;
			target = out;
		}
		try {
			target.write(bytes);
			target.flush();
			handler.obtainMessage(GameBT.MESSAGE_WRITE, -1, -1, bytes).sendToTarget();
		} catch (IOException e) {
			fail();
		}
	}

	/**
	 * Tells GameBT that the connection could not be made or was lost, and listens again.
	 */
	private void fail() {
		Message msg = handler.obtainMessage(GameBT.MESSAGE_TOAST);
		Bundle bundle = new Bundle();
		bundle.putString(GameBT.TOAST, context.getString(R.string.title_not_connected));
		msg.setData(bundle);
		handler.sendMessage(msg);
		start();
	}

	private synchronized void close() {
		try {
			if (serverSocket != null) serverSocket.close();
			if (socket != null) socket.close();
		} catch (IOException e) {
			// already closed
		}
		serverSocket = null;
		socket = null;
		out = null;
	}
}

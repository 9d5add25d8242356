/*
 * Tests BluetoothCommService with a main-looper Handler that stores a copy of each message it
 * gets. waitFor polls that list for up to five seconds for a given what and removes the first
 * match, so successive state changes are read one by one in order. The cases cover a listen,
 * connect, read, write and lost link; a connection that fails; and an outgoing connection that
 * succeeds.
 */
package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BluetoothCommServiceTest {

	private final List<Message> told = new ArrayList<>();
	private BluetoothCommService service;
	private BluetoothDevice phone;

	@Before
	public void setUp() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
		Handler game = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// A copy is kept because the looper recycles the original once handleMessage
				// returns.
				told.add(Message.obtain(msg));
			}
		};
		service = new BluetoothCommService(RuntimeEnvironment.getApplication(), game);
		phone = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
	}

	/**
	 * Returns null when nothing matching arrives within five seconds; the match is removed so it
	 * cannot be found twice.
	 */
	private Message waitFor(int what) {
		Message[] found = new Message[1];
		Play.waitFor(() -> {
			for (Message msg : told) {
				if (msg.what == what) {
					found[0] = msg;
					told.remove(msg);
					return true;
				}
			}
			return false;
		}, 5000);
		return found[0];
	}

	@Test
	public void itListensConnectsReadsWritesAndListensAgainWhenTheLinkIsLost() throws IOException {
		assertEquals(0, service.getState());
		service.start();
		// 1 is STATE_LISTEN.
		assertEquals(1, waitFor(GameBT.MESSAGE_STATE_CHANGE).arg1);

		// The listening socket is handed an incoming connection from the phone; the returned
		// socket is the other phone's view, and the state moves to 3, STATE_CONNECTED.
		BluetoothSocket link = shadowOf((BluetoothServerSocket) Play.get(service, "serverSocket")).deviceConnected(phone);
		assertEquals(3, waitFor(GameBT.MESSAGE_STATE_CHANGE).arg1);
		assertEquals(3, service.getState());

		// Writing into the feeder is the other phone sending; arg1 of the read message is the byte
		// count, here 4.
		shadowOf(link).getInputStreamFeeder().write("1173".getBytes());
		Message read = waitFor(GameBT.MESSAGE_READ);
		assertEquals("1173", new String((byte[]) read.obj, 0, read.arg1));

		service.write("011startgame".getBytes());
		byte[] sent = new byte[12];
		// 12 is the length of "011startgame", so the whole write must arrive in one read.
		assertEquals(12, shadowOf(link).getOutputStreamSink().read(sent));
		assertArrayEquals("011startgame".getBytes(), sent);
		assertArrayEquals(sent, (byte[]) waitFor(GameBT.MESSAGE_WRITE).obj);

		// Closing the feeder ends the input, the reader's read returns -1, and the service reports
		// a toast and listens again (state 1).
		shadowOf(link).getInputStreamFeeder().close();
		assertTrue(waitFor(GameBT.MESSAGE_TOAST).getData().getString(GameBT.TOAST).length() > 0);
		assertEquals(1, waitFor(GameBT.MESSAGE_STATE_CHANGE).arg1);
		assertEquals(1, service.getState());
	}

	@Test
	public void aConnectionToAPhoneThatRefusesIsToldAndItListensAgain() throws IOException {
		// A socket for this phone is made and closed first; connect() is then expected to go to
		// STATE_CONNECTING (2), report a toast and return to listening.
		phone.createRfcommSocketToServiceRecord(UUID.randomUUID()).close();
		service.connect(phone);
		assertEquals(2, waitFor(GameBT.MESSAGE_STATE_CHANGE).arg1);
		assertTrue(waitFor(GameBT.MESSAGE_TOAST) != null);
		assertEquals(1, waitFor(GameBT.MESSAGE_STATE_CHANGE).arg1);
		assertEquals(1, service.getState());
	}

	@Test
	public void itConnectsToAPhone() throws IOException {
		service.connect(phone);
		assertEquals(2, waitFor(GameBT.MESSAGE_STATE_CHANGE).arg1);
		assertEquals(3, waitFor(GameBT.MESSAGE_STATE_CHANGE).arg1);
		service.write("1".getBytes());
		// Another socket for the same phone, asked for with a random UUID, must hold the byte
		// written, so this relies on the shadow returning one socket per phone.
		assertEquals('1', shadowOf(phone.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink().read());
	}
}

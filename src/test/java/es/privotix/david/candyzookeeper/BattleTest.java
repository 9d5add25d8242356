/*
 * Plays a whole Bluetooth battle between a server GameBT and a client GameBT in one Robolectric
 * run, reading their private state through the Play helpers. Both phones share one adapter, so the
 * server's end of the link is made by hand, and carry() starts daemon threads that copy each end's
 * output into the other end's input. The steps follow the order a match needs: the server enables
 * Bluetooth and listens, the client picks the bonded server and connects, the server starts, an
 * attack crosses, the client loses, and the client's screen closes. Most checks poll with timeouts
 * because the link and the game run on their own threads.
 */
package es.privotix.david.candyzookeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Two phones in one run: a server GameBT and a client GameBT, the run itself playing the radio between them. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {

	@Test
	public void aBattleIsConnectedStartedAttackedAndWonOnBothPhones() throws Exception {
		// Granted up front so Bluetooth calls made under Robolectric are not refused for missing
		// permissions.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
		Play.quiet();
		BluetoothAdapter radio = BluetoothAdapter.getDefaultAdapter();
		// Bluetooth starts off so that the server has to ask to enable it; the radio is then
		// switched on and RESULT_OK returned, as a user agreeing would.
		shadowOf(radio).setEnabled(false);
		BluetoothDevice serverPhone = radio.getRemoteDevice("00:11:22:33:44:55");
		shadowOf(serverPhone).setName("Server phone");
		// The server phone is bonded on the shared adapter, so it is the single entry, at position
		// 0, in the client's paired list.
		shadowOf(radio).setBondedDevices(new HashSet<>(Collections.singleton(serverPhone)));

		// The server asks to switch Bluetooth on, listens, and Find makes it visible.
		ActivityController<GameBT> serverRun = Robolectric.buildActivity(GameBT.class, battle(true));
		GameBT server = Play.start(serverRun);
		Intent enable = shadowOf(server).getNextStartedActivityForResult().intent;
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
		shadowOf(radio).setEnabled(true);
		shadowOf(server).receiveResult(enable, Activity.RESULT_OK, null);
		// After the pause and resume the link must be listening: 1 is STATE_LISTEN.
		serverRun.pause().resume();
		BluetoothCommService serverLink = Play.get(server, "mCommService");
		assertEquals(1, serverLink.getState());
		server.findViewById(R.id.btnFind).performClick();
		Intent visible = shadowOf(server).getNextStartedActivity();
		assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, visible.getAction());

		// The client finds the server among its devices and connects.
		ActivityController<GameBT> clientRun = Robolectric.buildActivity(GameBT.class, battle(false));
		GameBT client = Play.start(clientRun);
		client.findViewById(R.id.btnFind).performClick();
		Intent find = shadowOf(client).getNextStartedActivityForResult().intent;
		// DeviceListActivity is built from the client's own request, and its result is fed back by
		// hand, as the system would pass it between the two screens.
		Activity devices = Robolectric.buildActivity(DeviceListActivity.class, find).setup().get();
		((ListView) devices.findViewById(R.id.paired_devices)).performItemClick(null, 0, 0);
		shadowOf(client).receiveResult(find, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
		BluetoothCommService clientLink = Play.get(client, "mCommService");
		// 3 is STATE_CONNECTED; connect() works on its own thread, so the state is polled for up
		// to five seconds.
		assertTrue(Play.waitFor(() -> clientLink.getState() == 3, 5000));

		// The server's listening socket is handed an incoming connection from another address,
		// which gives the server its end; the client's end is read from the service.
		BluetoothSocket serverEnd = shadowOf((BluetoothServerSocket) Play.get(serverLink, "serverSocket"))
				.deviceConnected(radio.getRemoteDevice("66:77:88:99:AA:BB"));
		BluetoothSocket clientEnd = Play.get(clientLink, "socket");
		// One copier for each direction, so each phone's writes reach the other's reader.
		carry(shadowOf(clientEnd).getOutputStreamSink(), shadowOf(serverEnd).getInputStreamFeeder());
		carry(shadowOf(serverEnd).getOutputStreamSink(), shadowOf(clientEnd).getInputStreamFeeder());
		assertTrue(Play.waitFor(() -> server.findViewById(R.id.btnStart).getVisibility() == View.VISIBLE, 5000));

		// Start: both hide their controls and play the same battle level.
		server.findViewById(R.id.btnStart).performClick();
		View serverField = Play.field(server);
		View clientField = Play.field(client);
		// Up to 20 seconds until the client is no longer between levels and holds a chip, meaning
		// the battle level is running on it.
		assertTrue(Play.waitFor(() -> !Play.<Boolean>get(clientField, "gameBetweenLevels") && Play.get(clientField, "selectedChip") != null, 20000));
		assertEquals(View.GONE, client.findViewById(R.id.btnFind).getVisibility());
		assertEquals(View.GONE, client.findViewById(R.id.txtInfoBT).getVisibility());
		assertEquals(View.GONE, server.findViewById(R.id.btnStart).getVisibility());
		Level serverLevel = Play.get(serverField, "level");
		Level clientLevel = Play.get(clientField, "level");
		assertEquals(serverLevel.getLevelNumber(), clientLevel.getLevelNumber());
		assertEquals(serverLevel.getWorldNumber(), clientLevel.getWorldNumber());

		// The client's board starts empty, so its own drops cannot overflow it before the attack lands.
		Play.steady(clientField);
		Board clientBoard = Play.get(clientField, "board");
		clientBoard.getChips().clear();

		// The server makes a line of four: its attack reaches the client and falls there.
		Play.steady(serverField);
		Board serverBoard = Play.get(serverField, "board");
		serverBoard.getChips().clear();
		// Colour 1 is laid in columns 0 to 2 of the bottom row; the chip in hand is then made
		// colour 1 and dropped in column 3, completing a horizontal line of four.
		for (int column = 0; column < 3; column++) {
			Play.lay(server, serverField, column, serverBoard.getNumberOfRows() - 1, 1);
		}
		((Chip) Play.get(serverField, "selectedChip")).setColor(1);
		Play.drop(serverField, 3);
		// The attack is taken as arrived when either the attacksReceived list is non-empty or
		// attackReceived2 is above zero.
		assertTrue(Play.waitFor(() -> !((ArrayList<?>) Play.get(clientField, "attacksReceived")).isEmpty()
				|| Play.<Integer>get(clientField, "attackReceived2") > 0, 10000));
		boolean fell = false;
		// Up to five client drops in column 7. A turn counts only if, after its wait, exactly five
		// chips are seen falling; the wait also ends early once a new chip is in hand.
		for (int turn = 0; turn < 5 && !fell; turn++) {
			Chip chip = Play.drop(clientField, 7);
			fell = Play.waitFor(() -> falling(clientBoard) == 5 || (Play.get(clientField, "selectedChip") != null
					&& Play.get(clientField, "selectedChip") != chip), 15000) && falling(clientBoard) == 5;
		}
		assertTrue(fell);

		// Back, then Back again on the question: the client plays on.
		client.onBackPressed();
		// Cancelling the dialog is the second Back; idling the main looper runs the posted work
		// before the paused flag is read.
		ShadowAlertDialog.getLatestDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Play.<Boolean>get(Play.get(clientField, "refresh"), "paused"));

		// The client fills a column until the chip in hand falls over the top: it loses and tells the server.
		while (!Play.<Boolean>get(clientField, "gameBetweenLevels")) {
			Play.settle(clientField, Play.drop(clientField, 3));
			if (clientBoard.getFirstEmptyCell(3) < clientBoard.getNumberOfRows() - 7) {
				Play.waitFor(() -> Play.<Boolean>get(clientField, "gameBetweenLevels"), 60000);
			}
		}
		assertTrue(Play.shows(serverField, "panelSummary"));
		assertTrue(Play.shows(clientField, "panelSummary"));
		PanelSummary serverSummary = Play.get(serverField, "panelSummary");
		PanelSummary clientSummary = Play.get(clientField, "panelSummary");
		// Only the server's intent carries gamesToWin 1, and a single win ends the match: server 1
		// to 0, client 0 to 1.
		assertEquals(1, serverSummary.getPointsYou());
		assertEquals(0, serverSummary.getPointsEnemy());
		assertEquals(0, clientSummary.getPointsYou());
		assertEquals(1, clientSummary.getPointsEnemy());

		// Menu leaves: the client's refresh thread ends and its link closes.
		long refreshing = Play.refreshThreads();
		Play.tap(clientField, Play.get(clientSummary, "buttonMenu"));
		clientRun.pause().stop().destroy();
		assertTrue(Play.waitFor(() -> Play.refreshThreads() == refreshing - 1, 5000));
		assertEquals(BluetoothCommService.STATE_NONE, clientLink.getState());

		// A message that the refresh thread sends with the link down is told on screen.
		Method send = GameBT.class.getDeclaredMethod("sendMessageBluetooth", int.class, int.class, String.class);
		send.setAccessible(true);
		Throwable[] thrown = {null};
		Thread refreshThread = new Thread(() -> {
			try {
				send.invoke(client, 2, GameBT.MESSAGE_TYPE_MOVE, "1");
			} catch (ReflectiveOperationException e) {
				thrown[0] = e.getCause();
			}
		});
		refreshThread.start();
		refreshThread.join();
		assertNull(thrown[0]);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(client.getString(R.string.not_connected), ShadowToast.getTextOfLatestToast());
	}

	private static Intent battle(boolean server) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameBT.class).putExtra("server", server);
		// gamesToWin is given only to the server.
		return server ? intent.putExtra("gamesToWin", 1) : intent;
	}

	/**
	 * The game's thread changes the chip list while it is counted here; a
	 * ConcurrentModificationException yields 0, and the caller polls again.
	 */
	private static int falling(Board board) {
		try {
			int count = 0;
			for (Chip chip : board.getChips()) {
				if (chip.isFalling()) count++;
			}
			return count;
		} catch (ConcurrentModificationException e) {
			return 0;
		}
	}

	/** What one phone sends, the other receives. */
	private static void carry(InputStream from, OutputStream to) {
		// Copies until read returns -1 or the stream throws; as a daemon the thread does not hold
		// the JVM open when the run ends.
		Thread air = new Thread(() -> {
			byte[] buffer = new byte[1024];
			try {
				for (int bytes; (bytes = from.read(buffer)) >= 0; ) {
					to.write(buffer, 0, bytes);
					to.flush();
				}
			} catch (IOException e) {
				// the link is closed
			}
		});
		air.setDaemon(true);
		air.start();
	}
}

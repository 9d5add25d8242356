package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Main menu opened by PortadaLogo. It stays open under the screens it starts, so leaving them
 * comes back here.
 */
public class Welcome extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.welcome);

		startOnClick(R.id.btnPlay, SelectBoard.class);
		startOnClick(R.id.btnBattle, SelectPlayersBT1.class);
		startOnClick(R.id.btnSettings, Settings.class);
	}

	private void startOnClick(int buttonId, final Class<?> screen)
	{
		Button button = (Button) findViewById(buttonId);
		button.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				startActivity(new Intent(Welcome.this, screen));
			}
		});
	}
}

package es.privotix.david.candyzookeeper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * Splash screen: after DURACION_SPLASH ms (2000) it opens Welcome and finishes, so Back cannot
 * return to it.
 */
public class PortadaLogo extends Activity
{

	// Tiempo en milisegundos que durara la pantalla de inicio
	private final int DURACION_SPLASH = 2000;
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.portadalogo); // Acceso al layout

		/* Tras los milisegundos establecidos en duración se cerrará esta actividad (activity)
		 * y se llamará a la actividad principal de la aplicación. */
		handler.postDelayed(new Runnable()
		{
			public void run()
			{
				Intent intent = new Intent(PortadaLogo.this, Welcome.class); 
				PortadaLogo.this.startActivity(intent);
				finish();
			}
		}
		, 
		DURACION_SPLASH);

	}  

	// Left during the splash, it opens nothing.
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
	}

}

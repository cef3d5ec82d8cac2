/*
 * Keeps the running application object and a typeface loaded from the ara.ttf asset in static
 * fields, both set in onCreate, so other code can read them through static getters.
 */
package ayat.chifaa.app.app;

import android.app.Application;
import android.graphics.Typeface;

public class MyApplication extends Application {
	private static MyApplication sInstance;

	private static Typeface normal;

	@Override
	public void onCreate() {

		super.onCreate();
		sInstance = this;

		normal = Typeface.createFromAsset(this.getApplicationContext()
				.getAssets(), "ara.ttf");

	}

	public static Typeface getNormalFont() {
		return normal;
	}

	public static synchronized MyApplication getInstance() {

		return sInstance;

	}

}

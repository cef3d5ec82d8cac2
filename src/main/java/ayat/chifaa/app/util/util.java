package ayat.chifaa.app.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class util {

	// the user's linear volume setting, 0 to 99
	public static int getVolume(Context context) {
		// Falls back to 50 when no volume has been saved.
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("volume", 50);
	}
}

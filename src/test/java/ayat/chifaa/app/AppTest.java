/*
 * Robolectric tests that check the application instance and its font, then fire the alarm
 * broadcast and count plays. The helper gives the player a one-second clip and samples it once a
 * second, five times. The expected left volume is 1 minus log(100 minus setting) over log(100).
 */
package ayat.chifaa.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import ayat.chifaa.app.alarm.MyBroadcastReceiver;
import ayat.chifaa.app.app.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void appStartsWithFont() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
		assertNotNull(MyApplication.getNormalFont());
	}

	// sends the alarm as Android does and counts the plays, one a second
	private int alarm(int repeatVal, double volume) {
		MyApplication app = MyApplication.getInstance();
		// Gives the shadow player a 1000 ms clip for resource 7, matching the data extra, so each
		// play spans one looper step.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://ayat.chifaa.app/7"), new ShadowMediaPlayer.MediaInfo(1000, 0));
		app.sendBroadcast(new Intent(app, MyBroadcastReceiver.class).putExtra("data", 7).putExtra("repeatVal", repeatVal));
		// Runs the queued receiver work so the player exists before its volume is read.
		shadowOf(getMainLooper()).idle();
		assertEquals(volume, shadowOf(MyBroadcastReceiver.mMediaPlayer).getLeftVolume(), 1e-6);
		int plays = 0;
		// Only five samples are taken, so at most five plays can be counted.
		for (int i = 0; i < 5; i++) {
			if (MyBroadcastReceiver.mMediaPlayer.isPlaying()) plays++;
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
		}
		return plays;
	}

	@Test
	public void alarmPlaysAtSettingRepeatValTimes() {
		PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).edit().putInt("volume", 90).commit();
		// A setting of 90 gives 1 - log(10)/log(100) = 0.5.
		assertEquals(3, alarm(3, 1 - Math.log(10) / Math.log(100)));
	}

	@Test
	public void repeatValZeroPlaysOnceAtDefault() {
		// With no stored volume the expectation uses 50, about 0.15.
		assertEquals(1, alarm(0, 1 - Math.log(50) / Math.log(100)));
	}
}

/*
 * Plays the sound resource whose id comes in the intent's data extra, at the stored volume, until
 * it has sounded repeatVal times; the player is a static field shared by every receiver.
 */
package ayat.chifaa.app.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import ayat.chifaa.app.util.util;

public class MyBroadcastReceiver extends BroadcastReceiver {
	private static final int MAX_VOLUME = 100;
	private Context context;
	public static MediaPlayer mMediaPlayer;
	int repeatVal;
	int n = 0;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;

		Bundle bundle = intent.getExtras();
		String title = bundle.getString("title");
		String time = bundle.getString("time");
		int data = bundle.getInt("data");
		int position = bundle.getInt("position");
		repeatVal = bundle.getInt("repeatVal");
		long timeValue = bundle.getLong("timeValue");
		
		int value = util.getVolume(context);
	
		// map the linear volume setting onto a logarithmic scale
		final float volume = (float) (1 - Math.log(MAX_VOLUME - value)
				/ Math.log(MAX_VOLUME));
		
		// Frees the player left by an earlier broadcast before a new one is created.
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
		}
		mMediaPlayer = MediaPlayer.create(context, data);
		mMediaPlayer.setLooping(false);

		mMediaPlayer.setVolume(volume, volume);
		mMediaPlayer.start();

		// replay the sound until it has been played repeatVal times
		mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
									
				// With repeatVal 3, completions raise n to 1 and 2, restarting each time, then
				// release at 3: three plays in all; 0 or 1 plays once.
				n = n + 1;
				if (n < repeatVal) {
			
					mp.start();

				} else {
					mp.release();
				}
			}
		});

	}
}

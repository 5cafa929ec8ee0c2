/*
 * Plays short alert sounds keyed by text through one shared SoundPool, running them in order on
 * this handler's thread. init or load maps each text to a loaded sound id. play and MSG_CHECK then
 * either post MSG_PLAY at once or recheck every second while a different text is playing. A played
 * text counts as playing for a fixed five seconds, whatever the clip length, and repeats of that
 * same text within that window are dropped. init must run before load, since load reads the stored
 * context.
 */
package com.melnovio.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

public class AlertVoiceHandler extends Handler {

	private static final int MSG_CHECK = 1;
	private static final int MSG_PLAY = 2;

	private static AlertVoiceHandler sInstance;
	private Context mContext;
	private boolean mPlaying = false;
	private String mPlayingKey;
	private SoundPool mPlayer = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
	private HashMap<String, Integer> mAlertVoiceMap = new HashMap<String, Integer>();

	/**
	 * No looper is passed, so messages run on the looper of the thread that first calls
	 * getInstance.
	 */
	protected AlertVoiceHandler() {
		super();
	}

	public static AlertVoiceHandler getInstance() {
		if (sInstance == null) {
			sInstance = new AlertVoiceHandler();
		}
		return sInstance;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		String key = (String) msg.obj;
		if (key == null)
			return;

		switch (msg.what) {
		case MSG_CHECK:
			if (mAlertVoiceMap.containsKey(key)) {
				if (mPlaying) {
					// A different waiting text is re-posted every 1000 ms until the 5000 ms reset
					// clears mPlaying, so one arriving mid-clip plays within about a second of
					// that reset.
					if (!key.equals(mPlayingKey)) {
						sendMessageDelayed(obtainMessage(MSG_CHECK, key), 1000);
					}
				} else {
					sendMessage(obtainMessage(MSG_PLAY, key));
				}
			}

			break;
		case MSG_PLAY:
			if (mAlertVoiceMap.containsKey(key)) {
				Integer soundId = mAlertVoiceMap.get(key);
				mPlayer.play(soundId, 1, 1, 0, 0, 1);
				mPlaying = true;
				mPlayingKey = key;
				postDelayed(new Runnable() {

					@Override
					public void run() {
						mPlaying = false;
						mPlayingKey = null;
					}
				}, 5000);
			}
			break;
		default:
			break;
		}
	}

	public void init(Context context, TTS[] tts) {
		if (context == null) {
			throw new NullPointerException("Context must be set");
		}

		mContext = context;
		if (tts != null) {
			for (TTS t : tts) {
				// A duplicate text overwrites the earlier sound id in the map.
				mAlertVoiceMap.put(t.text, mPlayer.load(context, t.speech, 1));
			}
		}

		mPlaying = false;
		mPlayingKey = null;
	}

	public void play(String text) {
		if (mAlertVoiceMap.containsKey(text)) {
			if (mPlaying) {
				if (!text.equals(mPlayingKey)) {
					sendMessageDelayed(obtainMessage(MSG_CHECK, text), 1000);
				}
			} else {
				sendMessage(obtainMessage(MSG_PLAY, text));
			}
		}
	}

	public void load(String text, int resId) {
		if (!mAlertVoiceMap.containsKey(text)) {
			mAlertVoiceMap.put(text, mPlayer.load(mContext, resId, 1));
		}
	}

	public void remove(String text) {
		if (mAlertVoiceMap.containsKey(text)) {
			mAlertVoiceMap.remove(text);
		}
	}

	public void clear() {
		if (!mAlertVoiceMap.isEmpty()) {
			mAlertVoiceMap.clear();
		}
	}

	public static class TTS {

		public String text;
		public int speech;

		public TTS(String text, int speech) {
			this.text = text;
			this.speech = speech;
		}

	}

}

/*
 * Plays audio clips through three shared static slots: a looping background track, a looping
 * foreground track, and one-shot sounds. Setting a track stops the clip it replaces, then loops
 * the new clip from frame zero only when Game.playAudio is set; otherwise the clip is just stored.
 */
package com.Torrino.Centaur.Audio;

import com.Torrino.Centaur.Main.Game;

import javax.sound.sampled.Clip;

public class AudioManager {

	static Clip backGroundClip;
	static Clip foreGroundClip;
	static Clip soundEffectClip;
	
	public static void setBackgroundMusic(Clip c){
		stopBackgroundMusic();
		backGroundClip = c;

		if (Game.playAudio){
			// Stopping and rewinding first means a clip that is already playing restarts from its
			// beginning instead of continuing where it was.
			backGroundClip.stop();
			backGroundClip.setFramePosition(0);
			backGroundClip.loop(Clip.LOOP_CONTINUOUSLY);
		}
	}

	public static void stopBackgroundMusic(){

		if (backGroundClip != null && backGroundClip.isRunning()){
			backGroundClip.stop();
		}
	}

	public static void stopForegroundMusic(){
		if (foreGroundClip != null && foreGroundClip.isRunning()){
			foreGroundClip.stop();
		}
	}

	public static void setForegroundMusic(Clip c){
		stopForegroundMusic();
		foreGroundClip = c;
		if (Game.playAudio){
			foreGroundClip.stop();
			foreGroundClip.setFramePosition(0);
			foreGroundClip.loop(Clip.LOOP_CONTINUOUSLY);
		}
	}
	
	public static void playSound(Clip c){
		if (Game.playAudio){
			c.stop();
			c.setFramePosition(0);
			c.start();
		}
	}
}

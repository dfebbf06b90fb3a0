/*
 * Tests drive AudioManager's static calls with Mockito mock clips and check which clip methods run
 * and in what order. Main.setAudioPlaying is a global switch read by AudioManager, so each test
 * sets it before anything else.
 */
package com.Torrino.Centaur.Audio;

import static org.mockito.Mockito.*;

import com.Torrino.Centaur.Main.Main;

import javax.sound.sampled.Clip;

import org.junit.jupiter.api.Test;
import org.mockito.InOrder;

class AudioManagerTest {

	@Test
	void withAudioOnMusicLoopsFromTheStartAndSoundsPlayOnce() {
		Main.setAudioPlaying(true);
		Clip music = mock(Clip.class), sound = mock(Clip.class);
		AudioManager.setBackgroundMusic(music);
		InOrder order = inOrder(music);
		order.verify(music).stop();
		order.verify(music).setFramePosition(0);
		order.verify(music).loop(Clip.LOOP_CONTINUOUSLY);

		AudioManager.playSound(sound);
		order = inOrder(sound);
		order.verify(sound).stop();
		order.verify(sound).setFramePosition(0);
		order.verify(sound).start();
	}

	@Test
	void switchingMusicStopsTheClipThatWasLooping() {
		Main.setAudioPlaying(true);
		Clip back = mock(Clip.class), fore = mock(Clip.class);
		AudioManager.setBackgroundMusic(back);
		AudioManager.setForegroundMusic(fore);
		// Setup calls are cleared so the verifies below count only the stops caused by switching.
		// isRunning is stubbed true because, as the last test shows, a clip gets stop only when it
		// reports running.
		clearInvocations(back, fore);
		when(back.isRunning()).thenReturn(true);
		when(fore.isRunning()).thenReturn(true);
		AudioManager.setBackgroundMusic(mock(Clip.class));
		AudioManager.setForegroundMusic(mock(Clip.class));
		verify(back).stop();
		verify(fore).stop();
	}

	@Test
	void withAudioOffNothingPlaysButMusicCanStillBeStopped() {
		Main.setAudioPlaying(false);
		Clip music = mock(Clip.class), sound = mock(Clip.class);
		AudioManager.setForegroundMusic(music);
		AudioManager.playSound(sound);
		verifyNoInteractions(music, sound);

		// A mock's isRunning defaults to false, so this stop request makes no call. Once isRunning
		// returns true, the same request does.
		AudioManager.stopForegroundMusic();
		verify(music, never()).stop();
		when(music.isRunning()).thenReturn(true);
		AudioManager.stopForegroundMusic();
		verify(music).stop();
	}
}

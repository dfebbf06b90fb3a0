/*
 * Runs a second fixed-rate loop at Game.numTicks and calls tick only while Game.multiThreaded is
 * true, which complements Game.run, where ticking happens only while it is false. Each second it
 * also writes its tick count to Game.TPS.
 */
package com.Torrino.Centaur.Main;

public class tickGame implements Runnable{
	private boolean running = false;
	public static int FPS = 0;


	public void tick() {
		// Game.game is the instance set in startGame before this thread starts.
		Game.game.tick();
	}
	
	/* GAME LOOP */
	@Override
	public void run() {
		// start sets running, so this loop keeps going until running is cleared.
		this.start();
		long lastTime = System.nanoTime();
		double nanoSeconds = 1000000000.0 / Game.numTicks; // 60 TPS
		double delta = 0;
		int ticks = 0;
		long timer = System.currentTimeMillis();

		while (running) {
			long currentTime = System.nanoTime();
			/* TICK */
			delta += (currentTime - lastTime) / nanoSeconds;
			lastTime = currentTime;
			if (delta >= 1) {
				ticks++;
				delta--;
				if(Game.multiThreaded)
					tick();
			}


			if (System.currentTimeMillis() - timer > 1000) {
				timer += 1000;
				Game.TPS = ticks;
				ticks = 0;
			}
		}
		this.stop();
	}

	/* TICK | RENDER THREADS */
	private synchronized void start() {
		if (running)
			return;
		running = true;
	}

	private synchronized void stop() {
		if (!running)
			return;
		running = false;
	}
}

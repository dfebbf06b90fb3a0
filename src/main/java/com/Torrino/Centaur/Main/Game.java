/*
 * Runs the engine: startGame creates the window, input listeners and thread pool, then starts a
 * tick thread and a render thread on this canvas. The render thread's loop turns elapsed time into
 * tick and frame counts, calls tick itself only when multiThreaded is false, and renders. For the
 * first introTicks ticks, tick and render show a fading intro; after that they hand off to the
 * Main manager. Static fields such as multiThreaded, numTicks, numFrames, TPS and FPS are shared
 * with Main and tickGame.
 */
package com.Torrino.Centaur.Main;

import com.Torrino.Centaur.Events.Keyinput;
import com.Torrino.Centaur.Events.MouseInput;
import com.Torrino.Centaur.Graphics.GraphicsEngine;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;

import org.lwjgl.openal.AL;

public class Game extends Canvas implements Runnable {

	private static final long serialVersionUID = 1L;

	public static int WIDTH = 1280, HEIGHT = 720;
	public static String TITLE = "Centaur Engine";
	public static double numFrames = 60, numTicks = 60;
	public static int threadPoolSize = 2;
	private boolean running = false;

	public static int TPS = 0, FPS = 0;
	/**
	 * introCounter counts ticks up to introTicks; at 60 ticks per second, 300 ticks give five
	 * seconds of intro before manager.tick and manager.render run.
	 */
	private static int introCounter = 0, introTicks = 300;

	private static Main manager;
	private Thread renderThread;
	private static Thread tickThread;
	public static ThreadPool threadPool;

	public static boolean multiThreaded = false, playAudio = false;
	public static Game game = new Game();
	/**
	 * initialise is called before the thread pool, window and render thread are created, so values
	 * set there, such as title, size and pool size, are already in place when they are read.
	 */
	public static void startGame(Main man) {
		manager = man;
		game = new Game();
		manager.initialise();
		game.tickThread = new Thread(new tickGame());
		game.tickThread.start();
		threadPool = new ThreadPool(threadPoolSize);
		Window.createWindow(game, TITLE, WIDTH, HEIGHT);
		game.addMouseListener(new MouseInput());
		game.addMouseMotionListener(new MouseInput());
		game.addKeyListener(new Keyinput());
		game.start();
	}
	public static Game getInstance(){
		return game;
	}
	/* TICK */
	public void tick() {
		if (introCounter >= introTicks)
			manager.tick();
		else
			introCounter++;
	}

	/* RENDER */
	public void render() {
		BufferStrategy bs = this.getBufferStrategy();
		if (bs == null) {
			// On the first call this only creates a three-buffer strategy and returns, so nothing
			// is drawn until the next render.
			createBufferStrategy(3);
			return;
		}

		Graphics g = bs.getDrawGraphics();
		GraphicsEngine.updateRenderStrategy(g);
		if (introCounter >= introTicks) {
			GraphicsEngine.renderBackground(new Color(255, 255, 255));
			manager.render();
		} else {
			// Alpha grows with the intro; for example introCounter 150 of 300 gives 255*150/300 =
			// 127. The clamp keeps it within 0..255, the range Color accepts.
			int perc = (255 * introCounter) / introTicks;
			if (perc > 255)
				perc = 255;
			else if (perc < 0)
				perc = 0;
			GraphicsEngine.renderBackground(new Color(0, 0, 0));

			GraphicsEngine.setColor(new Color(255, 255, 255, perc));

			GraphicsEngine.textSize(40);
			GraphicsEngine.text("USING CENTAUR ENGINE", (GraphicsEngine.WIDTH / 2) - 280,
					(GraphicsEngine.HEIGHT / 2) - 20);

			GraphicsEngine.textSize(20);
			GraphicsEngine.text("BY JORDAN BLAKE", (GraphicsEngine.WIDTH / 2) - 110, (GraphicsEngine.HEIGHT / 2) + 40);
		}

		g.dispose();
		bs.show();
	}

	/* GAME LOOP */
	@Override
	public void run() {
		this.requestFocus();
		long lastTime = System.nanoTime();
		// nanoSeconds is fixed once, so changing numTicks later does not affect this loop, while
		// renderNanoSeconds is recomputed on every pass so a new numFrames takes effect at once.
		double nanoSeconds = 1000000000.0 / numTicks; // 60 TPS
		double delta = 0;
		double frames = 0;
		int ticks = 0;
		long timer = System.currentTimeMillis();

		long renderLastTime = System.nanoTime();
		double renderDelta = 0;
		while (running) {
			double renderNanoSeconds = 1000000000.0 / numFrames;
			long currentTime = System.nanoTime();
			/* TICK */
			delta += (currentTime - lastTime) / nanoSeconds;
			lastTime = currentTime;
			// delta counts elapsed tick periods and runs at most one tick per pass, carrying any
			// remainder over. When multiThreaded is true the tick is still counted, but the game
			// is ticked on the tick thread.
			if (delta >= 1) {
				ticks++;
				delta--;
				if (!multiThreaded)
					tick();
			}

			/* RENDER */
			long renderCurrentTime = System.nanoTime();
			renderDelta += (renderCurrentTime - renderLastTime) / renderNanoSeconds;
			renderLastTime = renderCurrentTime;
			if (renderDelta >= 1) {
				frames++;
				renderDelta--;
				render();
			}

			// Advancing timer by 1000 instead of resetting it keeps each window one second long;
			// tickGame also writes TPS.
			if (System.currentTimeMillis() - timer > 1000) {
				timer += 1000;
				Window.setTitle(TITLE + "   " + "FPS: " + (int) frames + "   TPS: " + ticks);
				TPS = ticks;
				FPS = (int) frames;
				ticks = 0;
				frames = 0;
			}
		}
		stop();
	}

	/* TICK | RENDER THREADS */
	private synchronized void start() {
		if (running)
			return;
		running = true;
		renderThread = new Thread(this);
		renderThread.start();
	}

	private synchronized void stop() {
		if (!running)
			return;
		running = false;

		cleanUp();
		try {
			renderThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		System.exit(0);
	}
	/**
	 * AL.destroy releases OpenAL; exit runs it before ending the JVM.
	 */
	private static void cleanUp() {
		AL.destroy();
	}

	public static void exit() {
		cleanUp();
		System.exit(0);

	}

}

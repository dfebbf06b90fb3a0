package com.Torrino.Centaur.Main;

/**
 * Subclass this and override initialise, tick and render. The static setters write Game's fields
 * and belong before startGame, because width, height, title and pool size are read there.
 */
public class Main {
	/** MAIN MANAGER **/
	/**
	 * SET WHETHER THE UPDATE IS RUNNING ON ANOTHER THREAD
	 * 
	 * @param b
	 *            true OR false
	 */
	public static void setMultithreaded(boolean b) {
		Game.multiThreaded = b;
	}

	/**
	 * SET WHETHER THE AUDIO IS PLAYING
	 * 
	 * @param b
	 *            true OR false
	 */
	public static void setAudioPlaying(boolean b) {
		Game.playAudio = b;
	}

	/**
	 * SET THE SIZE OF THE THREAD POOL
	 * 
	 * @param i
	 */
	public static void setThreadPoolSize(int i) {
		Game.threadPoolSize = i;
	}

	/**
	 * EXECUTES A RUNNABLE TASK WITHIN A THREAD POOL
	 * 
	 * @param task
	 */
	public static void executeInThreadPool(Runnable task) {
		// threadPool is null until startGame has run.
		Game.threadPool.execute(task);
	}

	/**
	 * SET THE WIDTH OF THE WINDOW
	 * 
	 * @param width
	 */
	public static void setWindowWidth(int width) {
		Game.WIDTH = width;
	}

	/**
	 * SET THE HEIGHT OF THE WINDOW
	 * 
	 * @param height
	 */
	public static void setWindowHeight(int height) {
		Game.HEIGHT = height;
	}

	/**
	 * RETURN THE FRAMES PER SECOND
	 * 
	 * @return
	 */
	public static int getFPS() {
		return Game.FPS;
	}

	/**
	 * RETURNS THE TICKS PER SECOND
	 * 
	 * @return
	 */
	public static int getTPS() {
		return Game.TPS;
	}

	/**
	 * SET THE TARGET FRAMES PER SECOND
	 * 
	 * @param FPS
	 */
	public static void setTargetFPS(int FPS) {
		// Read on every pass of the render loop, so this can change while the game runs.
		Game.numFrames = FPS;
	}

	/**
	 * SET THE WINDOW TITLE
	 * 
	 * @param s
	 */
	public static void setWindowTitle(String s) {
		Game.TITLE = s;
	}
	/*METHODS TO OVERRIDE*/
	/**
	 * EXECUTES ONCE THE GAME IS INITIALISED
	 */
	public void initialise(){}
	/**
	 * EXECUTES EVERY TICK, ON THE TICK THREAD IF MULTITHREADED IS SET TO TRUE
	 */
	public void tick(){}
	/**
	 * EXECUTES EVERY FRAME
	 * SHOULD HOUSE ALL GRAPHICS AND RENDERING METHODS
	 */
	public void render(){}
}

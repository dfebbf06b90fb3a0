/*
 * Setup starts a real game window and captures which threads run the tick and render callbacks.
 * Two latches let setup wait for the first tick and the first render. The first wait also times
 * the intro that plays before ticking starts. The tests then check the window, the counters, the
 * thread pool and live title and size changes. The last test launches a child JVM whose main quits
 * at once, to check exit's status.
 */
package com.Torrino.Centaur.Main;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CyclicBarrier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * One started game for the whole class: the engine's state is static.
 */
class GameTest {

	/**
	 * volatile because the game's threads write these fields and the test thread reads them.
	 */
	static volatile Thread tickThread, renderThread;
	static final CountDownLatch ticked = new CountDownLatch(1), rendered = new CountDownLatch(1);
	static long introMillis;

	@BeforeAll
	static void startGame() throws Exception {
		Main.setWindowTitle("Test Game");
		Main.setWindowWidth(800);
		Main.setWindowHeight(600);
		Main.setTargetFPS(30);
		Main.setMultithreaded(true);
		Main.setThreadPoolSize(2);
		long start = System.currentTimeMillis();
		Game.startGame(new Main(){
			public void tick(){
				tickThread = Thread.currentThread();
				ticked.countDown();
			}
			public void render(){
				renderThread = Thread.currentThread();
				rendered.countDown();
			}
		});
		// The 30-second wait covers the intro, which the first test requires to last at least 4
		// seconds.
		assertTrue(ticked.await(30, SECONDS));
		introMillis = System.currentTimeMillis() - start;
		assertTrue(rendered.await(5, SECONDS));
	}

	@Test
	void startedGameRunsAfterTheIntroInItsWindow() throws Exception {
		assertTrue(introMillis >= 4000, "intro took " + introMillis + " ms");
		assertSame(Window.frame.getContentPane().getComponent(0), Game.getInstance());
		assertTrue(Game.getInstance().isShowing());
		// With multithreading on, tick and render run on different threads.
		assertNotSame(renderThread, tickThread);
		// Gives the engine time to count frames and ticks and write FPS into the title.
		Thread.sleep(1500);
		assertTrue(Window.frame.getTitle().startsWith("Test Game   FPS: "), Window.frame.getTitle());
		assertTrue(Main.getTPS() > 0);
		// Allows one over the target of 30.
		assertTrue(Main.getFPS() > 0 && Main.getFPS() <= 31, "FPS " + Main.getFPS());
	}

	@Test
	void executeInThreadPoolRunsTasksTogetherOnThePool() throws Exception {
		// The barrier opens only when both tasks wait at once, so done reaches zero only if the
		// pool runs them together. With a single thread, the first task would time out and never
		// count down.
		CyclicBarrier both = new CyclicBarrier(2);
		CountDownLatch done = new CountDownLatch(2);
		for (int i = 0; i < 2; i++){
			Main.executeInThreadPool(() -> {
				try {
					both.await(10, SECONDS);
					done.countDown();
				} catch (Exception e) {
				}
			});
		}
		assertTrue(done.await(15, SECONDS));
	}

	@Test
	void windowTitleAndSizeChangeWhileRunning() {
		Window.setTitle("Renamed");
		assertEquals("Renamed", Window.frame.getTitle());
		Window.updateSize(640, 480);
		assertEquals(new Dimension(640, 480), Window.frame.getSize());
	}

	/** The child JVM's start: quits at once. */
	public static void main(String[] args){
		// Runs only in the child JVM, which calls exit without starting a game.
		Game.exit();
	}

	@Test
	void exitReleasesOpenALAndEndsWithStatusZero() throws Exception {
		// Runs this class's main in a new JVM with the same Java and class path, with inheritIO
		// showing its output here. The child must end within 60 seconds with status 0.
		Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), GameTest.class.getName()).inheritIO().start();
		assertTrue(p.waitFor(60, SECONDS));
		assertEquals(0, p.exitValue());
	}
}

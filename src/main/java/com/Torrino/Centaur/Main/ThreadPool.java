package com.Torrino.Centaur.Main;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each task handed to execute on a fixed number of threads.
 */
public class ThreadPool {
	/**
	 * Tasks beyond the thread count wait in a queue, and a size below 1 throws
	 * IllegalArgumentException.
	 */
	private ExecutorService executor;

	public ThreadPool(int size){
		executor = Executors.newFixedThreadPool(size);
	}

	public void execute(Runnable task){
		executor.execute(task);
	}
}

/*
 * Holds one static JFrame that shows the Game canvas; createWindow must run before setTitle or
 * updateSize, since both use frame.
 */
package com.Torrino.Centaur.Main;

import javax.swing.JFrame;

public class Window {
	public static JFrame frame;
	private static int width, height;
	public static void createWindow(Game game, String title, int _width, int _height){
		frame = new JFrame(title);
		frame.add(game);
		width = _width;
		height = _height;
		frame.setSize(width,height);
		frame.setTitle(title);
		frame.setFocusable(true);
		frame.setLocationRelativeTo(null);
		frame.setResizable(false);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
		// pack runs last, so the final size follows the components' preferred sizes rather than
		// setSize.
		frame.pack();
	}
	public static void setTitle(String title){
		frame.setTitle(title);
	}
	public static void updateSize(int w, int h){
		width = w;
		height = h;
		frame.setSize(width,height);
		frame.setLocationRelativeTo(null);
	}
}

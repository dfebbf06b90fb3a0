/*
 * Keeps a pressed flag per key code, set and cleared by AWT key events and read statically by game
 * code. tick clears every flag, so a held key reads false until another press event arrives, and
 * ignoreKey does the same for one key. Key codes must be below 600 to fit the table.
 */
package com.Torrino.Centaur.Events;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class Keyinput extends KeyAdapter{

	
	private static boolean showKeys = false;
	private static boolean[] keys = new boolean[600];
	
	public void keyPressed(KeyEvent e){
		int key = e.getKeyCode();
		keys[key] = true;
		if (showKeys){
			System.out.println(((char) key) +  ": " + key);
		}
	}
	
	public void keyReleased(KeyEvent e){
		int key = e.getKeyCode();
		keys[key] = false;
	}
	
	public static boolean getkey(int key){
		return keys[key];
	}
	
	public static void ignoreKey(int key){
		keys[key] = false;
	}
	
	public static void tick(){
		for (int i = 0; i < keys.length; i++){
			keys[i] = false;
		}
	}
	
	public static void showingKeyPresses(boolean b){
		showKeys = b;
	}
	
	
	
}

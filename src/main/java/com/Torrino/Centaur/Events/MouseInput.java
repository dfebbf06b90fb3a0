/*
 * Records the latest pointer position and left and right button state from AWT mouse events into
 * static fields, so game code reads them without holding the listener. Positions are the event's
 * raw component pixels, unscaled. The click flags are package-visible so Button can clear them to
 * consume a press; releasing the matching button also clears them.
 */
package com.Torrino.Centaur.Events;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class MouseInput extends MouseAdapter{

	private static int MOUSE_X;
	private static int MOUSE_Y;
	static boolean MOUSE_CLICKED;
	static boolean RIGHT_CLICKED;
	
	public void mouseMoved(MouseEvent e){
		MOUSE_X = e.getX();
		MOUSE_Y = e.getY();
	}
	
	public void mouseDragged(MouseEvent e){
		MOUSE_X = e.getX();
		MOUSE_Y = e.getY();
	}
	
	public void mousePressed(MouseEvent e){
		if (e.getButton() == MouseEvent.BUTTON1){
			MOUSE_CLICKED = true;
		}else if (e.getButton() == MouseEvent.BUTTON3){
			RIGHT_CLICKED = true;
		}
	}
	
	public void mouseReleased(MouseEvent e){
		if (e.getButton() == MouseEvent.BUTTON1){
			MOUSE_CLICKED = false;
		}else if (e.getButton() == MouseEvent.BUTTON3){
			RIGHT_CLICKED = false;
		}
	}
	
	public static int getMouseX(){
		return MOUSE_X;
	}
	
	public static int getMouseY(){
		return MOUSE_Y;
	}
	
	public static boolean leftClick(){
		return MOUSE_CLICKED;
	}
	
	public static boolean rightClick(){
		return RIGHT_CLICKED;
	}
	
}

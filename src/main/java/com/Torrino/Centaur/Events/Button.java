/*
 * Clickable rectangle laid out in the 1274x691 design space whose hover and click tests compare
 * the mouse pixel position from MouseInput with bounds scaled by GraphicsEngine.scale. Clicked,
 * rightClicked, render and mouseOver each recompute the hover state themselves, so they can be
 * called in any order each frame. With onePress set, a detected click clears MouseInput's shared
 * flag, so later checks see no click until the mouse is pressed again.
 */
package com.Torrino.Centaur.Events;

import com.Torrino.Centaur.Graphics.GraphicsEngine;

import java.awt.Color;

/**
 * Filled with color normally and with hoverColor while the pointer is over it.
 */
public class Button {

	public int x, y, width, height;
	private Color color;
	private Color hoverColor;
	private boolean mouseOver = false;
	private boolean mouseClicked = false;
	private boolean rightClicked = false;
	public boolean onePress = true;
	private String Label;
	private int textSize = 50;
	
	public Button(int x, int y, int width, int height, String Label, Color color, Color hoverColor){
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.Label = Label;
		this.color = color;
		this.hoverColor = hoverColor;
		// The label is half the button height; a 60-high button gets 30-point text before window
		// scaling.
		textSize = height/2; 
	}
	
	public boolean Clicked(){
		// getMouseX is in window pixels, so the bounds are scaled to match, with inclusive edges.
		if (MouseInput.getMouseX() >= GraphicsEngine.scale(x) && MouseInput.getMouseX() <= GraphicsEngine.scale(x) + GraphicsEngine.scale(width)){
			if (MouseInput.getMouseY() >= GraphicsEngine.scale(y) && MouseInput.getMouseY() <= GraphicsEngine.scale(y) + GraphicsEngine.scale(height)){
				mouseOver = true;
			}else{
				mouseOver = false;
			}
		}else{
			mouseOver = false;
		}

		if (mouseOver && MouseInput.leftClick()){
			mouseClicked = true;
			// Clearing the flag consumes the press, so holding the button down does not count as a
			// new click on later frames; with onePress false, Clicked returns true every frame
			// while the button stays held over it.
			if (onePress){
				MouseInput.MOUSE_CLICKED = false;
			}
		}else{
			mouseClicked = false;
		}
		
		return mouseClicked;
	}
	
	public boolean rightClicked(){
		if (MouseInput.getMouseX() >= GraphicsEngine.scale(x) && MouseInput.getMouseX() <= GraphicsEngine.scale(x) + GraphicsEngine.scale(width)){
			if (MouseInput.getMouseY() >= GraphicsEngine.scale(y) && MouseInput.getMouseY() <= GraphicsEngine.scale(y) + GraphicsEngine.scale(height)){
				mouseOver = true;
			}else{
				mouseOver = false;
			}
		}else{
			mouseOver = false;
		}

		if (mouseOver && MouseInput.rightClick()){
			rightClicked = true;
			if (onePress){
				MouseInput.RIGHT_CLICKED = false;
			}
		
		}else{
			rightClicked = false;
		}
		
		return rightClicked;
	}
	
	public void render(){
		GraphicsEngine.textSize(100);
		
		if (MouseInput.getMouseX() >= GraphicsEngine.scale(x) && MouseInput.getMouseX() <= GraphicsEngine.scale(x) + GraphicsEngine.scale(width)){
			if (MouseInput.getMouseY() >= GraphicsEngine.scale(y) && MouseInput.getMouseY() <= GraphicsEngine.scale(y) + GraphicsEngine.scale(height)){
				mouseOver = true;
			}else{
				mouseOver = false;
			}
		}else{
			mouseOver = false;
		}
		if (mouseOver){
			GraphicsEngine.setColor(hoverColor);
		}else{
			GraphicsEngine.setColor(color);	
		}
		
		GraphicsEngine.rect(x, y, width, height);
		GraphicsEngine.setColor(new Color(0,0,0));
		GraphicsEngine.outLineRect(x, y, width, height);
		GraphicsEngine.textSize(textSize);
		// Centres the label roughly by treating each character as half the text size wide: a
		// 10-letter label at size 30 starts 5 * 15 = 75 units left of centre, with the baseline a
		// quarter of the text size below the middle.
		GraphicsEngine.text(Label, x + width/2 - (Label.length()/2)* (textSize/2), y + height/2 + textSize/4);
	}
	
	public boolean mouseOver(){
		if (MouseInput.getMouseX() >= GraphicsEngine.scale(x) && MouseInput.getMouseX() <= GraphicsEngine.scale(x) + GraphicsEngine.scale(width)){
			if (MouseInput.getMouseY() >= GraphicsEngine.scale(y) && MouseInput.getMouseY() <= GraphicsEngine.scale(y) + GraphicsEngine.scale(height)){
				mouseOver = true;
			}else{
				mouseOver = false;
			}
		}else{
			mouseOver = false;
		}
		
		return mouseOver;
	}
	
}

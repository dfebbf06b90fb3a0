/*
 * Small demo of the engine: main sets window and timing options through Main's static setters,
 * then hands this Main subclass to Game.startGame. The engine drives the tick and render
 * callbacks. tick turns the held arrow keys into a step for the ball and checks the Quit button.
 * render draws the ball, the button and the FPS and TPS counters.
 */
package com.Torrino.Centaur.Example;

import com.Torrino.Centaur.Events.Button;
import com.Torrino.Centaur.Events.Keyinput;
import com.Torrino.Centaur.Graphics.GraphicsEngine;
import com.Torrino.Centaur.Main.Game;
import com.Torrino.Centaur.Main.Main;
import com.Torrino.Centaur.Main.Vector;

import java.awt.Color;
import java.awt.event.KeyEvent;

/**
 * Example game: the arrow keys move the ball and the Quit button ends the program.
 */
public class ExampleGame extends Main {

	private Vector ball;
	private Button quit;

	public static void main(String[] args){
		Main.setWindowTitle("Centaur Example");
		Main.setTargetFPS(60);
		Main.setMultithreaded(true);
		Game.startGame(new ExampleGame());
	}

	public void initialise(){
		ball = new Vector(620, 330);
		quit = new Button(20, 20, 160, 60, "Quit", new Color(200, 200, 200), new Color(150, 150, 150));
	}

	public void tick(){
		// Opposite keys cancel, so left with right gives dx 0. A diagonal gives 5 on each axis,
		// about 7.07 in length.
		float dx = 0, dy = 0;
		if (Keyinput.getkey(KeyEvent.VK_LEFT))
			dx -= 5;
		if (Keyinput.getkey(KeyEvent.VK_RIGHT))
			dx += 5;
		if (Keyinput.getkey(KeyEvent.VK_UP))
			dy -= 5;
		if (Keyinput.getkey(KeyEvent.VK_DOWN))
			dy += 5;
		// The sum is assigned back to ball, so the next render draws the moved position.
		ball = Vector.add(ball, new Vector(dx, dy));
		if (quit.Clicked())
			Game.exit();
	}

	public void render(){
		GraphicsEngine.setColor(new Color(0, 0, 200));
		// As GraphicsEngineTest shows, ellipse takes the top-left corner of its bounding box and a
		// diameter. So ball marks the corner of a 40-unit circle, not its centre.
		GraphicsEngine.ellipse((int) ball.getX(), (int) ball.getY(), 40);
		quit.render();
		GraphicsEngine.setColor(new Color(0, 0, 0));
		GraphicsEngine.textSize(20);
		GraphicsEngine.text("FPS: " + Main.getFPS() + "   TPS: " + Main.getTPS(), 20, 120);
	}
}

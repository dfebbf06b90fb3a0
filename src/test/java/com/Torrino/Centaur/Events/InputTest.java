/*
 * Tests feed synthetic AWT key and mouse events straight into Keyinput and MouseInput. They read
 * the results back through Keyinput's static queries and a Button's hit tests. Each test gets
 * fresh listener objects, but the queries are static. Each test first sets Game.WIDTH, which
 * decides the scale used for hit tests.
 */
package com.Torrino.Centaur.Events;

import static org.junit.jupiter.api.Assertions.*;

import com.Torrino.Centaur.Graphics.GraphicsEngine;
import com.Torrino.Centaur.Main.Game;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InputTest {

	/**
	 * AWT events need a non-null source component, so one shared Canvas serves every event.
	 */
	static final Canvas source = new Canvas();
	final Keyinput keys = new Keyinput();
	final MouseInput mouse = new MouseInput();
	/**
	 * As the edge checks show, the button covers x 100..150 and y 100..120 in design units, edges
	 * included.
	 */
	final Button button = new Button(100, 100, 50, 20, "Go", Color.GRAY, Color.WHITE);

	@BeforeEach
	void designScale() {
		// A window as wide as the design width: a scale of 1.
		Game.WIDTH = GraphicsEngine.WIDTH;
	}

	/**
	 * Sends a press to keyPressed and any other id to keyReleased, so only press and release ids
	 * make sense here.
	 */
	void key(int id, int code) {
		KeyEvent e = new KeyEvent(source, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
		if (id == KeyEvent.KEY_PRESSED)
			keys.keyPressed(e);
		else
			keys.keyReleased(e);
	}

	void mouse(int id, int x, int y, int b) {
		MouseEvent e = new MouseEvent(source, id, 0, 0, x, y, 1, false, b);
		if (id == MouseEvent.MOUSE_MOVED)
			mouse.mouseMoved(e);
		else if (id == MouseEvent.MOUSE_PRESSED)
			mouse.mousePressed(e);
		else
			mouse.mouseReleased(e);
	}

	@Test
	void keysReadPressedUntilReleasedIgnoredOrTicked() {
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_A);
		assertTrue(Keyinput.getkey(KeyEvent.VK_LEFT));
		assertFalse(Keyinput.getkey(KeyEvent.VK_RIGHT));
		key(KeyEvent.KEY_RELEASED, KeyEvent.VK_LEFT);
		assertFalse(Keyinput.getkey(KeyEvent.VK_LEFT));
		// ignoreKey makes A read false even though it was pressed and never released.
		Keyinput.ignoreKey(KeyEvent.VK_A);
		assertFalse(Keyinput.getkey(KeyEvent.VK_A));
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_UP);
		key(KeyEvent.KEY_PRESSED, KeyEvent.VK_DOWN);
		// After tick, both keys pressed just before it read false without any release event.
		Keyinput.tick();
		assertFalse(Keyinput.getkey(KeyEvent.VK_UP));
		assertFalse(Keyinput.getkey(KeyEvent.VK_DOWN));
	}

	@Test
	void buttonBoundsIncludeTheirEdges() {
		mouse(MouseEvent.MOUSE_MOVED, 150, 120, MouseEvent.NOBUTTON);
		assertTrue(button.mouseOver());
		mouse(MouseEvent.MOUSE_MOVED, 151, 120, MouseEvent.NOBUTTON);
		assertFalse(button.mouseOver());
		mouse(MouseEvent.MOUSE_MOVED, 100, 121, MouseEvent.NOBUTTON);
		assertFalse(button.mouseOver());
		// A press outside the button, one pixel below its bottom edge, does not count as a click.
		mouse(MouseEvent.MOUSE_PRESSED, 100, 121, MouseEvent.BUTTON1);
		assertFalse(button.Clicked());
	}

	@Test
	void buttonIsHitWhereItIsDrawnWhenScaled() {
		// At twice the design width the button covers 200..300 by 200..240 on screen. So (250,220)
		// is over it and the unscaled point (150,120) is not.
		Game.WIDTH = 2 * GraphicsEngine.WIDTH;
		mouse(MouseEvent.MOUSE_MOVED, 250, 220, MouseEvent.NOBUTTON);
		assertTrue(button.mouseOver());
		mouse(MouseEvent.MOUSE_MOVED, 150, 120, MouseEvent.NOBUTTON);
		assertFalse(button.mouseOver());
	}

	@Test
	void onePressUsesUpTheClick() {
		// As constructed, the first Clicked after a left press is true and the second is false. A
		// left button never reads as rightClicked.
		mouse(MouseEvent.MOUSE_MOVED, 120, 110, MouseEvent.NOBUTTON);
		mouse(MouseEvent.MOUSE_PRESSED, 120, 110, MouseEvent.BUTTON1);
		assertFalse(button.rightClicked());
		assertTrue(button.Clicked());
		assertFalse(button.Clicked());

		// With onePress off, a held right button reads as clicked on every query until it is
		// released.
		button.onePress = false;
		mouse(MouseEvent.MOUSE_PRESSED, 120, 110, MouseEvent.BUTTON3);
		assertTrue(button.rightClicked());
		assertTrue(button.rightClicked());
		mouse(MouseEvent.MOUSE_RELEASED, 120, 110, MouseEvent.BUTTON3);
		assertFalse(button.rightClicked());
	}
}

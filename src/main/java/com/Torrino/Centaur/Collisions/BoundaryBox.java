/*
 * Rectangular hit region built by setup and used for point tests and a red debug outline drawn
 * relative to a camera offset. Before setup, rect is null, so hitCheck returns false and draw does
 * nothing.
 */
package com.Torrino.Centaur.Collisions;

import com.Torrino.Centaur.Graphics.GraphicsEngine;
import com.Torrino.Centaur.Main.Vector;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.Serializable;

public class BoundaryBox  implements Serializable{

	public Rectangle rect;

	public boolean hitCheck(Vector _pos){
		if (rect == null){
			return false;
		}
		// Edges are inclusive: with x 10 and width 20, points at x 10 and x 30 both hit.
		if (_pos.getX() >= rect.x && _pos.getX() <= rect.x + rect.width){
			if (_pos.getY() >= rect.y && _pos.getY() <= rect.y + rect.height){
				return true;
			}
		}

		return false;
	}

	public void draw(Vector offset){
		if (rect != null){
			GraphicsEngine.setColor(new Color(255,0,0));
			GraphicsEngine.outLineRect((int)(rect.x - offset.getX()), (int)(rect.y - offset.getY()), rect.width, rect.height);
		}
	}

	public void setup(int _x, int _y, int _width, int _height){
		rect = new Rectangle(_x, _y, _width, _height);
	}
}

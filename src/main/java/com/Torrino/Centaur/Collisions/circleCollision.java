package com.Torrino.Centaur.Collisions;

import com.Torrino.Centaur.Graphics.GraphicsEngine;
import com.Torrino.Centaur.Main.Vector;

import java.awt.Color;
import java.io.Serializable;

import org.newdawn.slick.geom.Circle;

public class circleCollision implements Serializable {

	public Circle circle;


	public circleCollision(Vector p, int r){
		circle = new Circle(p.getX(), p.getY(), r);
	}

	public void center(Vector p){
		circle.setCenterX(p.getX());
		circle.setCenterY(p.getY());
	}

	public float getRadius(){
		return circle.radius;
	}

	public void setRadius(int r){
		circle.setRadius(r);
	}

	public void draw(Vector offset){
		GraphicsEngine.setColor(new Color(255, 0, 0));
		// ellipse takes a top-left corner and a diameter, so the radius is subtracted from the
		// center on both axes.
		GraphicsEngine.ellipse((int)(circle.getCenterX() - offset.getX() - circle.radius), (int)(circle.getCenterY() - offset.getY() - circle.radius), 
				(int)(circle.radius * 2));
	}


	//checks whether a circle at v with radius r overlaps this one
	public boolean inside(Vector v, int r){
		Vector cv = new Vector(circle.getCenterX(), circle.getCenterY());
		//overlap when the squared center distance is within the squared sum of both radii
		if (Vector.squreDistance(cv, v) <= Math.pow((r +circle.radius), 2)){
			return true;
		}
		return false;
	}

	public boolean inside(Circle _circle){
		// The other circle's radius is cut to an int, so a radius of 2.7 is tested as 2.
		return inside(new Vector(_circle.getCenterX(), _circle.getCenterY()), (int)_circle.getRadius());
	}
	
}

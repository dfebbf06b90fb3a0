/*
 * Two-dimensional float vector. normalize and the static helpers return new vectors, while mult
 * scales this vector in place and returns it so calls can chain, and setVector copies another
 * vector's components.
 */
package com.Torrino.Centaur.Main;

import java.io.Serializable;

public class Vector implements Serializable {
	/*VECTOR FOR GAMING*/
	private float x, y;
	public Vector(){
		x =0;
		y =0;
	}
	public Vector(float _x, float _y){
		x = _x;
		y = _y;
	}
	public Vector normalize(){/*NORMALIZES THE VECTORS*/
		// A zero vector divides 0 by 0, so each component becomes NaN.
		float length = (float) Math.sqrt((x*x)+(y*y));
		return new Vector(x/length,y/length);
	}
	public float magnitude(){
		
		return (float) Math.sqrt((x*x)+(y*y));
	}
	public static float distance(Vector a, Vector b){
		float xlen = b.x - a.x;
		float ylen = b.y - a.y;
		return (float) Math.sqrt((xlen*xlen)+(ylen*ylen));
	}
	/**
	 * Skips the square root; a = (0,0) and b = (3,4) give 25, where distance gives 5.
	 */
	public static float squreDistance(Vector a, Vector b){
		float xlen = b.x - a.x;
		float ylen = b.y - a.y;
		return (xlen*xlen)+(ylen*ylen);
	}
	public static Vector sub(Vector a, Vector b){
		return new Vector(a.x-b.x, a.y-b.y);
	}
	public static Vector add(Vector a, Vector b){
		return new Vector(a.x+b.x, a.y+b.y);
	}
	public static Vector direction(Vector a, Vector b){
		// The result points from b toward a; for example a = (3,4) and b = (0,0) give (0.6,0.8).
		return sub(a,b).normalize();
	}
	public Vector mult(float s){/*MULTIPLIES THE VALUE OF THE VECTOR*/
		x *= s;
		y *= s;
		return this;
	}
	public String toString(){
		return "("+x+","+y+")";
	}
	public void setVector(Vector a){
		x = a.x;
		y = a.y;
	}
	public float getX(){
		return this.x;
	}
	public float getY(){
		return this.y;
	}
}

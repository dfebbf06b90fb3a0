/*
 * Static drawing helpers that wrap the current AWT Graphics and map coordinates from a fixed
 * 1274x691 design space onto the window. Each call recomputes the factor as content-pane width
 * divided by WIDTH, so only width sets it and heights scale by the same factor.
 * updateRenderStrategy must supply the Graphics before any drawing call, and textSize must set the
 * font before text is drawn.
 */
package com.Torrino.Centaur.Graphics;

import com.Torrino.Centaur.Main.Game;
import com.Torrino.Centaur.Main.Window;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

public class GraphicsEngine {

	
	private static float scale1;

	public static Font font;

	public static int WIDTH = 1274;

	public static int HEIGHT = 691;

	private static Graphics g;

	public static void updateRenderStrategy(Graphics _g){
		g = _g;

	}

	/**
	 * Renders the desired image. Does take into account scaling of game window. All variables are designed to take 1274x691 as a proper scale
	 */
	public static void renderImage(Image image, int x, int y, int width, int height){
		scale1 = getScale();
		// The compound assignment on an int truncates the scaled value; at scale 1.5 an x of 101
		// becomes 151.
		x *= scale1;
		y *= scale1;
		width *= scale1;
		height *= scale1;
		g.drawImage(image, x, y, width, height, null);
	}

	public static float getScale(){
		return (float)getWidth() / WIDTH;
	}
	
	public static void renderRotateImage(Image image, float angle, int x, int y, int width, int height){
		scale1 = getScale();

		AffineTransform reset = new AffineTransform();
		reset.rotate(0, 0, 0);

		Graphics2D g2 = (Graphics2D) g;
		// Rotation is about the scaled (x, y), and the image is then drawn centred on that point
		// rather than with its corner there.
		g2.rotate(angle, (int)(x *scale1), (int)(y *scale1));
		g2.drawImage(image, (int)(x*scale1 -((width*scale1)/2.0f)), (int)(y*scale1 -((height*scale1)/2.0f)), (int)(width*scale1), (int)(height*scale1), null);
		// Restoring an identity transform keeps the rotation from applying to later drawing; any
		// transform the Graphics held before this call is discarded as well.
		g2.setTransform(reset);
	}
	public static void textSize(int s){
		scale1 = getScale();

		font = new Font("Arial Black", Font.PLAIN, (int)(s*scale1));
	}

	public static void setColor(Color c){
		g.setColor(c);
	}

	public static void rect(int x, int y, int width, int height){
		scale1 = getScale();

		g.fillRect((int)(x*scale1), (int)(y*scale1), (int)(width*scale1), (int)(height*scale1));
	}

	public static void renderBackground(Color c){
		setColor(c);
		rect(0,0,WIDTH, HEIGHT);
	}

	public static void line(int x1, int y1, int x2, int y2){
		scale1 = getScale();
		g.drawLine((int)(x1*scale1), (int)(y1*scale1), (int)(x2*scale1), (int)(y2*scale1));
	}

	public static void outLineRect(int x, int y, int width, int height){
		scale1 = getScale();
		g.drawRect((int)(x*scale1), (int)(y*scale1), (int)(width*scale1), (int)(height*scale1));
	}

	public static void text(String label, int x, int y){
		scale1 = getScale();
		g.setFont(font);
		g.drawString(label, (int)(x*scale1), (int)(y*scale1));
	}

	public static int scale(int a){
		scale1 = getScale();
		return (int)(a*scale1);
	}

	public static int getWidth(){
		if (Window.frame != null){
			return Window.frame.getContentPane().getWidth();
		}
		return Game.WIDTH;
	}

	public static int getHeight(){
		if (Window.frame != null){
			return Window.frame.getContentPane().getHeight();
		}
		return 0;
	}
	public static void ellipse(int x, int y, int size){
		scale1 = getScale();
		g.fillOval((int)(x*scale1), (int)(y*scale1), (int)(size*scale1), (int)(size*scale1));
	}
}

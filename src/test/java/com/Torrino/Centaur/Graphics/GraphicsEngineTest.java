/*
 * Tests draw through GraphicsEngine's static calls onto an in-memory image and read the pixels
 * back. They check that design coordinates and sizes are multiplied by the scale before drawing.
 * updateRenderStrategy is handed the image's Graphics before any draw call, since the draws land
 * on the Graphics it was given. The image starts black, so untouched pixels read as BLACK.
 */
package com.Torrino.Centaur.Graphics;

import static org.junit.jupiter.api.Assertions.*;

import com.Torrino.Centaur.Main.Game;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class GraphicsEngineTest {

	static final int RED = 0xFF0000, GREEN = 0x00FF00, BLACK = 0;

	@Test
	void drawingLandsWhereTheScalePutsIt() {
		// Without a window the scale is Game.WIDTH over the 1274 design width: 2 here.
		Game.WIDTH = 2 * GraphicsEngine.WIDTH;
		assertEquals(2f, GraphicsEngine.getScale());
		BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		GraphicsEngine.updateRenderStrategy(img.getGraphics());
		GraphicsEngine.setColor(Color.RED);

		// At scale 2, rect(10,10,5,5) fills 20..29 on both axes. The pixels just inside are red,
		// and 19 and 30 are not.
		GraphicsEngine.rect(10, 10, 5, 5);
		assertEquals(RED, rgb(img, 20, 20));
		assertEquals(RED, rgb(img, 29, 29));
		assertEquals(BLACK, rgb(img, 30, 30));
		assertEquals(BLACK, rgb(img, 19, 19));

		// outLineRect draws only the border. Scaled it spans 80..100, so both edges are red and
		// the middle at 90 stays black.
		GraphicsEngine.outLineRect(40, 10, 10, 10);
		assertEquals(RED, rgb(img, 80, 30));
		assertEquals(BLACK, rgb(img, 90, 30));
		assertEquals(RED, rgb(img, 100, 30));

		// The line from x 0 to 20 at y 60 becomes 0..40 at y 120. So 30 is on it and 50 is past
		// its end.
		GraphicsEngine.line(0, 60, 20, 60);
		assertEquals(RED, rgb(img, 30, 120));
		assertEquals(BLACK, rgb(img, 50, 120));

		// Scaled, the circle's box is 100..140, centred at (120,120). (101,101) sits in the box
		// corner outside the circle.
		GraphicsEngine.ellipse(50, 50, 20);
		assertEquals(RED, rgb(img, 120, 120));
		assertEquals(BLACK, rgb(img, 101, 101));

		GraphicsEngine.textSize(20);
		// textSize stores the scaled size, so 20 becomes a 40-point font.
		assertEquals(40, GraphicsEngine.font.getSize());
		GraphicsEngine.text("W", 120, 30);
		// Only some red in the area the scaled glyph should cover is required, since glyph shapes
		// vary by font.
		assertTrue(anyRed(img, 240, 25, 290, 61));
	}

	@Test
	void imagesScaleAndRotateAboutTheirCentre() {
		Game.WIDTH = 2 * GraphicsEngine.WIDTH;
		BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		GraphicsEngine.updateRenderStrategy(img.getGraphics());
		// Red on the left half, green on the right.
		BufferedImage src = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
		src.setRGB(0, 0, RED);
		src.setRGB(1, 0, GREEN);

		// renderImage stretches the 2x1 image to 40x20 at (20,20). Red covers x 20..39, green
		// 40..59, and 61 is past the end.
		GraphicsEngine.renderImage(src, 10, 10, 20, 10);
		assertEquals(RED, rgb(img, 25, 30));
		assertEquals(GREEN, rgb(img, 55, 30));
		assertEquals(BLACK, rgb(img, 61, 30));

		// Turned a quarter clockwise about the scaled centre (150, 150): red above, green below.
		GraphicsEngine.renderRotateImage(src, (float) (Math.PI / 2), 75, 75, 20, 10);
		// After the quarter turn the 40x20 image stands upright: 20 wide and 40 tall about
		// (150,150). It spans x 140..160, so (170,150) stays black.
		assertEquals(RED, rgb(img, 150, 135));
		assertEquals(GREEN, rgb(img, 150, 165));
		assertEquals(BLACK, rgb(img, 170, 150));
		// The rotation is undone afterwards.
		GraphicsEngine.setColor(Color.RED);
		GraphicsEngine.rect(100, 10, 5, 5);
		// The rect lands unrotated at (200,20), showing no turn is left on the Graphics.
		assertEquals(RED, rgb(img, 205, 25));
	}

	/**
	 * Masks off the alpha byte that getRGB returns, so pixels compare with the 24-bit constants.
	 */
	static int rgb(BufferedImage img, int x, int y) {
		return img.getRGB(x, y) & 0xFFFFFF;
	}

	/**
	 * Scans x0..x1-1 by y0..y1-1 and stops at the first red pixel.
	 */
	static boolean anyRed(BufferedImage img, int x0, int y0, int x1, int y1) {
		for (int x = x0; x < x1; x++)
			for (int y = y0; y < y1; y++)
				if (rgb(img, x, y) == RED)
					return true;
		return false;
	}
}

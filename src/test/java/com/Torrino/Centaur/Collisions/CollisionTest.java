/*
 * Checks the hit tests of BoundaryBox and circleCollision, including their edge cases.
 */
package com.Torrino.Centaur.Collisions;

import static org.junit.jupiter.api.Assertions.*;

import com.Torrino.Centaur.Main.Vector;

import org.junit.jupiter.api.Test;
import org.newdawn.slick.geom.Circle;

class CollisionTest {

	@Test
	void boxEdgesCountAndAnUnsetBoxMatchesNothing() {
		BoundaryBox box = new BoundaryBox();
		assertFalse(box.hitCheck(new Vector(0, 0)));
		// As the checks read it, setup takes x, y, width and height. The corners (10,20) and
		// (40,60) both hit, so edges count. (41,30) is one past the right edge and (20,19) one
		// above the top.
		box.setup(10, 20, 30, 40);
		assertTrue(box.hitCheck(new Vector(10, 20)));
		assertTrue(box.hitCheck(new Vector(40, 60)));
		assertFalse(box.hitCheck(new Vector(41, 30)));
		assertFalse(box.hitCheck(new Vector(20, 19)));
	}

	@Test
	void circlesOverlapWithinTheSumOfTheirRadii() {
		circleCollision c = new circleCollision(new Vector(0, 0), 5);
		// Centres 8 apart with radii 5 and 3 touch exactly, which counts. (8,1) is about 8.06 away
		// and misses.
		assertTrue(c.inside(new Vector(8, 0), 3));
		assertFalse(c.inside(new Vector(8, 1), 3));
		c.center(new Vector(100, 100));
		assertTrue(c.inside(new Vector(100, 108), 3));
		assertTrue(c.inside(new Circle(100, 108, 3)));
		assertFalse(c.inside(new Circle(100, 108, 2.9f)));
	}
}

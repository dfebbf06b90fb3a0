/*
 * Checks Vector's arithmetic, its string form, and that mult changes the vector it is called on.
 */
package com.Torrino.Centaur.Main;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class VectorTest {

	@Test
	void arithmeticAndDistance() {
		Vector a = new Vector(4, 6), b = new Vector(1, 2);
		assertEquals("(5.0,8.0)", Vector.add(a, b).toString());
		assertEquals("(3.0,4.0)", Vector.sub(a, b).toString());
		// a minus b is (3,4), so the distance is 5 and the squared distance is 25.
		assertEquals(5f, Vector.distance(a, b));
		assertEquals(25f, Vector.squreDistance(a, b));
		assertEquals(5f, Vector.sub(a, b).magnitude());
		Vector m = new Vector(1, 2);
		// mult scales in place and returns the same object.
		assertSame(m, m.mult(3));
		assertEquals("(3.0,6.0)", m.toString());
	}

	@Test
	void normalizeAndDirectionPointFromBTowardA() {
		assertEquals("(0.6,0.8)", new Vector(3, 4).normalize().toString());
		// direction(a,b) points from b toward a: from (0,10) to (0,0) it is (0,-1).
		Vector d = Vector.direction(new Vector(0, 0), new Vector(0, 10));
		assertEquals(0f, d.getX());
		assertEquals(-1f, d.getY());
		// Normalising a zero vector gives NaN components, as 0 divided by 0 does.
		assertTrue(Float.isNaN(new Vector().normalize().getX()));
	}
}

/*
 * Checks that PerlinNoise output depends only on its seed, and that the noise is zero where the
 * tests expect it.
 */
package com.Torrino.Centaur.Main;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class PerlinNoiseTest {

	@Test
	void theSeedDecidesTheMap() {
		// The map has 16 rows of 8 values, and the same seed with the same arguments gives
		// identical values.
		float[][] map = new PerlinNoise(7).generateNoiseMap(16, 8, 3.7f, 4, 20, 1);
		assertEquals(16, map.length);
		assertEquals(8, map[0].length);
		assertArrayEquals(map, new PerlinNoise(7).generateNoiseMap(16, 8, 3.7f, 4, 20, 1));
		assertFalse(Arrays.deepEquals(map, new PerlinNoise(8).generateNoiseMap(16, 8, 3.7f, 4, 20, 1)));
	}

	@Test
	void noiseIsZeroWithoutOctavesAndOnTheLattice() {
		PerlinNoise noise = new PerlinNoise(3);
		// With 0 octaves no layers add up, so the result is 0.
		assertEquals(0f, noise.FractalNoise2D(12.3f, 4.5f, 0, 10, 1));
		// Integer coordinates lie on the lattice, where the noise is zero. The point (0.3,0.6,0.2)
		// lies between lattice points and is not zero.
		assertEquals(0f, noise.FractalNoise3D(-3, 2, 300, 1, 1, 1));
		assertNotEquals(0f, noise.FractalNoise3D(0.3f, 0.6f, 0.2f, 3, 1, 1));
	}
}

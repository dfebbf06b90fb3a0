/*
 * Builds seeded gradient noise. The constructor shuffles a 256-entry permutation table and copies
 * it into a second half. Noise1D, Noise2D and Noise3D hash each lattice corner through that table,
 * take a gradient dot product with the GRAD functions, and blend the results with the FADE curve.
 * The FractalNoise methods add octaves of these, and generateNoiseMap samples the 2D fractal over
 * a grid.
 */
package com.Torrino.Centaur.Main;

import java.io.Serializable;
import java.util.Random;

public class PerlinNoise implements Serializable {

	public int seed;
	public Random random;
	/**
	 * B is the table size, so permutation values lie in 0..255.
	 */
	final int B = 0x100;

	/**
	 * The second half repeats the first, so an index sum such as ix0 + m_perm[iy0] can reach 510
	 * and still stay in bounds.
	 */
	int[] m_perm = new int[512];

	public PerlinNoise(int _seed) {
		seed = _seed;
		random = new Random(seed);
		int i, j, k;

		for (i = 0; i < B; i++)
			m_perm[i] = i;
		// Swaps each entry from 255 down to 1 with a random position in 0..255; the same seed
		// always gives the same table and therefore the same noise.
		while (--i != 0) {
			k = m_perm[i];
			j = random.nextInt(B);
			m_perm[i] = m_perm[j];
			m_perm[j] = k;
		}

		for (i = 0; i < B; i++)
			m_perm[B + i] = m_perm[i];
	}

	float FADE(float t) {
		// Computes 6t^5 - 15t^4 + 10t^3, which maps 0 to 0, 1 to 1 and 0.5 to 0.5, with zero slope
		// at both ends.
		return t * t * t * (t * (t * 6 - 15) + 10);
	}

	float LERP(float t, float a, float b) {
		return a + t * (b - a);
	}

	float GRAD1(int hash, float x) {
		int h = hash & 15;
		// For example hash 5 gives h = 5 and grad 6, which stays positive, so the result is 6x; h
		// & 7 below 4 gives the negative values -1 to -4.
		float grad = 1 + (h & 7);
		if ((h & 7) < 4)
			grad = -grad;
		return (grad * x);
	}

	float GRAD2(int hash, float x, float y) {
		int h = hash & 15;
		var u = h < 4 ? x : y;
		var v = h < 4 ? y : x;
		var hn = h % 2;
		var hm = (h / 2) % 2;
		// For example h = 3 gives u = x and v = y with both sign bits set, so the result is -x -
		// 2y.
		return ((hn != 0 ? -u : u) + (hm != 0 ? -2.0f * v : 2.0f * v));
	}

	float GRAD3(int hash, float x, float y, float z) {
		// Table entries are 0..255, so h lies in 0..15; for example 13 gives u = y, v = z with bit
		// 0 set, so the result is -y + z.
		int h = hash % 16;
		var u = h < 8 ? x : y;
		var v = h < 4 ? y : (h == 12 || h == 14 ? x : z);
		var hn = h % 2;
		var hm = (h / 2) % 2;
		return ((hn != 0 ? -u : u) + (hm != 0 ? -v : v));
	}

	float Noise1D(float x) {
		int ix0 = (int) Math.floor(x);
		float fx0 = x - ix0;
		float fx1 = fx0 - 1;
		int ix1 = (ix0 + 1) & 0xff;
		ix0 = ix0 & 0xff;

		float s = FADE(fx0);

		float n0 = GRAD1(m_perm[ix0], fx0);
		float n1 = GRAD1(m_perm[ix1], fx1);
		return 0.188f * (LERP(s, n0, n1));

	}

	float Noise2D(float x, float y) {
		// Taking the floor before masking wraps the lattice every 256 units; for example x = -0.25
		// gives ix0 = -1, which becomes 255, with fx0 = 0.75 and ix1 = 0.
		int ix0 = (int) Math.floor(x);
		int iy0 = (int) Math.floor(y);
		float fx0 = x - ix0;
		float fy0 = y - iy0;
		float fx1 = fx0 - 1;
		float fy1 = fy0 - 1;
		int ix1 = (ix0 + 1) & 0xff;
		int iy1 = (iy0 + 1) & 0xff;
		ix0 = ix0 & 0xff;
		iy0 = iy0 & 0xff;

		float t = FADE(fy0);
		float s = FADE(fx0);

		// Corners are blended along y, then along x, and the result is scaled by a fixed factor.
		// At whole-number inputs every offset is zero, so the noise there is 0.
		float nx0 = GRAD2(m_perm[ix0 + m_perm[iy0]], fx0, fy0);
		float nx1 = GRAD2(m_perm[ix0 + m_perm[iy1]], fx0, fy1);
		float n0 = LERP(t, nx0, nx1);

		nx0 = GRAD2(m_perm[ix1 + m_perm[iy0]], fx1, fy0);
		nx1 = GRAD2(m_perm[ix1 + m_perm[iy1]], fx1, fy1);
		float n1 = LERP(t, nx0, nx1);

		return 0.507f * (LERP(s, n0, n1));
	}

	float Noise3D(float x, float y, float z) {
		int ix0, iy0, ix1, iy1, iz0, iz1;
		float fx0, fy0, fz0, fx1, fy1, fz1;
		float s, t, r;
		float nxy0, nxy1, nx0, nx1, n0, n1;

		ix0 = (int) Math.floor(x);
		iy0 = (int) Math.floor(y);
		iz0 = (int) Math.floor(z); // int型にcast

		fx0 = x - ix0; // 小数点以下が取り出される
		fy0 = y - iy0;
		fz0 = z - iz0;
		fx1 = fx0 - 1;
		fy1 = fy0 - 1;
		fz1 = fz0 - 1;
		ix1 = (ix0 + 1) & 0xff; // 1 加算、1 リセットされる
		iy1 = (iy0 + 1) & 0xff;
		iz1 = (iz0 + 1) & 0xff;
		ix0 = ix0 & 0xff; // 上位ビットをマスク 0 のみ残す
		iy0 = iy0 & 0xff;
		iz0 = iz0 & 0xff;

		r = FADE(fz0);
		t = FADE(fy0);
		s = FADE(fx0);

		// Hashes nest through z, then y, then x, and blending runs along z, then y, then x.
		nxy0 = GRAD3(m_perm[ix0 + m_perm[iy0 + m_perm[iz0]]], fx0, fy0, fz0);
		nxy1 = GRAD3(m_perm[ix0 + m_perm[iy0 + m_perm[iz1]]], fx0, fy0, fz1);
		nx0 = LERP(r, nxy0, nxy1);

		nxy0 = GRAD3(m_perm[ix0 + m_perm[iy1 + m_perm[iz0]]], fx0, fy1, fz0);
		nxy1 = GRAD3(m_perm[ix0 + m_perm[iy1 + m_perm[iz1]]], fx0, fy1, fz1);
		nx1 = LERP(r, nxy0, nxy1);

		n0 = LERP(t, nx0, nx1);

		nxy0 = GRAD3(m_perm[ix1 + m_perm[iy0 + m_perm[iz0]]], fx1, fy0, fz0);
		nxy1 = GRAD3(m_perm[ix1 + m_perm[iy0 + m_perm[iz1]]], fx1, fy0, fz1);
		nx0 = LERP(r, nxy0, nxy1);

		nxy0 = GRAD3(m_perm[ix1 + m_perm[iy1 + m_perm[iz0]]], fx1, fy1, fz0);
		nxy1 = GRAD3(m_perm[ix1 + m_perm[iy1 + m_perm[iz1]]], fx1, fy1, fz1);
		nx1 = LERP(r, nxy0, nxy1);

		n1 = LERP(t, nx0, nx1);

		return 0.936f * (LERP(s, n0, n1));
	}

	public float FractalNoise1D(float x, int octNum, float frq, float amp) {
		float gain = 1;
		float sum = 0;
		// Each octave doubles gain, which multiplies the coordinates and divides the weight; with
		// octNum 3 and amp 1, weights 1, 0.5 and 0.25 apply at x/frq, 2x/frq and 4x/frq. An octNum
		// of 0 returns 0.
		for (int i = 0; i < octNum; i++) {
			sum += Noise1D(x * gain / frq) * amp / gain;
			gain *= 2.0f;
		}
		return sum;
	}

	public float FractalNoise2D(float x, float y, int octNum, float frq, float amp) {
		float gain = 1;
		float sum = 0;
		for (int i = 0; i < octNum; i++) {
			sum += Noise2D(x * gain / frq, y * gain / frq) * amp / gain;
			gain *= 2.0f;
		}
		return sum;
	}

	public float FractalNoise3D(float x, float y, float z, int octNum, float frq, float amp) {
		float gain = 1;
		float sum = 0;
		for (int i = 0; i < octNum; i++) {
			sum += Noise3D(x * gain / frq, y * gain / frq, z * gain / frq) * amp / gain;
			gain *= 2.0f;
		}
		return sum;
	}

	public float[][] generateNoiseMap(int width, int height, float scale, int octaves, float frequency,
			float amplitude) {
		float[][] map = new float[width][height];

		// The map is indexed [x][y], width first, and scale sets the spacing between samples; with
		// width 0 the loop never runs.
		for (int x = 0; x < map.length; x++) {
			for (int y = 0; y < map[0].length; y++) {
				map[x][y] = FractalNoise2D(x * scale, y * scale, octaves, frequency, amplitude);
			}
		}

		return map;
	}

}

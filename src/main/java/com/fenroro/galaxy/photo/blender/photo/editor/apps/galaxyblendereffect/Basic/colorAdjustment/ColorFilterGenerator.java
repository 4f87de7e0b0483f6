package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.colorAdjustment;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Builds colour-matrix filters for the photo adjustment tools. Each adjustment takes a value in
 * -100..100 (out-of-range values are clamped) where 0 is the identity.
 */
public final class ColorFilterGenerator {

    private static final float LUM_R = 0.213f;
    private static final float LUM_G = 0.715f;
    private static final float LUM_B = 0.072f;

    private ColorFilterGenerator() {
    }

    /** Adds value (in 0..255 units, so at most ±100) to red, green and blue. */
    public static ColorFilter adjustBrightness(int value) {
        float offset = clamp(value);
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Scales RGB around mid-grey by 1 + value/100: -100 is flat grey, 100 doubles contrast. */
    public static ColorFilter adjustContrast(int value) {
        float scale = 1f + clamp(value) / 100f;
        float offset = 127.5f * (1f - scale);
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Luminance-weighted saturation of 1 + value/100: -100 is greyscale, 100 doubles it. */
    public static ColorFilter adjustSaturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1f + clamp(value) / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Multiplies RGB by 2^(value/100), i.e. one stop darker or brighter at the ends. */
    public static ColorFilter adjustExposure(int value) {
        float factor = (float) Math.pow(2.0, clamp(value) / 100.0);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(factor, factor, factor, 1f);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Luminance-preserving hue rotation by value * 1.8 degrees (±100 is ±180°). */
    public static ColorFilter adjustHue(int value) {
        double radians = Math.toRadians(clamp(value) * 1.8f);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        return new ColorMatrixColorFilter(new float[]{
                LUM_R + cos * (1 - LUM_R) - sin * LUM_R,
                LUM_G - cos * LUM_G - sin * LUM_G,
                LUM_B - cos * LUM_B + sin * (1 - LUM_B), 0, 0,
                LUM_R - cos * LUM_R + sin * 0.143f,
                LUM_G + cos * (1 - LUM_G) + sin * 0.140f,
                LUM_B - cos * LUM_B - sin * 0.283f, 0, 0,
                LUM_R - cos * LUM_R - sin * (1 - LUM_R),
                LUM_G - cos * LUM_G + sin * LUM_G,
                LUM_B + cos * (1 - LUM_B) + sin * LUM_B, 0, 0,
                0, 0, 0, 1, 0});
    }

    /**
     * Tints toward the given colour: each channel is multiplied by channel / max(r, g, b), so white
     * is the identity. Components are clamped to 0..255; black also gives the identity.
     */
    public static ColorFilter adjustTemperature(int r, int g, int b) {
        r = Math.max(0, Math.min(255, r));
        g = Math.max(0, Math.min(255, g));
        b = Math.max(0, Math.min(255, b));
        float max = Math.max(r, Math.max(g, b));
        ColorMatrix matrix = new ColorMatrix();
        if (max > 0) {
            matrix.setScale(r / max, g / max, b / max, 1f);
        }
        return new ColorMatrixColorFilter(matrix);
    }

    private static float clamp(int value) {
        return Math.max(-100, Math.min(100, value));
    }
}

/*
 * Converts between packed ARGB ints and HSV arrays with the hexagonal formulas; colorToHSV ignores
 * alpha, and HSVToColor wraps the hue and clamps saturation and value before packing the given
 * alpha.
 */
package wight.ringpiker;

/**
 * 颜色与HSV的换算（色相 0..360，饱和度、明度 0..1）
 */
public class ColorUnit {

    public static void colorToHSV(int color, float[] hsv) {
        float r = ((color >> 16) & 0xFF) / 255f;
        float g = ((color >> 8) & 0xFF) / 255f;
        float b = (color & 0xFF) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float delta = max - min;
        float h;
        if (delta == 0) {
            h = 0;
        } else if (max == r) {
            // Java's % keeps the sign, so a red-dominant color with blue above green gives a
            // negative hue, moved into the 300 to 360 range below.
            h = 60 * (((g - b) / delta) % 6);
        } else if (max == g) {
            h = 60 * (((b - r) / delta) + 2);
        } else {
            h = 60 * (((r - g) / delta) + 4);
        }
        if (h < 0) {
            h += 360;
        }
        hsv[0] = h;
        hsv[1] = max == 0 ? 0 : delta / max;
        hsv[2] = max;
    }

    public static int HSVToColor(float[] hsv) {
        return HSVToColor(255, hsv[0], hsv[1], hsv[2]);
    }

    public static int HSVToColor(float h, float s, float v) {
        return HSVToColor(255, h, s, v);
    }

    public static int HSVToColor(int alpha, float h, float s, float v) {
        // The double modulo maps any hue into 0 to 360: -30 becomes 330 and 720 becomes 0.
        h = ((h % 360) + 360) % 360;
        s = Math.max(0, Math.min(1, s));
        v = Math.max(0, Math.min(1, v));
        float c = v * s;
        // Example: h 30, s 1 and v 1 give c 1, x 0.5 and m 0, so the result is red 255, green 128,
        // blue 0.
        float x = c * (1 - Math.abs((h / 60) % 2 - 1));
        float m = v - c;
        float r, g, b;
        if (h < 60) {
            r = c; g = x; b = 0;
        } else if (h < 120) {
            r = x; g = c; b = 0;
        } else if (h < 180) {
            r = 0; g = c; b = x;
        } else if (h < 240) {
            r = 0; g = x; b = c;
        } else if (h < 300) {
            r = x; g = 0; b = c;
        } else {
            r = c; g = 0; b = x;
        }
        return (alpha & 0xFF) << 24
                | Math.round((r + m) * 255) << 16
                | Math.round((g + m) * 255) << 8
                | Math.round((b + m) * 255);
    }
}

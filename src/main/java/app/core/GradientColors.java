/*
 * Pairs gradient colours with stop positions: two colours sit at 0 and 1, and three colours add a
 * stop at 0.5.
 */
package app.core;

import java.util.List;

public final class GradientColors {

    public GradientColors(int start, int end) {
        this.colors = new int[]{start, end};
        this.positions = new float[]{0, 1};
    }

    public GradientColors(int start, int mid, int end) {
        this.colors = new int[]{start, mid, end};
        this.positions = new float[]{0, 0.5f, 1};
    }

    public GradientColors(List<Integer> colors, List<Float> positions) {
        // The size comes from colors, so positions needs at least as many entries or get throws.
        // Extra positions are ignored, and null elements fail on unboxing.
        final int count = colors.size();
        this.colors = new int[count];
        this.positions = new float[count];
        for (int i = 0; i < count; i++) {
            this.colors[i] = colors.get(i);
            this.positions[i] = positions.get(i);
        }
    }

    public final int[] colors;
    public final float[] positions;

}

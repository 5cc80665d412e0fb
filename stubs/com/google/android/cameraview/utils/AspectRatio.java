// Stand-in for google/cameraview's AspectRatio: an x:y value.
package com.google.android.cameraview.utils;

public final class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        // The pair is not reduced, so of(8, 6) prints 8:6; the library's of divides both by their
        // greatest common divisor, giving 4:3.
        return new AspectRatio(x, y);
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }
}

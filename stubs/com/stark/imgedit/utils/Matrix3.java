// Stand-in for the picture-edit module's 3x3 matrix helper (com.stark.imgedit, not served by any
// registry).
package com.stark.imgedit.utils;

/** A 3x3 matrix in the row order of android.graphics.Matrix.getValues. */
public class Matrix3 {
    private final float[] values;

    public Matrix3(float[] values) {
        this.values = values.clone();
    }

    public float[] getValues() {
        return values.clone();
    }

    /** The inverse matrix (adjugate over determinant). */
    public Matrix3 inverseMatrix() {
        float[] m = values;
        float a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new Matrix3(new float[]{
                (e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det,
                (f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det,
                (d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }
}

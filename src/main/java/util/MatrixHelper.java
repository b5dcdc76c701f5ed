package util;

import android.graphics.Matrix;

/** Wraps the 9 values of an android.graphics.Matrix. */
public class MatrixHelper {
    private final float[] values;

    public MatrixHelper(float[] values) {
        this.values = values.clone();
    }

    /** A new helper holding the inverse matrix (identity if not invertible). */
    public MatrixHelper normalize() {
        Matrix m = new Matrix();
        m.setValues(values);
        Matrix inv = new Matrix();
        m.invert(inv);
        float[] out = new float[9];
        inv.getValues(out);
        return new MatrixHelper(out);
    }

    public float[] getValues() {
        return values.clone();
    }
}

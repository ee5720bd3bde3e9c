/*
 * Animates between two Matrix values by linearly interpolating their nine entries. evaluate
 * forwards to the private dispatcher. Its interpolation case fills two scratch arrays and writes
 * the result into a single shared Matrix.
 */
package app.core;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator
implements TypeEvaluator {
    /**
     * endValues doubles as the output buffer, so after each call it holds the interpolated values
     * rather than the end values.
     */
    public final float[] endValues = new float[9];
    public final Matrix resultMatrix = new Matrix();
    public final float[] startValues = new float[9];

    private Object dispatch(int n2, Object ... valArgs) {
        int i2;
        int n = n2 % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (n) {
            case 979: {
                float f = ((Float)valArgs[0]).floatValue();
                Object object = valArgs[1];
                Object object2 = valArgs[2];
                Matrix matrix = (Matrix)object;
                Matrix matrix2 = (Matrix)object2;
                // Goes out through dispatchCallback, which re-enters this dispatcher with another
                // code.
                return (Matrix)this.dispatchCallback(63819, Float.valueOf(f), matrix, matrix2);
            }
            case 1: {
                float f = ((Float)valArgs[0]).floatValue();
                Matrix matrix = (Matrix)valArgs[1];
                Matrix matrix3 = (Matrix)valArgs[2];
                matrix.getValues(this.startValues);
                matrix3.getValues(this.endValues);
                for (i2 = 0; i2 < 9; ++i2) {
                    float[] fArray = this.endValues;
                    float f2 = fArray[i2];
                    float f3 = this.startValues[i2];
                    // Each entry becomes start + (end - start) * f; for example, start 2, end 10
                    // and f 0.25 give 2 + 8 * 0.25 = 4, while f 0 yields start and f 1 yields end.
                    fArray[i2] = f3 + (f2 - f3) * f;
                }
                this.resultMatrix.setValues(this.endValues);
                // The same Matrix instance is returned on every call, so a caller that keeps it
                // will see it change on the next evaluation.
                return this.resultMatrix;
            }
        }
        return null;
    }

    public Object dispatchCallback(int n2, Object ... valArgs) {
        return this.dispatch(n2, valArgs);
    }

    @Override
    public Object evaluate(float f, Object object, Object object2) {
        return this.dispatch(218711, Float.valueOf(f), object, object2);
    }
}

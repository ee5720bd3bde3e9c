/*
 * Interpolates between two Vector3 points for property animation. evaluate forwards the fraction
 * and both points to dispatch, whose case 1 interpolates x, y and z one by one through FloatMath
 * and writes them into this evaluator's zero instance. That same instance is returned every time,
 * so the next evaluation overwrites each result, and all users of INSTANCE share it.
 */
package app.core;

import android.animation.TypeEvaluator;

public class PointEvaluator implements TypeEvaluator {

    public static final TypeEvaluator<Vector3> INSTANCE = new PointEvaluator();

    /**
     * Holds the output of every evaluation instead of a new point per frame.
     */
    public final Vector3 zero = new Vector3(null);

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue)
    {
        return dispatch(244989, fraction, startValue, endValue);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey()))
        {
            case 1:
            {
                float fraction = (float) args[0];
                Vector3 startPoint = (Vector3) args[1];
                Vector3 endPoint = (Vector3) args[2];
                float x = (float) FloatMath.dispatchMath(101361, startPoint.x, endPoint.x, fraction);
                float y = (float) FloatMath.dispatchMath(101361, startPoint.y, endPoint.y, fraction);
                float z = (float) FloatMath.dispatchMath(101361, startPoint.z, endPoint.z, fraction);

                zero.dispatch(48803, x, y, z);
                return zero;
            }
            // Sends the same three arguments on under another code and returns whatever that
            // branch gives, cast to Vector3.
            case 979:
            {
                float fraction = (float) args[0];
                Vector3 startPoint = (Vector3) args[1];
                Vector3 endPoint = (Vector3) args[2];
                return (Vector3) dispatch(307829, fraction,startPoint,endPoint);
            }
        }
        return null;
    }
}

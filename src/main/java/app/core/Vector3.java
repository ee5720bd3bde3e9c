package app.core;

/** A reveal point: centre x, y and radius z, as the circular reveal animators carry it. */
public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3(Vector3 other) {
        if (other != null) {
            set(other.x, other.y, other.z);
        }
    }

    public Vector3(float x, float y, float z) {
        set(x, y, z);
    }

    private void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: // set(x, y, z)
                set((Float) args[0], (Float) args[1], (Float) args[2]);
                return null;
            default:
                return null;
        }
    }
}

package app.core;

/** A transformation of a loaded image (Picasso's Transformation), named by its key in the error reports. */
public interface BitmapTransformer {
    String name();
}

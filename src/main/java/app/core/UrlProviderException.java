package app.core;

import java.io.IOException;

/** A download that the server answered with an error status (the image loader's response exception). */
public class UrlProviderException extends IOException {
    public final int networkPolicy;
    public final int responseCode;

    public UrlProviderException(String message, int networkPolicy, int responseCode) {
        super(message);
        this.networkPolicy = networkPolicy;
        this.responseCode = responseCode;
    }
}

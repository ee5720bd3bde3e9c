/*
 * A single selector-based dispatch entry that may throw MalformedURLException or
 * UrlProviderException.
 */
package app.core;

import java.net.MalformedURLException;

public interface UrlProvider {
    Object dispatch(int i, Object... objArr) throws MalformedURLException, UrlProviderException;
}

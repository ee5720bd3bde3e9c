/*
 * Reads an enabled flag and a retry count from a Properties object into public fields, with
 * fallbacks for missing or malformed values.
 */
package app.core;

import java.util.Properties;

public final class ConfigLoader {
    public int retryCount;
    public boolean enabled;

    private Object loadProperties(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                Properties properties = (Properties) objArr[0];
                String decodeString = StringHelper.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x4491));
                // A missing key means enabled; any value other than a case-insensitive "true"
                // disables it.
                this.enabled = properties.containsKey(decodeString) ? Boolean.parseBoolean(properties.getProperty(decodeString)) : true;
                // The count is read only when enabled. A disabled loader, an absent key or an
                // unparsable number all fall through to a count of 1.
                if (this.enabled) {
                    String decodeWithKey = PackageMetadata.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x4a42));
                    if (properties.containsKey(decodeWithKey)) {
                        try {
                            // Parsed values are stored as they are, so a count of zero or below is
                            // kept.
                            this.retryCount = Integer.parseInt(properties.getProperty(decodeWithKey));
                            return null;
                        } catch (NumberFormatException unused) {
                        }
                    }
                }
                this.retryCount = 1;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return loadProperties(i, objArr);
    }
}

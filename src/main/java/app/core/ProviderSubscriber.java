/*
 * Sets a PdfDownloadService's delegate field to the provider's current value each time accept is
 * called. Instances come from of through create; accept and dispatch both route into dispatch2 by
 * op code. A null service raises NullPointerException instead of being skipped.
 */
package app.core;

/**
 * Injects the delegate supplied by a provider into a {@link PdfDownloadService}.
 */
public final class ProviderSubscriber implements Consumer {
    public final ValueProvider3<DownloadDelegate> provider;

    public ProviderSubscriber(ValueProvider3<DownloadDelegate> provider) {
        this.provider = provider;
    }

    /**
     * Goes through create; if the reduced op misses its branch, the result is null.
     */
    public static Consumer<PdfDownloadService> of(ValueProvider3<DownloadDelegate> provider) {
        return (Consumer) create(206474, provider);
    }

    private Object dispatch2(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                PdfDownloadService pdfDownloadService = (PdfDownloadService)args[0];
                if (pdfDownloadService != null) {
                    // provider.get() is called on every accept, so each injection receives
                    // whatever the provider returns at that moment.
                    pdfDownloadService.delegate = provider.get();
                } else {
                    // For a null service, the NullPointerException message is built one code point
                    // at a time from shifted mapped values.
                    short shift = (short) (SeededRandom.nextSecureInt() ^ 0x6c86);
                    short offset = (short) (SeededRandom.nextSecureInt() ^ 0x54bd);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codePoints[count] = mapper.fromValue(shift + count + mapper.toValue(codePoint) - offset);
                        count++;
                    }
                    throw new NullPointerException(new String(codePoints, 0, count));
                }
                return null;
            case 2636:
                // Re-enters dispatch with another code, so its reduced value decides which branch
                // actually runs.
                dispatch(352877, (PdfDownloadService) args[0]);
                return null;
            default:
                return null;
        }
    }

public static Object create(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                return new ProviderSubscriber((ValueProvider3<DownloadDelegate>)args[0]);
            default:
                return null;
        }
    }

@Override  public Object dispatch(int op, Object... args) { return dispatch2(op, args); }
    @Override  public void accept(Object arg) { dispatch2(28914, arg); }
}

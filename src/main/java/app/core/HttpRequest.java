/*
 * Sends the stored body over HttpURLConnection and returns a ServiceInfo holding the response, and
 * also renders a text form of the request for toString. handle picks a branch by the id's
 * remainder, and ids it does not match go to HttpEndpoint.dispatch. The send path gets the URL,
 * connection, timeouts and status codes through further dispatch calls. Method, charset, header
 * names and messages are built at run time by code-point shifting loops. Success and error bodies
 * are published through EventDispatcher2 before the result is returned or a RequestException is
 * thrown.
 */
package app.core;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequest extends HttpEndpoint {
    /**
     * When this is null, the send branch skips all networking and throws a RequestException.
     */
    public final String body;

    public HttpRequest(String endpoint, String body) {
        super(endpoint);
        this.body = body;
        // userAgent is static, so each new request overwrites the value that every instance reads.
        HttpEndpoint.userAgent = (String) HttpEndpoint.resolveUserAgent(33797);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * Behaves exactly like dispatch.
     */
    public Object invoke(int id, Object... args) {
        return handle(id, args);
    }

    // Selects the operation by the remainder of the id.
    private Object handle(int arg, Object... args) {
        try {
            // The divisor comes from SeedProvider.getIntKey(), so an id reaches a case only
            // through its remainder.
            int id = arg % (0xcf39c92e ^ SeedProvider.getIntKey());
            switch (id) {
                case 6: {
                    // Strings used by the request are decoded up front.
                    short eventKey = (short) (ShiftKey.get() ^ 0x205b);
                    // The buffer is sized by UTF-16 length, which is never less than the code
                    // point count, so every decoded point fits.
                    int[] eventChars = new int["".length()];
                    CodePointIterator eventIterator = new CodePointIterator("");
                    int eventLength = 0;
                    while (eventIterator.hasNext()) {
                        int codePoint = eventIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each code point goes to its CharMapper index, is shifted down by three
                        // times the key plus its position, and is mapped back; for example,
                        // position 2 shifts by 3k + 2.
                        eventChars[eventLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (eventKey + eventKey + eventKey + eventLength));
                        eventLength++;
                    }
                    String eventName = new String(eventChars, 0, eventLength);
                    String headerValue = TextCodec.decode("", (short) (MaskKey.get() ^ 0x429e),
                            (short) (MaskKey.get() ^ 0x5ad6));
                    // The cast to short keeps only the low 16 bits of the XOR.
                    short charsetKey = (short) (OffsetKey.get() ^ 0xffffeeff);
                    int[] charsetChars = new int["".length()];
                    CodePointIterator charsetIterator = new CodePointIterator("");
                    int charsetLength = 0;
                    while (charsetIterator.hasNext()) {
                        int codePoint = charsetIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Here the shift goes up by twice the key plus the position.
                        charsetChars[charsetLength] = mapper.fromIndex(charsetKey + charsetKey + charsetLength + mapper.toIndex(codePoint));
                        charsetLength++;
                    }
                    String charset = new String(charsetChars, 0, charsetLength);
                    short methodKey = (short) (BiasKey.get() ^ 0x5890);
                    int[] methodChars = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Here the shift goes down by twice the key plus the position.
                        methodChars[methodLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (methodKey + methodKey + methodLength));
                        methodLength++;
                    }
                    String method = new String(methodChars, 0, methodLength);
                    if (body != null) {
                        // The request is announced with this object before any connection is
                        // opened.
                        EventDispatcher2.dispatch(161424, TextScrambler.unscramble("", (short) (SaltKey.get() ^ 0x64e7), (short) (SaltKey.get() ^ 0x146f)), new Object[]{this});
                        dispatch(56311);
                        InputStream errorStream = null;
                        HttpURLConnection httpURLConnection = null;
                        try {
                            URL url = new URL((String) dispatch(228998));
                            httpURLConnection = (HttpURLConnection) dispatch(180197, url);
                            httpURLConnection.setInstanceFollowRedirects(true);
                            httpURLConnection.setRequestMethod(method);
                            httpURLConnection.setConnectTimeout((Integer) dispatch(259029));
                            httpURLConnection.setReadTimeout((Integer) dispatch(247767));
                            // Output must be enabled, or getOutputStream below fails instead of
                            // sending the body.
                            httpURLConnection.setDoOutput(true);
                            short nameKey = (short) (NonceKey.get() ^ 0xffffcc87);
                            short nameStep = (short) (NonceKey.get() ^ 0xffffbf7c);
                            int[] nameChars = new int["".length()];
                            CodePointIterator nameIterator = new CodePointIterator("");
                            int nameLength = 0;
                            while (nameIterator.hasNext()) {
                                int codePoint = nameIterator.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int index = mapper.toIndex(codePoint);
                                short[] table = KeyTable.entries;
                                // Because ^ binds looser than + and *, each shift is table[p %
                                // len] XOR (p * step + key); position 3 uses entry 3 % len.
                                nameChars[nameLength] = mapper.fromIndex(index - (table[nameLength % table.length] ^ nameLength * nameStep + nameKey));
                                nameLength++;
                            }
                            String headerName = new String(nameChars, 0, nameLength);
                            // The same header value is set under two header names.
                            httpURLConnection.setRequestProperty(headerName, headerValue);
                            httpURLConnection.setRequestProperty(TextMask.unmask("", (short) (NonceKey.get() ^ 0xffffcc6d)), headerValue);
                            // The agent header joins the shared userAgent, a separator, the system
                            // agent and a suffix.
                            httpURLConnection.setRequestProperty(TextVeil.lift("", (short) (SaltKey.get() ^ 0xce8), (short) (SaltKey.get() ^ 0x17ba)), new StringBuilder().append(HttpEndpoint.userAgent).append(TextShuffle.unshuffle("", (short) (PepperKey.get() ^ 0x1af4), (short) (PepperKey.get() ^ 0x6212))).append(HttpEndpoint.systemUserAgent).append(TextRotor.unrotate("", (short) (ShiftKey.get() ^ 0x419d))).toString());
                            httpURLConnection.connect();
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            // getBytes() encodes with the platform default charset, while the
                            // response is decoded with the charset built above.
                            outputStream.write(body.getBytes());
                            outputStream.flush();
                            outputStream.close();
                            int intValue = (Integer) dispatch(112622, httpURLConnection);
                            // Only 200, 201 and 202 count as success; a 204 or 301 falls through
                            // to the RequestException below.
                            if (intValue == 200 || intValue == 201 || intValue == 202) {
                                InputStream inputStream2 = httpURLConnection.getInputStream();
                                InputStreamReader inputStreamReader = new InputStreamReader(inputStream2, charset);
                                StringBuilder stringBuilder = new StringBuilder();
                                // Reads 1024 chars at a time until read returns -1, appending only
                                // the count actually read.
                                char[] chars = new char[1024];
                                while (true) {
                                    int read = inputStreamReader.read(chars);
                                    if (read < 0) {
                                        break;
                                    }
                                    stringBuilder.append(chars, 0, read);
                                }
                                inputStreamReader.close();
                                // The result bundles endpoint, method, body, response text and
                                // status, and is published before it is returned.
                                ServiceInfo info = (ServiceInfo) ServiceInfo.create(120130, this.endpoint, method, this.body, stringBuilder.toString(), intValue);
                                EventDispatcher2.dispatch(161424, eventName, new Object[]{info});
                                return info;
                            }
                            String requestException = new StringBuilder().append(TextScrambler.restore("", (short) (BiasKey.get() ^ 0x1a80), (short) (BiasKey.get() ^ 0xc4a))).append(this.endpoint).toString();
                            // The status code travels with the exception, so callers can tell
                            // failure codes apart.
                            throw new RequestException(requestException, intValue);
                        } catch (FileNotFoundException e) {
                            // A null connection means the failure came before dispatch produced
                            // one, so there is no error body to read.
                            if (httpURLConnection == null) {
                                StringBuilder missingBuilder = new StringBuilder();
                                short missingKey = (short) (BiasKey.get() ^ 0x3981);
                                int[] missingChars = new int["".length()];
                                CodePointIterator missingIterator = new CodePointIterator("");
                                int missingLength = 0;
                                while (missingIterator.hasNext()) {
                                    int codePoint = missingIterator.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    missingChars[missingLength] = mapper.fromIndex(missingKey + missingLength + mapper.toIndex(codePoint));
                                    missingLength++;
                                }
                                throw new RequestException(missingBuilder.append(new String(missingChars, 0, missingLength)).append(this.endpoint).toString());
                            }
                            try {
                                errorStream = httpURLConnection.getErrorStream();
                                InputStreamReader errorReader = new InputStreamReader(errorStream, charset);
                                StringBuilder errorBuilder = new StringBuilder();
                                char[] chars = new char[1024];
                                while (true) {
                                    int read = errorReader.read(chars);
                                    if (read < 0) {
                                        break;
                                    }
                                    errorBuilder.append(chars, 0, read);
                                }
                                errorReader.close();
                                // The error status is fetched under a different id than the
                                // success path uses.
                                int errorCode = (Integer) dispatch(180194, httpURLConnection);
                                // The error response is published under a separate event id before
                                // the exception is thrown.
                                EventDispatcher2.dispatch(300323, eventName, new Object[]{(ServiceInfo) ServiceInfo.create(120130, this.endpoint, method, this.body, errorBuilder.toString(), errorCode)});
                                StringBuilder messageBuilder = new StringBuilder();
                                short errorKey = (short) (OffsetKey.get() ^ 0xffffbc18);
                                short errorStep = (short) (OffsetKey.get() ^ 0xffff807e);
                                int[] errorChars = new int["".length()];
                                CodePointIterator errorIterator = new CodePointIterator("");
                                int errorLength = 0;
                                while (errorIterator.hasNext()) {
                                    int codePoint = errorIterator.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    // The shift here is the key plus the position, minus the step.
                                    errorChars[errorLength] = mapper.fromIndex(errorKey + errorLength + mapper.toIndex(codePoint) - errorStep);
                                    errorLength++;
                                }
                                String message = messageBuilder.append(new String(errorChars, 0, errorLength)).append(this.endpoint).toString();
                                // The FileNotFoundException is kept as the cause, alongside the
                                // status code.
                                throw new RequestException(message, errorCode, e);
                            } catch (IOException e2) {
                                throw new RequestException(e2);
                            } finally {
                                // An exception thrown from this finally replaces any exception
                                // already pending from the block above.
                                if (errorStream != null) {
                                    try {
                                        errorStream.close();
                                    } catch (IOException e3) {
                                        throw new RequestException(e3);
                                    }
                                }
                            }
                        } catch (IOException e) {
                            throw new RequestException(e);
                        } finally {
                            // Every exit after the connection exists disconnects it, whether by
                            // return or by throw.
                            if (httpURLConnection != null) {
                                httpURLConnection.disconnect();
                            }
                        }
                    }
                    // This is reached only when body is null, since the send path always returns
                    // or throws.
                    short bodyKey = (short) (MaskKey.get() ^ 0x1783);
                    int[] bodyChars = new int["".length()];
                    CodePointIterator bodyIterator = new CodePointIterator("");
                    int bodyLength = 0;
                    while (bodyIterator.hasNext()) {
                        int codePoint = bodyIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each point shifts down by the key XOR its position.
                        bodyChars[bodyLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (bodyKey ^ bodyLength));
                        bodyLength++;
                    }
                    throw new RequestException(new String(bodyChars, 0, bodyLength));
                }
                case 3138: {
                    // Builds a label, then the endpoint, a separator and the body; a null body
                    // appends "null".
                    StringBuilder stringBuilder2 = new StringBuilder();
                    short labelKey = (short) (ShiftKey.get() ^ 0x3eab);
                    short labelOffset = (short) (ShiftKey.get() ^ 0x1423);
                    int[] labelChars = new int["".length()];
                    CodePointIterator labelIterator = new CodePointIterator("");
                    int labelLength = 0;
                    while (labelIterator.hasNext()) {
                        int codePoint = labelIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each point shifts up by the key, the offset and its position.
                        labelChars[labelLength] = mapper.fromIndex(labelKey + labelLength + mapper.toIndex(codePoint) + labelOffset);
                        labelLength++;
                    }
                    return stringBuilder2.append(new String(labelChars, 0, labelLength)).append(this.endpoint).append(TextRotor.rewind("", (short) (PepperKey.get() ^ 0x523b))).append(this.body).toString();
                }
                default:
                    // Ids matched by neither branch are passed to HttpEndpoint.dispatch with the
                    // reduced id.
                    return super.dispatch(id, args);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged and unwrapped even though
            // handle declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return (String) handle(325982);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

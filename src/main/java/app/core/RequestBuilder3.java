/*
 * Gathers the parts of an HTTP-style request (method, a relative URL with path placeholders,
 * headers, parameters added through routeFactory, form or multipart fields, content type, body and
 * tags) and assembles them in the build branch of handle. Callers fill in state through handle,
 * invoke or dispatch, with ids whose remainder picks each branch, and then call the build branch.
 * The path branch needs relativeUrl to still be set, but the first parameter call resolves
 * relativeUrl and clears it, so path substitutions must come before any parameters. percentEncode
 * is a static helper that the path branch uses to encode values.
 */
package app.core;

import java.util.regex.Pattern;

public final class RequestBuilder3 {
  /**
   * Uppercase hex digits, used to write each byte taken from utf8Buffer as a percent sign followed
   * by two digits.
   */
  public static final char[] HEX_DIGITS = {
      '0', '1', '2', '3', '4', '5', '6', '7',
      '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
  };
  /**
   * Tested against the whole URL after each path replacement; a full match rejects the value with
   * IllegalArgumentException and leaves relativeUrl unchanged.
   */
  public static final Pattern PATH_TRAVERSAL = Pattern.compile(decodeName_RequestBuilder_0());
  public final String method;

  /**
   * Built from the given Headers2 through its invoke, or created empty when headers is null; the
   * build branch turns it back into a Headers2.
   */
  public final HeadersBuilder headers;
  public final ComponentContext tags;
  public final Codec requestFactory;
  /**
   * When true and there is no explicit, form or multipart body, build supplies an empty
   * BufferedBytes body.
   */
  public final boolean hasBody;

  /**
   * Set to null once the parameter branch resolves it through requestFactory; after that, a path
   * replacement hits the AssertionError.
   */
  public String relativeUrl;
  /**
   * Null until the first parameter call. Once set, build takes its request from this object
   * instead of resolving relativeUrl again.
   */
  public ParameterBuilder routeFactory;
  /**
   * The header branch may replace this when the header name matches. In build, it either wraps the
   * body or, when there is no body, is added as a header.
   */
  public ByteSource2 contentType;

  public Frame body;
  /**
   * At most one of formBuilder and multipartBuilder is ever created, and form wins when both flags
   * are set. The branches that use them assume the matching builder is non-null.
   */
  public FormBuilder formBuilder;
  public MultipartBuilder multipartBuilder;

  public RequestBuilder3(
      String method,
      Codec requestFactory,
      String relativeUrl,
      Headers2 headers,
      ByteSource2 contentType,
      boolean hasBody,
      boolean isFormEncoded,
      boolean isMultipart) {
    this.method = method;
    this.requestFactory = requestFactory;
    this.relativeUrl = relativeUrl;
    this.tags = new ComponentContext();
    this.contentType = contentType;
    this.hasBody = hasBody;

    if (headers != null) {
        this.headers = (HeadersBuilder) headers.invoke(345371);
    } else {
        this.headers = new HeadersBuilder();
    }

    if (isFormEncoded) {
      this.formBuilder = new FormBuilder();
    } else if (isMultipart) {
      this.multipartBuilder = new MultipartBuilder();
      // Sets the multipart builder's type to MultipartBody.DEFAULT_TYPE; the returned builder is
      // not kept.
      MultipartBuilder op = (MultipartBuilder) this.multipartBuilder.invoke(213982, MultipartBody.DEFAULT_TYPE);
    }
  }

  /**
   * Builds the pattern source from a CharStream, shifting each code by the key plus its position.
   */
  private static String decodeName_RequestBuilder_0() {
    short key = (short) (PcgRandom.getInt() ^ 0xffffeec8);
    int[] chars = new int["".length()];
    CharStream cursor = new CharStream("");
    int length = 0;
    while (cursor.hasNext()) {
      int encoded = cursor.next();
      CodeStrategy decoder = CodeStrategy.forCode(encoded);
      int offset = decoder.offset(encoded);
      chars[length] = decoder.shift(key + length + offset);
      length++;
    }
    return new String(chars, 0, length);
  }

  public static Object percentEncode(int id, Object... args) {
      String result = null;
      switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
          // Fast path. It scans the code points and returns url unchanged when none needs
          // encoding. At the first one that does, it copies the prefix into a Buffer2 and
          // recursively calls the encoding branch for the rest.
          case 14: {
              String url = (String) args[0];
              boolean alreadyEncoded = (Boolean) args[1];
              result = url;

              int length = url.length();
              for (int i = 0; i < length; ) {
                  int codePoint = url.codePointAt(i);
                  // Code points below 0x20, and from 0x7f upward, always fall through to encoding
                  // without checking the set.
                  if (codePoint >= 0x20 && codePoint < 0x7f) {
                      short key = (short) (SeedGenerator.nextInt() ^ 0x1d61);
                      int[] chars = new int["".length()];
                      CharStream cursor = new CharStream("");
                      int n = 0;
                      while (cursor.hasNext()) {
                          int encoded = cursor.next();
                          CodeStrategy decoder = CodeStrategy.forCode(encoded);
                          chars[n] = decoder.shift(decoder.offset(encoded) - (key ^ n));
                          n++;
                      }
                      // Printable characters outside the decoded set pass through unchanged.
                      if (new String(chars, 0, n).indexOf(codePoint) == -1
                          && (alreadyEncoded || codePoint != '/' && codePoint != '%')) {
                          i += Character.charCount(codePoint);
                          continue;
                      }
                  }

                  // The character at i requires encoding: copy the prefix and encode the rest.
                  Buffer2 buffer = new Buffer2();
                  // Copies url[0, i) into the buffer, so only the tail starting at the offending
                  // code point is handled by the encoding loop.
                  Buffer2 op = (Buffer2) buffer.invoke(326611, url, 0, i);
                  percentEncode(322859, buffer, url, i, length, alreadyEncoded);
                  result = (String) buffer.invoke(356656);
                  break;
              }
              break;
          }
          // Encoding branch. It appends s[pos, limit) to out, copying code points that need no
          // encoding and writing the rest as percent-escaped bytes.
          case 15: {
              Buffer2 out = (Buffer2) args[0];
              String s = (String) args[1];
              int pos = (Integer) args[2];
              int limit = (Integer) args[3];
              boolean alreadyEncoded = (Boolean) args[4];

              Buffer2 utf8Buffer = null; // Lazily allocated.
              int c;
              for (int i = pos; i < limit; i += Character.charCount(c)) {
                  c = s.codePointAt(i);
                  // Only when alreadyEncoded, a tab, newline, form feed or carriage return is
                  // dropped instead of being encoded.
                  if (alreadyEncoded
                      && (c == '\t' || c == '\n' || c == '\f' || c == '\r')) {
                      // Skip this character.
                  } else {
                      if (c >= 0x20 && c < 0x7f) {
                          short key = (short) (CipherSeed.get() ^ 0x1c95);
                          short key2 = (short) (CipherSeed.get() ^ 0x40a1);
                          int[] chars = new int["".length()];
                          CharStream cursor = new CharStream("");
                          int n = 0;
                          while (cursor.hasNext()) {
                              int encoded = cursor.next();
                              CodeStrategy decoder = CodeStrategy.forCode(encoded);
                              chars[n] = decoder.shift(key + n + decoder.offset(encoded) + key2);
                              n++;
                          }
                          if (new String(chars, 0, n).indexOf(c) == -1
                              && (alreadyEncoded || c != '/' && c != '%')) {
                              // This character doesn't need encoding. Just copy it over.
                              Buffer2 op = (Buffer2) out.invoke(138912, c);
                              continue;
                          }
                      }
                      // Percent encode this character.
                      if (utf8Buffer == null) {
                          utf8Buffer = new Buffer2();
                      }
                      // The code point is written into utf8Buffer and then drained one byte at a
                      // time; each byte becomes '%' (37) plus two hex digits. For example, with
                      // alreadyEncoded false, '/' (0x2F) gives (0x2F>>4)&0xf = 2 and 0x2F&0xf =
                      // 15, so it is written as %2F.
                      Buffer2 op = (Buffer2) utf8Buffer.invoke(274056, c);
                      while (!(Boolean) utf8Buffer.invoke(59431)) {
                          int b = utf8Buffer.readByte() & 0xff;
                          Buffer2 op1 = (Buffer2) out.invoke(360387, 37);
                          Buffer2 op2 = (Buffer2) out.invoke(191457, (int) HEX_DIGITS[(b >> 4) & 0xf]);
                          Buffer2 op3 = (Buffer2) out.invoke(341617, (int) HEX_DIGITS[b & 0xf]);
                      }
                  }
              }
              break;
          }
          default:
              return null;
      }
      return result;
  }


  /**
   * Forwards type and value to handle; the tag branch registers them in tags under the given
   * class.
   */
  public <T> void setTag(Class<T> type, T value) {
        handle(41302, type, value);
    }

  /**
   * Each branch changes builder state and returns null, except the build branch, which returns the
   * configured ComponentContext.
   */
  public Object handle(int id, Object... args) {
      ComponentContext result = null;
      switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
          case 1: {
              String name = (String) args[0];
              String value = (String) args[1];
              boolean encoded = (Boolean) args[2];
              // encoded selects between two formBuilder operations, one for already-encoded values
              // and one for raw values.
              if (encoded) {
                  FormBuilder op = (FormBuilder) this.formBuilder.invoke(195210, name, value);
              } else {
                  FormBuilder op = (FormBuilder) this.formBuilder.invoke(236503, name, value);
              }
              break;
          }
          // Header branch. If the name equals the decoded name, ignoring case, it parses value
          // through ByteSource2 into contentType instead of adding a header. A parse
          // IllegalArgumentException is rethrown with value appended to the message and the cause
          // kept.
          case 2: {
              String name = (String) args[0];
              String value = (String) args[1];
              short key = (short) (MaskSeed.get() ^ 0xa23);
              int[] chars = new int["".length()];
              CharStream cursor = new CharStream("");
              int n = 0;
              while (cursor.hasNext()) {
                  int encoded = cursor.next();
                  CodeStrategy decoder = CodeStrategy.forCode(encoded);
                  int offset = decoder.offset(encoded);
                  short[] table = KeyTable.ENTRIES;
                  chars[n] = decoder.shift((table[n % table.length] ^ key + key + n) + offset);
                  n++;
              }
              if (new String(chars, 0, n).equalsIgnoreCase(name)) {
                  try {
                      this.contentType = (ByteSource2) ByteSource2.dispatch(56318, value);
                  } catch (IllegalArgumentException e) {
                      throw new IllegalArgumentException(
                          StringCodec.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff9df6)) + value, e);
                  }
              } else {
                  // Any other name is added to headers as an ordinary name and value pair.
                  HeadersBuilder op = (HeadersBuilder) this.headers.invoke(3755, name, value);
              }
              break;
          }
          // Adds every header from a Headers2 to headers in a single call.
          case 3: {
              Headers2 headers = (Headers2) args[0];
              HeadersBuilder op = (HeadersBuilder) this.headers.invoke(3756, headers);
              break;
          }
          // Adds a multipart part from headers and a body; this needs multipartBuilder, which
          // exists only when the request was built as multipart and not form-encoded.
          case 4: {
              Headers2 headers = (Headers2) args[0];
              Frame body = (Frame) args[1];
              MultipartBuilder op = (MultipartBuilder) this.multipartBuilder.invoke(146407, headers, body);
              break;
          }
          // Adds an already-built part to multipartBuilder, with the same requirement that the
          // request is multipart.
          case 5: {
              DataHolder part = (DataHolder) args[0];
              MultipartBuilder op = (MultipartBuilder) this.multipartBuilder.invoke(319092, part);
              break;
          }
          // Path branch. It percent-encodes value, replaces the placeholder built from name in
          // relativeUrl, and then checks the result against PATH_TRAVERSAL.
          case 6: {
              String name = (String) args[0];
              String value = (String) args[1];
              boolean encoded = (Boolean) args[2];
              if (relativeUrl == null) {
                  throw new AssertionError();
              }
              String replacement = (String) percentEncode(37554, value, encoded);
              StringBuilder placeholder = new StringBuilder()
                  .append(TextCodec.decode("", (short) (OffsetSeed.get() ^ 0x4270)))
                  .append(name);
              short key = (short) (MersenneRandom.nextInt() ^ 0xffff81b9);
              int[] chars = new int["".length()];
              CharStream cursor = new CharStream("");
              int n = 0;
              while (cursor.hasNext()) {
                  int encodedChar = cursor.next();
                  CodeStrategy decoder = CodeStrategy.forCode(encodedChar);
                  chars[n] = decoder.shift(decoder.offset(encodedChar) - (key + key + key + n));
                  n++;
              }
              // String.replace substitutes every occurrence, so a name that appears twice in the
              // template receives the value in both places.
              String finalUrl = relativeUrl.replace(placeholder.append(new String(chars, 0, n)).toString(), replacement);
              if (!PATH_TRAVERSAL.matcher(finalUrl).matches()) {
                  relativeUrl = finalUrl;
              } else {
                  StringBuilder message = new StringBuilder();
                  short mask = (short) (SeedGenerator.nextInt() ^ 0x4ef2);
                  short step = (short) (SeedGenerator.nextInt() ^ 0x6896);
                  int[] messageChars = new int["".length()];
                  CharStream messageCursor = new CharStream("");
                  int m = 0;
                  while (messageCursor.hasNext()) {
                      int encodedChar = messageCursor.next();
                      CodeStrategy decoder = CodeStrategy.forCode(encodedChar);
                      messageChars[m] = decoder.shift(decoder.offset(encodedChar) - (m * step ^ mask));
                      m++;
                  }
                  // The message ends with the raw, unencoded value, not the replacement that was
                  // rejected.
                  throw new IllegalArgumentException(
                      message.append(new String(messageChars, 0, m)).append(value).toString());
              }
              break;
          }
          // Parameter branch. On first use it resolves relativeUrl through requestFactory into
          // routeFactory; a null result raises IllegalArgumentException naming the factory and the
          // URL.
          case 7: {
              String name = (String) args[0];
              String value = (String) args[1];
              boolean encoded = (Boolean) args[2];
              if (relativeUrl != null) {
                  this.routeFactory = (ParameterBuilder) requestFactory.invoke(247774, relativeUrl);
                  if (this.routeFactory == null) {
                      throw new IllegalArgumentException(
                          MessageCodec.decode("", (short) (PcgRandom.getInt() ^ 0xfffff48f)) + requestFactory
                              + LabelCodec.decode("", (short) (SeedProvider.getIntKey() ^ 0xffffcd88)) + relativeUrl);
                  }
                  // Clearing relativeUrl marks it as consumed, so later calls skip resolution and
                  // reuse routeFactory.
                  relativeUrl = null;
              }

              // encoded selects between two routeFactory operations, one for already-encoded pairs
              // and one for raw pairs.
              if (encoded) {
                  ParameterBuilder routeOp = (ParameterBuilder) routeFactory.invoke(161423, name, value);
              } else {
                  ParameterBuilder routeOp = (ParameterBuilder) routeFactory.invoke(165178, name, value);
              }
              break;
          }

          case 8: {
              Class type = (Class) args[0];
              Object value = args[1];
              tags.register(type, value);
              break;
          }
          // Build branch. The request comes from routeFactory if any parameter was added;
          // otherwise it comes from resolving relativeUrl, and a null result raises
          // IllegalArgumentException naming the factory and the URL.
          case 9: {
              Codec request = null;
              if (this.routeFactory != null) {
                  request = (Codec) this.routeFactory.invoke(337863);
              } else {
                  request = (Codec) requestFactory.invoke(300335, relativeUrl);
                  if (request == null) {
                      StringBuilder message = new StringBuilder();
                      short key = (short) (MaskSeed.get() ^ 0x4b7f);
                      short step = (short) (MaskSeed.get() ^ 0x3075);
                      int[] chars = new int["".length()];
                      CharStream cursor = new CharStream("");
                      int n = 0;
                      while (cursor.hasNext()) {
                          int encodedChar = cursor.next();
                          CodeStrategy decoder = CodeStrategy.forCode(encodedChar);
                          int offset = decoder.offset(encodedChar);
                          short[] table = KeyTable.ENTRIES;
                          chars[n] = decoder.shift(offset - (table[n % table.length] ^ n * step + key));
                          n++;
                      }
                      StringBuilder withFactory = message.append(new String(chars, 0, n)).append(requestFactory);
                      short key2 = (short) (SeedProvider.getIntKey() ^ 0xffffb497);
                      int[] chars2 = new int["".length()];
                      CharStream cursor2 = new CharStream("");
                      int n2 = 0;
                      while (cursor2.hasNext()) {
                          int encodedChar = cursor2.next();
                          CodeStrategy decoder = CodeStrategy.forCode(encodedChar);
                          chars2[n2] = decoder.shift(decoder.offset(encodedChar) - (key2 + n2));
                          n2++;
                      }
                      throw new IllegalArgumentException(
                          withFactory.append(new String(chars2, 0, n2)).append(relativeUrl).toString());
                  }
              }

              // Body precedence is the explicit body first, then the form, then multipart, then an
              // empty body when hasBody; failing all of these it stays null.
              Frame body = this.body;
              if (body == null) {
                  if (this.formBuilder != null) {
                      body = (FormBody) this.formBuilder.invoke(270291);
                  } else if (this.multipartBuilder != null) {
                      body = (MultipartBody) this.multipartBuilder.invoke(221489);
                  } else if (hasBody) {
                      body = new BufferedBytes(new byte[0], null, 0, 0);
                  }
              }

              ByteSource2 contentType = this.contentType;
              // With a body, the content type travels with it inside a TypedBody; with no body, it
              // is added to the headers instead, so it is still sent.
              if (contentType != null) {
                  if (body != null) {
                      body = new TypedBody(body, contentType);
                  } else {
                      String typeName = contentType.toString();
                      HeadersBuilder op = (HeadersBuilder) this.headers.invoke(127637,
                          NameCodec.decode("", (short) (PcgRandom.getInt() ^ 0xffff8cb9),
                              (short) (PcgRandom.getInt() ^ 0xffffbce1)), typeName);
                  }
              }
              // Chains calls on tags (the request, then the built headers, then the method with
              // the body) and returns the final context.
              ComponentContext op = (ComponentContext) this.tags.invoke(300327, request);
              Headers2 opHeaders = (Headers2) this.headers.invoke(191459);
              op = (ComponentContext) op.invoke(262783, opHeaders);
              op = (ComponentContext) op.invoke(48806, method, body);
              result = op;
              return result;
          }
          case 10: {
              this.body = (Frame) args[0];
              break;
          }
          case 11: {
              // toString accepts any object as the URL; a null argument throws
              // NullPointerException.
              this.relativeUrl = args[0].toString();
              break;
          }
          default:
              return null;
      }
      return result;
  }

  /**
   * Alias for handle, and so is dispatch below; both reach the same branches.
   */
  public Object invoke(int id, Object... args) {
        return handle(id, args);
    }

  public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}

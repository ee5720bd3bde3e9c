/*
 * Encrypts data with a symmetric cipher and returns the result as raw bytes or as URL-safe Base64
 * text, all through one numbered static dispatch. One case takes a 16-byte initialisation vector
 * from the start of a string. Another builds the key spec, IV spec and cipher from names assembled
 * at run time. The remaining cases chain into further dispatches: a text-and-secret case passes on
 * the secret's bytes, a vector computed from the secret and the text's bytes, and a Base64 case
 * encodes the output of an inner dispatch.
 */
package app.core;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Aes
{
    public static Object dispatchCrypto(int n, Object... args) {
        // The case is the remainder of n divided by a DispatchKey-derived value, so a call reaches
        // a case only if its number leaves exactly that remainder; any other remainder returns
        // null.
        int key = n % (0xcf39c92e ^ DispatchKey.value());
        switch(key) {
            case 1: {
                // first 16 bytes of the string
                String text = (String)args[0];
                byte[] result = new byte[16];
                // getBytes uses the platform default charset and the loop reads indexes 0 to 15,
                // so the text must encode to at least 16 bytes or ArrayIndexOutOfBoundsException
                // is thrown; longer text is cut, e.g. a 20-byte string keeps bytes 0 to 15.
                byte[] bytes = text.getBytes();
                for (int i = 0; i < 16; i++) {
                    result[i] = bytes[i];
                }
                return result;
            }
            case 2: {
                String text = (String)args[0];
                String secret = (String)args[1];
                // The arguments go out as key bytes, vector, then data, the same order the cipher
                // case reads them in.
                return (String)dispatchCrypto(322848, secret.getBytes(), (byte[])dispatchCrypto(315337, secret), text.getBytes());
            }
            case 3: {
                byte[] keyBytes = (byte[])args[0];
                byte[] ivBytes = (byte[])args[1];
                byte[] data = (byte[])args[2];
                // The algorithm name is assembled one code at a time: each stream code gets its
                // strategy offset, is mixed with a table entry picked by position plus this seed
                // and the index, then shifted back into a character.
                short algorithmSeed = (short)(KeyMask.value() ^ 0x1712);
                int[] algorithmChars = new int["".length()];
                CharStream algorithmStream = new CharStream("");
                int algorithmIndex = 0;
                while (algorithmStream.hasNext()) {
                    int code = algorithmStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int offset = strategy.offset(code);
                    short[] table = ShortTable.table;
                    algorithmChars[algorithmIndex] = strategy.shift((table[algorithmIndex % table.length] ^ algorithmSeed + algorithmSeed + algorithmIndex) + offset);
                    algorithmIndex++;
                }
                String algorithm = new String(algorithmChars, 0, algorithmIndex);
                short transformationSeed = (short)(TextMask.value() ^ 0xa22);
                int[] transformationChars = new int["".length()];
                CharStream transformationStream = new CharStream("");
                int transformationIndex = 0;
                while (transformationStream.hasNext()) {
                    int code = transformationStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    // The transformation string is assembled the same way, except that each
                    // character mixes only the seed XORed with its index, with no table entry.
                    transformationChars[transformationIndex] = strategy.shift((transformationSeed ^ transformationIndex) + strategy.offset(code));
                    transformationIndex++;
                }
                String transformation = new String(transformationChars, 0, transformationIndex);
                try {
                    // Key and vector arrays go to the specs as given, so an unsupported key
                    // length, vector length or name surfaces as an exception caught below.
                    SecretKeySpec keySpec = new SecretKeySpec(keyBytes, algorithm);
                    IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
                    Cipher cipher = Cipher.getInstance(transformation);
                    // 1 = encrypt mode
                    cipher.init(1, keySpec, ivSpec);
                    return cipher.doFinal(data);
                } catch (Exception e) {
                    // Any failure while building or running the cipher is reported through
                    // EventDispatcher2 with the exception and a message, and the method returns
                    // null instead of throwing.
                    EventDispatcher2.dispatch(116378, e, StringDecoder.decode("", (short)(LogMask.value() ^ 0x203f)), new Object[0]);
                }
                return null;
            }
            case 4:
                // URL_SAFE writes '-' and '_' in place of '+' and '/', and NO_WRAP leaves out line
                // breaks, so the text stays on one line and can sit inside a URL.
                return Base64.encodeToString((byte[])dispatchCrypto(198965, (byte[])args[0], (byte[])args[1], (byte[])args[2]), Base64.URL_SAFE | Base64.NO_WRAP);
            default: return null;
        }
    }
}

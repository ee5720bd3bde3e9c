package app.core;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveBytesLoader {
    public static byte[] loadBytes(long id, int version) throws IOException {
        try {
            int classMask = MaskProvider.getIntKey() ^ (0x3479c96d ^ 0xb2ea594a);
            Class<?> clazz = Class.forName(AppUtils.decryptString("/\u0001\u0005\u001e[{", (short) (classMask ^ TextMaskProvider.getIntKey())));
            Class<?>[] fileParameterTypes = new Class<?>[2];
            fileParameterTypes[0] = long.class;
            fileParameterTypes[1] = int.class;
            Object[] fileArguments = new Object[MaskProvider.getIntKey() ^ 0x86938d00];
            fileArguments[0] = id;
            fileArguments[1] = version;
            // decode the target method name
            int nameMask = NameMaskProvider.getIntKey() ^ 0xbce10848;
            short nameKey = (short) (NameMaskProvider.getIntKey() ^ nameMask);
            int[] nameCodes = new int["P\\".length()];
            CodePointIterator iterator = new CodePointIterator("P\\");
            int nameLength = 0;
            while (iterator.hasMore()) {
                int code = iterator.nextCode();
                CharCodec codec = CharCodec.forCode(code);
                int decoded = codec.decode(code);
                nameCodes[nameLength] = codec.encode(decoded - (nameKey + nameKey + nameKey + nameLength));
                nameLength++;
            }
            Method loaderMethod = clazz.getDeclaredMethod(new String(nameCodes, 0, nameLength), fileParameterTypes);
            byte[] result;
            try {
                loaderMethod.setAccessible(true);
                result = (byte[]) loaderMethod.invoke(null, fileArguments);
            } catch (InvocationTargetException cause) {
                throw cause.getCause();
            }
            if (result == null) {
                throw new IOException();
            }
            return result;
        } catch(Throwable t){
            throw rethrowUnchecked(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}

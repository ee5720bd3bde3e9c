/*
 * Builds java.lang.reflect.ParameterizedType values at runtime, such as a List of String. It
 * checks the owner and each argument on construction and keeps the owner, the raw type and its own
 * copy of the arguments. The interface getters, equals, hashCode and toString each send a fixed
 * code to one private dispatcher, which invoke also exposes. Argument checks, equality and the
 * text of each type are delegated to ArgumentException's dispatcher. The argument array is cloned
 * both on the way in and on the way out.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * ジェネリック型を動的に生成する。
 */
public final class ParameterizedTypeImpl implements ParameterizedType {
    /* 所属する型 */
    public final Type ownerType;
    /* 型 */
    public final Type rawType;
    /* 型パラメータ */
    public final Type[] typeArguments;

    /**
     * 所属する型がnullの場合は上位クラスが無いってこと。
     * @param ownerType 所属する型。
     * @param rawType 型。
     * @param typeArguments 型パラメータ。
     * @throws IllegalArgumentException 所属する型の有無が上位クラスの有無と一致しない。
     * @throws NullPointerException 型パラメータがnull。
     */
    public ParameterizedTypeImpl(Type ownerType, Type rawType,
                                 Type... typeArguments) {
        // The XOR is true when exactly one of "owner is null" and "raw class has no enclosing
        // class" holds. For example, a top-level class with a non-null owner, or a nested class
        // with a null owner, is rejected. A raw type that is not a Class skips this check.
        if (rawType instanceof Class
                // 所属する型の有無は上位クラスの有無と一致しなければならない。
                && ownerType == null ^ ((Class) rawType).getEnclosingClass() == null) {
            throw new IllegalArgumentException();
        }
        // Each argument is null-checked and then passed to ArgumentException's dispatcher, while
        // an empty argument list skips the loop entirely.
        for (Type typeArgument : typeArguments) {
            short key = (short) (TypeArgumentSeed.getIntKey() ^ 0xffff876e);
            int[] codes = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTable table = CharTable.of(codePoint);
                codes[length] = table.charAt(key + length + table.indexOf(codePoint));
                length++;
            }
            // typeArgumentがnullならNPE送出な。
            Objects.requireNonNull(typeArgument, new String(codes, 0, length));
            ArgumentException.dispatch(352879, typeArgument);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        /* 浅いコピーを作る */
        this.typeArguments = typeArguments.clone();
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 973:
                Object another = args[0];
                // Any ParameterizedType, not only this class, can compare equal, and the
                // comparison itself is delegated.
                return (another instanceof ParameterizedType)
                        && (Boolean) ArgumentException.dispatch(116379, this, (ParameterizedType) another);
            case 1108:
                // Returning a clone keeps callers from changing the stored arguments through the
                // result.
                return typeArguments.clone();
            case 1503:
                return ownerType;
            case 1567:
                return rawType;
            case 1793:
                // Raw type, arguments and owner are combined by XOR, and a null owner contributes
                // 0.
                return (rawType.hashCode() ^ Arrays.hashCode(typeArguments))
                        ^ (ownerType == null ? 0 : ownerType.hashCode());
            case 3138:
                String result;
                // With no arguments the text is just the raw type's text. Otherwise it is the raw
                // type's text followed by each argument's text, with computed pieces placed before
                // the first argument, between each pair and after the last.
                if (typeArguments.length == 0) {
                    result = (String) ArgumentException.dispatch(7529, rawType);
                } else {
                    // The capacity only presizes the buffer at 30 chars per type; for example, two
                    // arguments give 90.
                    StringBuilder stringBuilder = new StringBuilder(30 * (typeArguments.length + 1));
                    stringBuilder.append((String) ArgumentException.dispatch(7529, rawType));
                    short headKey = (short) (TypeNameSeed.getIntKey() ^ 0x6529);
                    int[] headCodes = new int["".length()];
                    CodePointIterator headReader = new CodePointIterator("");
                    int headLength = 0;
                    while (headReader.hasNext()) {
                        int codePoint = headReader.next();
                        CharTable table = CharTable.of(codePoint);
                        headCodes[headLength] = table.charAt(table.indexOf(codePoint) - (headKey ^ headLength));
                        headLength++;
                    }
                    stringBuilder.append(new String(headCodes, 0, headLength));
                    stringBuilder.append((String) ArgumentException.dispatch(7529, typeArguments[0]));
                    for (int i = 1; i < typeArguments.length; i++) {
                        short partKey = (short) (TypeNameSeed.getIntKey() ^ 0x7926);
                        short partOffset = (short) (TypeNameSeed.getIntKey() ^ 0x196b);
                        int[] partCodes = new int["".length()];
                        CodePointIterator partReader = new CodePointIterator("");
                        int partLength = 0;
                        while (partReader.hasNext()) {
                            int codePoint = partReader.next();
                            CharTable table = CharTable.of(codePoint);
                            partCodes[partLength] = table.charAt(partKey + partLength + table.indexOf(codePoint) + partOffset);
                            partLength++;
                        }
                        stringBuilder.append(new String(partCodes, 0, partLength));
                        stringBuilder.append((String) ArgumentException.dispatch(7529, typeArguments[i]));
                    }
                    short tailKey = (short) (TypeNameSeed.getIntKey() ^ 0x4a69);
                    int[] tailCodes = new int["".length()];
                    CodePointIterator tailReader = new CodePointIterator("");
                    int tailLength = 0;
                    while (tailReader.hasNext()) {
                        int codePoint = tailReader.next();
                        CharTable table = CharTable.of(codePoint);
                        int index = table.indexOf(codePoint);
                        short[] mask = TypeNameMask.VALUES;
                        tailCodes[tailLength] = table.charAt((mask[tailLength % mask.length] ^ tailKey + tailKey + tailLength) + index);
                        tailLength++;
                    }
                    result = stringBuilder.append(new String(tailCodes, 0, tailLength)).toString();
                }
                return result;
        }
        return null;
    }

    @Override
    public boolean equals(Object another) {
        return (Boolean) dispatch(57283, another);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return (Type[]) dispatch(301428);
    }

    @Override
    public Type getOwnerType() {
        return (Type) dispatch(24027);
    }

    @Override
    public Type getRawType() {
        return (Type) dispatch(5321);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(73119);
    }

    @Override
    public String toString() {
        return (String) dispatch(3138);
    }
}

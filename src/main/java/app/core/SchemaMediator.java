/*
 * Wraps another mediator and exposes only a filtered set of model classes through it. The
 * constructor asks the wrapped mediator for its model classes by reflection. Depending on
 * allowAdditionalClasses, it keeps either those also in the application's collection or those not
 * in it. Every public method passes a fixed code and its arguments to dispatch2, which reduces the
 * code modulo a key-derived value and picks a case. Most cases resolve a class and method by name
 * at runtime and invoke them on the wrapped mediator, often after first handing the class to
 * checkClass. Codes that no case handles go to BaseMediator.dispatch.
 */
package app.core;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SchemaMediator extends BaseMediator {
    /**
     * Fixed at construction and never changed; it is empty when the wrapped mediator is null.
     */
    public final Set<Class<? extends EventBus>> modelClasses;
    /**
     * May be null. Case 10 handles that explicitly, and the constructor then yields an empty set.
     */
    public final BaseMediator mediator;

    public SchemaMediator(BaseMediator mediator, Collection<Class<? extends EventBus>> applicationModelClasses, boolean allowAdditionalClasses) {
        try {
            this.mediator = mediator;
            // Raw set filled below; only an unmodifiable view of it is published.
            Set hashSet = new HashSet<>();
            if (mediator != null) {
                // The wrapped mediator's class and its model-class getter are resolved from encoded names
                short classKey = (short) (SeedGenerator.nextInt() ^ 0x1e6a);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.VALUES;
                    // The ^ operator binds looser than +, so each key-table entry is XORed with (2
                    // * classKey + classLength). At position 2, for example, the operand is 2 *
                    // classKey + 2.
                    classChars[classLength] = codec.fromValue((keys[classLength % keys.length] ^ classKey + classKey + classLength) + value);
                    classLength++;
                }
                Class<?> mediatorClass = Class.forName(new String(classChars, 0, classLength));
                Method method = mediatorClass.getMethod(PackageMetadata.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff8927)), new Class[0]);
                Object result;
                try {
                    method.setAccessible(true);
                    // An empty argument array matches the no-argument getter; the result is cast
                    // to Set just below.
                    result = method.invoke(mediator, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Set availableClasses = (Set) result;
                if (!allowAdditionalClasses) {
                    // Keeps the intersection: with application classes {A, B} and available
                    // classes {B, C}, only B is kept.
                    for (Class<? extends EventBus> cls : applicationModelClasses) {
                        if (availableClasses.contains(cls)) {
                            hashSet.add(cls);
                        }
                    }
                } else {
                    // Keeps the difference instead: with the same inputs {A, B} and {B, C}, only C
                    // is kept.
                    for (Class clazz : (Set<Class>) availableClasses) {
                        if (!applicationModelClasses.contains(clazz)) {
                            hashSet.add(clazz);
                        }
                    }
                }
            }
            // Because no other reference to hashSet escapes, modelClasses cannot change after the
            // constructor returns.
            this.modelClasses = Collections.unmodifiableSet(hashSet);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the class through dispatch2 before the wrapped mediator is called. A rejection
     * surfaces as an unchecked exception to the public caller.
     */
    private void checkClass(Class<? extends EventBus> clazz) {
        dispatch2(176450, clazz);
    }

    // Routes an encoded operation code to its implementation; unknown codes go to the superclass
    private Object dispatch2(int code, Object... args) {
        try {
            Object value = null;
            // Java's % keeps the sign of the dividend, so the positive codes used by this class
            // give a non-negative remainder.
            int reduced = code % (0xcf39c92e ^ SeedProvider.getIntKey());
            switch (reduced) {
                case 1:
                    {
                        Class clazz = (Class) args[0];
                        OsSchemaInfo schemaInfo = (OsSchemaInfo) args[1];
                        // The class is checked before any reflection, so a rejected class never
                        // reaches the wrapped mediator.
                        checkClass(clazz);
                        BaseMediator target = this.mediator;
                        short classKey = (short) (SecureRandomSource.nextInt2() ^ 0x64f4);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point is reduced by three times the key plus its position
                            // before being mapped back through its CharCodec.
                            classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classKey + classKey + classLength));
                            classLength++;
                        }
                        Class<?> mediatorClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = {Class.forName(ReflectionHelper.decodeString("",
                                (short) (PcgRandom.getInt() ^ 0xffffb30d), (short) (PcgRandom.getInt() ^ 0xffff92b7))),
                                Class.forName(HashUtils.decodeName("",
                                (short) (SeedProvider.getIntKey() ^ 0xffffa329)))};
                        Object[] arguments = {clazz, schemaInfo};
                        // getMethod finds only public methods, and the two parameter types must
                        // match the target signature exactly.
                        Method method = mediatorClass.getMethod(ByteScanner.decodeName("", (short) (SeededRandom.nextSecureInt() ^ 0x2fb6)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(target, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The wrapped mediator's result is returned as a Table; a result of
                        // another type fails with ClassCastException here.
                        value = (Table) result;
                        break;
                    }
                case 3:
                    {
                        // Only a name is passed in, so no class is checked against modelClasses
                        // before or after the call.
                        String simpleClassName = (String) args[0];
                        BaseMediator target = this.mediator;
                        short classKey = (short) (SecureRandomSource.nextInt2() ^ 0x6d64);
                        short classOffset = (short) (SecureRandomSource.nextInt2() ^ 0x4b8e);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classLength) - classOffset);
                            classLength++;
                        }
                        Class<?> mediatorClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = {Class.forName(StringHelper.decodeChars("", (short) (SeededRandom.nextSecureInt() ^ 0x58b0),
                                (short) (SeededRandom.nextSecureInt() ^ 0x7a1f)))};
                        Object[] arguments = {simpleClassName};
                        Method method = mediatorClass.getMethod(CodecUtils.decodeWithKey("", (short) (SlotTable.mainClassHash() ^ 0x137a)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(target, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The class returned by the wrapped mediator is handed back to the caller
                        // unchanged.
                        value = (Class) result;
                        break;
                    }
                case 4:
                    {
                        // A fresh map is built on every call, so callers may change it without
                        // affecting later calls.
                        HashMap map = new HashMap<>();
                        value = map;
                        BaseMediator target = this.mediator;
                        Class<?> mediatorClass = Class.forName(AppUtils.decryptStringWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xffffc9f6),
                                (short) (MersenneRandom.nextInt() ^ 0xffffa789)));
                        Method method = mediatorClass.getMethod(HashUtils.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x6ac4),
                                (short) (SecureRandomSource.nextInt2() ^ 0x15a6)), new Class[0]);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(target, new Object[0]);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Keeps only entries whose key is in modelClasses. With wrapped keys {A,
                        // B, C} and modelClasses {B}, the returned map holds B alone.
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) result).entrySet()) {
                            if (this.modelClasses.contains(entry.getKey())) {
                                map.put((Class) entry.getKey(), (OsObjectSchemaInfo) entry.getValue());
                            }
                        }
                        break;
                    }
                case 5:
                    // Returns the unmodifiable set itself, so every caller gets the same view.
                    value = this.modelClasses;
                    break;
                case 7:
                    {
                        Class clazz = (Class) args[0];
                        // The class is checked before its name is looked up in the wrapped
                        // mediator.
                        checkClass(clazz);
                        BaseMediator target = this.mediator;
                        short classKey = (short) (SeedGenerator.nextInt() ^ 0x5dd8);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            classChars[classLength] = codec.fromValue(classKey + classKey + classKey + classLength + codec.toValue(codePoint));
                            classLength++;
                        }
                        Class<?> mediatorClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = new Class[1];
                        short typeKey = (short) (SeedGenerator.nextInt() ^ 0x6c27);
                        short typeStep = (short) (SeedGenerator.nextInt() ^ 0x53d6);
                        int[] typeChars = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int codeValue = codec.toValue(codePoint);
                            short[] keys = KeyTable.VALUES;
                            // Again ^ binds last: the table entry is XORed with (2 * typeKey +
                            // typeLength * typeStep). At position 1, for example, that is 2 *
                            // typeKey + typeStep.
                            typeChars[typeLength] = codec.fromValue((keys[typeLength % keys.length] ^ typeKey + typeKey + typeLength * typeStep) + codeValue);
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                        Object[] arguments = {clazz};
                        Method method = mediatorClass.getMethod(PackageMetadata.decodeWithKey("", (short) (SlotTable.mainClassHash() ^ 0x710c),
                                (short) (SlotTable.mainClassHash() ^ 0x5fb8)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(target, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The result is cast to String, so a null from the wrapped mediator is
                        // returned as null.
                        value = (String) result;
                        break;
                    }
                case 8:
                    {
                        Class clazz = (Class) args[0];
                        // A static helper maps the class to the model class that is checked
                        short helperKey = (short) (SeedGenerator.nextInt() ^ 0x3e37);
                        int[] helperChars = new int["".length()];
                        CodePointReader helperReader = new CodePointReader("");
                        int helperLength = 0;
                        while (helperReader.hasNext()) {
                            int codePoint = helperReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            helperChars[helperLength] = codec.fromValue(helperKey + helperLength + codec.toValue(codePoint));
                            helperLength++;
                        }
                        // A static helper class is resolved first; its method receives the
                        // caller's class.
                        Class<?> helperClass = Class.forName(new String(helperChars, 0, helperLength));
                        Class[] helperTypes = new Class[1];
                        short helperTypeKey = (short) (PcgRandom.getInt() ^ 0xffffabac);
                        int[] helperTypeChars = new int["".length()];
                        CodePointReader helperTypeReader = new CodePointReader("");
                        int helperTypeLength = 0;
                        while (helperTypeReader.hasNext()) {
                            int codePoint = helperTypeReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            helperTypeChars[helperTypeLength] = codec.fromValue(codec.toValue(codePoint) - (helperTypeKey ^ helperTypeLength));
                            helperTypeLength++;
                        }
                        helperTypes[0] = Class.forName(new String(helperTypeChars, 0, helperTypeLength));
                        Object[] helperArguments = {clazz};
                        Method declaredMethod = helperClass.getDeclaredMethod(CodecUtils.decodeWithKeys("", (short) (SeededRandom.nextSecureInt() ^ 0x4737),
                                (short) (SeededRandom.nextSecureInt() ^ 0x4acb)), helperTypes);
                        Object helperResult;
                        try {
                            declaredMethod.setAccessible(true);
                            // The receiver is null because the helper method is static;
                            // getDeclaredMethod lets it be non-public.
                            helperResult = declaredMethod.invoke(null, helperArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The helper's result, not the original class, is what must belong to
                        // modelClasses. The wrapped mediator still receives the original class.
                        checkClass((Class) helperResult);
                        BaseMediator target = this.mediator;
                        Class<?> mediatorClass = Class.forName(TextDecoder.decode("", (short) (SecureRandomSource.nextInt2() ^ 0x5113)));
                        Class[] parameterTypes = new Class[1];
                        short typeKey = (short) (MersenneRandom.nextInt() ^ 0xffffccd8);
                        int[] typeChars = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            typeChars[typeLength] = codec.fromValue((typeKey ^ typeLength) + codec.toValue(codePoint));
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                        Object[] arguments = {clazz};
                        short nameKey = (short) (SecureRandomSource.nextInt2() ^ 0x5deb);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int codeValue = codec.toValue(codePoint);
                            short[] keys = KeyTable.VALUES;
                            // The subtrahend is the table entry XORed with (nameKey + nameLength),
                            // because + binds tighter than ^.
                            nameChars[nameLength] = codec.fromValue(codeValue - (keys[nameLength % keys.length] ^ nameKey + nameLength));
                            nameLength++;
                        }
                        Method method = mediatorClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(target, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Unboxes the reflective Boolean; it is reboxed when stored in value.
                        value = ((Boolean) result).booleanValue();
                        break;
                    }
                case 9:
                    {
                        Class clazz = (Class) args[0];
                        Object jsonObject = args[1];
                        RowHandle row = (RowHandle) args[2];
                        Table table = (Table) args[3];
                        // The boolean is unboxed here and reboxed in the arguments array;
                        // reflection unboxes it again for the primitive parameter.
                        boolean flag = (Boolean) args[4];
                        List excludeFields = (List) args[5];
                        checkClass(clazz);
                        BaseMediator target = this.mediator;
                        Class<?> mediatorClass = Class.forName(ReflectionHelper.decodeStringWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffd18a)));
                        Class[] parameterTypes = new Class[6];
                        short firstKey = (short) (SlotTable.mainClassHash() ^ 0x46f2);
                        short firstStep = (short) (SlotTable.mainClassHash() ^ 0x5eef);
                        int[] firstChars = new int["".length()];
                        CodePointReader firstReader = new CodePointReader("");
                        int firstLength = 0;
                        while (firstReader.hasNext()) {
                            int codePoint = firstReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Multiplication happens first, then the XOR: position 2 subtracts (2
                            // * firstStep) ^ firstKey.
                            firstChars[firstLength] = codec.fromValue(codec.toValue(codePoint) - (firstLength * firstStep ^ firstKey));
                            firstLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(firstChars, 0, firstLength));
                        short secondKey = (short) (SecureRandomSource.nextInt2() ^ 0x4f);
                        int[] secondChars = new int["".length()];
                        CodePointReader secondReader = new CodePointReader("");
                        int secondLength = 0;
                        while (secondReader.hasNext()) {
                            int codePoint = secondReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            secondChars[secondLength] = codec.fromValue(secondKey + secondKey + secondLength + codec.toValue(codePoint));
                            secondLength++;
                        }
                        parameterTypes[1] = Class.forName(new String(secondChars, 0, secondLength));
                        parameterTypes[2] = Class.forName(ByteScanner.decodeName("", (short) (SeedGenerator.nextInt() ^ 0xf65)));
                        short fourthKey = (short) (SeededRandom.nextSecureInt() ^ 0x537);
                        short fourthOffset = (short) (SeededRandom.nextSecureInt() ^ 0x60e8);
                        int[] fourthChars = new int["".length()];
                        CodePointReader fourthReader = new CodePointReader("");
                        int fourthLength = 0;
                        while (fourthReader.hasNext()) {
                            int codePoint = fourthReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            fourthChars[fourthLength] = codec.fromValue(codec.toValue(codePoint) - (fourthKey + fourthLength) - fourthOffset);
                            fourthLength++;
                        }
                        parameterTypes[3] = Class.forName(new String(fourthChars, 0, fourthLength));
                        // Must be boolean.class, not Boolean.class, because getMethod matches
                        // parameter types exactly.
                        parameterTypes[4] = boolean.class;
                        parameterTypes[5] = Class.forName(StringHelper.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0xffff8669),
                                (short) (MersenneRandom.nextInt() ^ 0xffffea9d)));
                        // The argument order must follow parameterTypes, or invoke throws
                        // IllegalArgumentException.
                        Object[] arguments = {clazz, jsonObject, row, table, flag, excludeFields};
                        short nameKey = (short) (SecureRandomSource.nextInt2() ^ 0x5d31);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            nameChars[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameLength));
                            nameLength++;
                        }
                        Method method = mediatorClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(target, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The created or updated object from the wrapped mediator is returned to
                        // insertOrUpdate, which casts it to E.
                        value = (EventBus) result;
                        break;
                    }
                case 10:
                    {
                        BaseMediator target = this.mediator;
                        boolean valid;
                        // With no wrapped mediator there is nothing to compare, so the schema
                        // counts as valid.
                        if (target == null) {
                            valid = true;
                        } else {
                            Class<?> mediatorClass = Class.forName(AppUtils.decryptStringWithKeys("", (short) (SeededRandom.nextSecureInt() ^ 0x17d3),
                                    (short) (SeededRandom.nextSecureInt() ^ 0x2cd1)));
                            short nameKey = (short) (SeededRandom.nextSecureInt() ^ 0x9d8);
                            short nameStep = (short) (SeededRandom.nextSecureInt() ^ 0x4a81);
                            int[] nameChars = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code point is shifted up by (nameLength * nameStep) XOR
                                // nameKey; at position 0 the shift is just nameKey.
                                nameChars[nameLength] = codec.fromValue((nameLength * nameStep ^ nameKey) + codec.toValue(codePoint));
                                nameLength++;
                            }
                            Method method = mediatorClass.getMethod(new String(nameChars, 0, nameLength), new Class[0]);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(target, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            valid = (Boolean) result;
                        }
                        value = valid;
                        break;
                    }
                case 12:
                    {
                        Class clazz = (Class) args[0];
                        // Rejects any class outside modelClasses with IllegalArgumentException.
                        // The message starts with the class's simple name.
                        if (!this.modelClasses.contains(clazz)) {
                            throw new IllegalArgumentException(clazz.getSimpleName()
                                    + AppUtils.decryptString("",
                                    (short) (PcgRandom.getInt() ^ 0xfffff401)));
                        }
                        break;
                    }
                default:
                    // The reduced code is passed on, not the original one.
                    return super.dispatch(reduced, args);
            }
            return value;
        } catch (Throwable thrown) {
            // Unwrapped invocation causes and reflection errors alike leave as unchecked throws.
            throw sneakyThrow(thrown);
        }
    }

    public <E extends EventBus> boolean isEmbeddedClass(Class<E> clazz) {
        // Unboxes the result, so a null from dispatch2 would throw NullPointerException.
        return (Boolean) dispatch2(161430, clazz);
    }

    public Table createTable(Class<? extends EventBus> clazz, OsSchemaInfo schemaInfo) {
        return (Table) dispatch2(371647, clazz, schemaInfo);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch2(code, args);
    }

    public Map<Class<? extends EventBus>, OsObjectSchemaInfo> getSchemaInfo() {
        // The raw map from dispatch2 is cast unchecked to the declared key and value types.
        return (Map) dispatch2(150164);
    }

    public <E extends EventBus> E insertOrUpdate(Class<E> clazz, Object jsonObject, RowHandle row, Table table, boolean flag, List<String> excludeFields) {
        // The unchecked cast to E is not verified at runtime here; a mismatch shows up where the
        // caller uses the result.
        return (E) dispatch2(225249, clazz, jsonObject, row, table, flag, excludeFields);
    }

    public Set<Class<? extends EventBus>> getModelClasses() {
        return (Set) dispatch2(247769);
    }

    public boolean isSchemaValid() {
        // Unboxes the result; with a null mediator the result is always true.
        return (Boolean) dispatch2(240266);
    }

    public <T extends EventBus> Class<T> getModelClass(String simpleClassName) {
        return (Class) dispatch2(135147, simpleClassName);
    }

    public String getTableName(Class<? extends EventBus> clazz) {
        return (String) dispatch2(101365, clazz);
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked throwables escape the
     * constructor and dispatch2 without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

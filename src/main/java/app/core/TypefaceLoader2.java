/*
 * Extends FH to build a Typeface from one font family through a non-public Typeface method found
 * by reflection. JWQ looks up a method declared on Typeface that takes an array of the family
 * type, a String and two ints. Its name is decoded at run time, and JWQ makes it accessible. The
 * dispatch branch wraps the family in a one-element array of the Class in xQ. It then invokes the
 * Method in KQ statically, with a decoded string and -1 for both ints. Other opcodes go to FH's
 * dispatch.
 */
package app.core;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.FH;

public class TypefaceLoader2 extends FH {
   private Object loadTypeface(int opcode, Object... args) {
      int index = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
      switch (index) {
         case 1:
            Object family = args[0];
            try {
               // Wraps the single family into an array for the reflective call.
               Object families = Array.newInstance(super.xQ, 1);
               Array.set(families, 0, family);
               Method method = super.KQ;
               Object[] invokeArgs = new Object[4];
               invokeArgs[0] = families;
               // Both key and offset come from the cached SeedTable index, so the decoded string
               // depends on that index.
               short key = (short)(SeedTable.getCachedIndex() ^ 0x4499);
               short offset = (short)(SeedTable.getCachedIndex() ^ 0xe0b);
               int[] codePoints = new int["".length()];
               CharStream stream = new CharStream("");
               int position = 0;
               while (stream.hasNext()) {
                  int codePoint = stream.nextCodePoint();
                  CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                  // Each code point drops by the key plus its position plus the offset.
                  codePoints[position] = strategy.shift(strategy.offset(codePoint) - (key + position) - offset);
                  position++;
               }
               String decoded = new String(codePoints, 0, position);
               invokeArgs[1] = decoded;
               invokeArgs[2] = -1;
               invokeArgs[3] = -1;
               // The null receiver makes this a static call; an instance method would throw
               // NullPointerException here.
               return (Typeface)method.invoke(null, invokeArgs);
            } catch (IllegalAccessException | InvocationTargetException e) {
               // Reflection failures come out as unchecked exceptions, so callers do not have to
               // declare them.
               throw new RuntimeException(e);
            }
         default:
            return super.dispatch(index, args);
      }
   }

   @Override
   public Method JWQ(Class<?> familyType) throws NoSuchMethodException {
      // A throwaway one-element array provides the array class of familyType for the parameter
      // list.
      Object familyArray = Array.newInstance(familyType, 1);
      Class[] parameterTypes = new Class[4];
      parameterTypes[0] = familyArray.getClass();
      parameterTypes[1] = String.class;
      parameterTypes[2] = parameterTypes[3] = int.class;
      short key = (short)(SeedSplitter.getLongKey() ^ 0x5603);
      short step = (short)(SeedSplitter.getLongKey() ^ 0x4b04);
      int[] codePoints = new int["".length()];
      CharStream stream = new CharStream("");
      int position = 0;
      while (stream.hasNext()) {
         int codePoint = stream.nextCodePoint();
         CodeStrategy strategy = CodeStrategy.forCode(codePoint);
         int offset = strategy.offset(codePoint);
         short[] table = ShortTable.table;
         // Java precedence makes this table ^ (position*step + key): with position 2, step 3 and
         // key 1, the table entry is XOR-ed with 7.
         codePoints[position] = strategy.shift(offset - (table[position % table.length] ^ position * step + key));
         position++;
      }
      String methodName = new String(codePoints, 0, position);
      // Finds only methods declared on Typeface itself, including non-public ones, and throws
      // NoSuchMethodException when nothing matches.
      Method method = Typeface.class.getDeclaredMethod(methodName, parameterTypes);
      // Allows invoke to call the method even when it is not public.
      method.setAccessible(true);
      return method;
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return this.loadTypeface(opcode, args);
   }
}

/*
 * Mutable pair of two values with value-based equals, hashCode and toString, each routed through
 * one code switch. Equality compares both components with a null-tolerant helper case, hashCode
 * XORs the two components' hashes with null counted as 0, and toString places both components
 * between text pieces built at runtime. Equal components give equal XOR results, so equals and
 * hashCode agree.
 */
package app.core;

public class Pair3<F, S> {
   public F first;
   public S second;

   public Pair3(F first, S second) {
      this.first = first;
      this.second = second;
   }

   // Routes each call code to equals, hashCode, toString or the equality helper.
   private Object dispatchInternal(int code, Object... args) {
      switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         default: {
            return null;
         }
         // A null or non-Pair3 argument gives false. The type parameters are not checked, so two
         // pairs with equal components are equal whatever their declared types.
         case 973: {
            Object other = args[0];
            boolean equal = false;
            if (other instanceof Pair3) {
               Pair3 pair = (Pair3) other;
               // Each comparison re-enters dispatchInternal with a fixed code and casts the result
               // to Boolean, so that code has to select the helper case.
               if ((Boolean) this.dispatchInternal(213980, pair.first, this.first) && (Boolean) this.dispatchInternal(213980, pair.second, this.second)) {
                  equal = true;
               }
            }
            return equal;
         }
         // Each of the three loops builds a text piece by shifting every code point of its source
         // by an amount mixed from seed values and the position. The pieces surround
         // String.valueOf(first) and String.valueOf(second), so a null component prints as null.
         case 3138: {
            StringBuilder stringBuilder = new StringBuilder();
            short s = (short) (SeedGenerator.nextInt() ^ 0x1bcf);
            int[] chars = new int["".length()];
            CharStream charStream = new CharStream("");
            int length = 0;
            while (charStream.hasNext()) {
               int codePoint = charStream.next();
               CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
               chars[length] = codeStrategy.shift(codeStrategy.offset(codePoint) - (s + s + s + length));
               length++;
            }
            StringBuilder stringBuilder2 = stringBuilder.append(new String(chars, 0, length)).append(String.valueOf(this.first));
            short s2 = (short) (SeedTable.getCachedIndex() ^ 0x2fc6);
            short s3 = (short) (SeedTable.getCachedIndex() ^ 0x543a);
            int[] chars2 = new int["".length()];
            CharStream charStream2 = new CharStream("");
            int length2 = 0;
            while (charStream2.hasNext()) {
               int codePoint = charStream2.next();
               CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
               chars2[length2] = codeStrategy.shift(codeStrategy.offset(codePoint) - (length2 * s3 ^ s2));
               length2++;
            }
            StringBuilder stringBuilder3 = stringBuilder2.append(new String(chars2, 0, length2)).append(String.valueOf(this.second));
            short s4 = (short) (SeedTable.getCachedIndex() ^ 0x2fd6);
            int[] chars3 = new int["".length()];
            CharStream charStream3 = new CharStream("");
            int length3 = 0;
            while (charStream3.hasNext()) {
               int codePoint = charStream3.next();
               CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
               chars3[length3] = codeStrategy.shift(s4 + s4 + length3 + codeStrategy.offset(codePoint));
               length3++;
            }
            return stringBuilder3.append(new String(chars3, 0, length3)).toString();
         }
         case 2: {
            Object object = args[0];
            Object object2 = args[1];
            // Same reference, including both null, gives true; otherwise the first argument's
            // equals decides, and a null first argument with a non-null second gives false.
            return object == object2 || object != null && object.equals(object2);
         }
         case 1793: {
            F f = this.first;
            int firstHash = f == null ? 0 : f.hashCode();
            S s = this.second;
            // For example, a first hash of 5 and a null second gives 5 ^ 0 = 5; a pair holding the
            // same object twice gives 0, because h ^ h = 0.
            return firstHash ^ (s != null ? s.hashCode() : 0);
         }
      }
   }

   public Object dispatch(int code, Object ... args) {
      return this.dispatchInternal(code, args);
   }

   @Override
   public boolean equals(Object other) {
      return (Boolean) this.dispatchInternal(293785, other);
   }

   @Override
   public int hashCode() {
      return (Integer) this.dispatchInternal(260819);
   }

   @Override
   public String toString() {
      return (String) this.dispatchInternal(224624);
   }
}

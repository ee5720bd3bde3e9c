/*
 * Goes through the entries of a path list split on the platform path separator. The no-argument
 * constructor reads the list from a system property whose name is decoded at run time. The other
 * constructor takes the list directly. In both cases a null list raises IllegalArgumentException.
 */
package app.core;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class PathListEnumeration implements Enumeration {
   public StringTokenizer tokenizer;

   public PathListEnumeration() throws IllegalArgumentException {
      int seed = MersenneRandom.nextInt();
      int mixed = ~-2037147430 & seed | ~seed & 0x869398da;
      int key = KeyProvider.getKey();
      this.setTokens(System.getProperty(CodecUtils.decodeWithKey("", (short)(~mixed & key | ~key & mixed))));
   }

   public PathListEnumeration(String paths) throws IllegalArgumentException {
      this.setTokens(paths);
   }

   public String nextElement() {
      // Throws NoSuchElementException once the entries run out, so check hasMoreElements first.
      return this.tokenizer.nextToken();
   }

   public boolean hasMoreElements() {
      return this.tokenizer.hasMoreElements();
   }

   public void setTokens(String paths) throws IllegalArgumentException {
      if (paths != null) {
         // StringTokenizer skips empty entries, so "a::b" split on ':' yields a, then b.
         this.tokenizer = new StringTokenizer(paths, File.pathSeparator);
      } else {
         throw new IllegalArgumentException();
      }
   }
}

/*
 * Supplies an Editable.Factory that builds editables with SpannableBuilder.create when a class can
 * be loaded by the name assembled in the constructor, and with the platform factory otherwise. The
 * constructor builds the name from code points and loads the class without initializing it. The
 * class goes into a static field that all instances share. getInstance creates one shared instance
 * lazily with double-checked locking, and newEditable reaches the creation logic through the token
 * dispatcher.
 */
package app.core;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

public final class EditableFactory extends Editable.Factory {
  /**
   * Monitor held while the shared instance is created.
   */
  public static final Object lock = new Object();
  
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed factory.
     */
    public static volatile Editable.Factory instance;
  
    /**
     * Stays null if loading failed, which makes createEditable fall back to super.newEditable.
     */
    public static Class<?> editableClass;
  
    @SuppressLint({"PrivateApi"})
    public EditableFactory() {
    short key = (short) (SeedTable.getCachedIndex() ^ 0x3de9);
    short step = (short) (SeedTable.getCachedIndex() ^ 0x7b1a);
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int index = 0;
    while (stream.hasMore()) {
     int codePoint = stream.nextCodePoint();
     CodeStrategy strategy = CodeStrategy.forCode(codePoint);
     int offset = strategy.offset(codePoint);
     short[] table = ShortTable.table;
     // Java's + binds tighter than ^, so the table entry is XORed with key + key + index * step.
     // The table index wraps modulo its length.
     codes[index] = strategy.shift((table[index % table.length] ^ key + key + index * step) + offset);
     index++;
    }
    String className = new String(codes, 0, index);
    try {
     // Passing false loads the class without running its static initializers. Any failure is
     // swallowed, so construction never throws here.
     editableClass = Class.forName(className, false, EditableFactory.class.getClassLoader());
    } catch (Throwable unused) {
    }
  }
  
  public static Object getInstance(int token, Object... args) {
    switch (token % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 3: {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each constructing one.
        if (instance == null) {
          synchronized (lock) {
            if (instance == null) {
              instance = new EditableFactory();
            }
          }
        }
        return instance;
      }
    }
    return null;
  }
  
  private Object createEditable(int token, Object... args) {
    switch (token % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 4: {
        CharSequence charSequence = (CharSequence) args[0];
        if (editableClass != null) {
          return SpannableBuilder.create(editableClass, charSequence);
        }
        return super.newEditable(charSequence);
      }
    }
    return null;
  }
  
  public Object invoke(int token, Object... args) {
    return createEditable(token, args);
  }
  
  @Override
  public Editable newEditable(CharSequence source) {
    // The source is passed through the dispatcher, and the result is cast back to Editable.
    return (Editable) createEditable(45052, source);
  }
}

/*
 * Immutable value pairing an Android Notification with an id and a priority. equals, hashCode and
 * toString go through one dispatch whose branch is chosen by reducing the operation code with a
 * modulus from DispatchKey.value(). Equality needs the exact same class, equal id and priority,
 * and equal notifications. The hash combines the same three fields, so equal holders hash alike.
 */
package app.core;

import android.app.Notification;

public final class NotificationHolder {

  public final int notificationId;

  public final Notification notification;

  public final int priority;

  public NotificationHolder(int i, Notification notification2, int i2) {
    this.notificationId = i;
    this.notification = notification2;
    this.priority = i2;
  }

  private Object dispatch(int operation, Object... args) {
    Object result;
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      // Branches 1 to 3 return single fields, boxed.
      case 1:
        result = this.priority;
        break;
      case 2:
        result = this.notification;
        break;
      case 3:
        result = this.notificationId;
        break;
      case 973: {
        Object obj = args[0];
        boolean equal;
        if (this == obj) {
          equal = true;
        } else if (obj == null || NotificationHolder.class != obj.getClass()) {
          equal = false;
        } else {
          NotificationHolder holder = (NotificationHolder) obj;
          // The ints are compared first, so the notification's equals runs only when id and
          // priority match.
          if (this.notificationId == holder.notificationId && this.priority == holder.priority) {
            equal = this.notification.equals(holder.notification);
          } else {
            equal = false;
          }
        }
        result = equal;
        break;
      }
      case 1793:
        // Standard 31-based hash. For example, id 2 and priority 1 give (2*31+1)*31 = 1953, plus
        // the notification's hash.
        result = (this.notificationId * 31 + this.priority) * 31 + this.notification.hashCode();
        break;
      // The text form is a leading piece, the id, a separator piece, the priority, another
      // separator, the notification and a closing brace. Each piece is built from code points
      // shifted by its CodeStrategy with keys from the seed sources.
      case 3138: {
        StringBuilder builder = new StringBuilder(HashUtils.decodeString("",
            (short) (SlotTable.mainClassHash() ^ 0x45ed), (short) (SlotTable.mainClassHash() ^ 0x334f)));
        short s = (short) (SeedGenerator.nextInt() ^ 0x334f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CodeStrategy strategy = CodeStrategy.forCode(codePoint);
          codes[i] = strategy.shift(s + s + s + i + strategy.offset(codePoint));
          i++;
        }
        StringBuilder insert = builder.append(new String(codes, 0, i)).append(this.notificationId);
        short s1 = (short) (MersenneRandom.nextInt() ^ 0xfffffcfb);
        short s2 = (short) (MersenneRandom.nextInt() ^ 0xffffee14);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
          int codePoint = cursor2.next();
          CodeStrategy strategy = CodeStrategy.forCode(codePoint);
          int offset = strategy.offset(codePoint);
          short[] table = KeyTable.values;
          // This piece also mixes in KeyTable.values, cycling through the table by index modulo
          // its length.
          codes2[i2] = strategy.shift((table[i2 % table.length] ^ s1 + s1 + i2 * s2) + offset);
          i2++;
        }
        StringBuilder insert2 = insert.append(new String(codes2, 0, i2)).append(this.priority);
        short s3 = (short) (SeedGenerator.nextInt() ^ 0x53c9);
        short s4 = (short) (SeedGenerator.nextInt() ^ 0x2aa8);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
          int codePoint = cursor3.next();
          CodeStrategy strategy = CodeStrategy.forCode(codePoint);
          codes3[i3] = strategy.shift(s3 + i3 + strategy.offset(codePoint) - s4);
          i3++;
        }
        result = insert2.append(new String(codes3, 0, i3)).append(this.notification).append('}').toString();
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public Object invoke(int operation, Object... args) {
    return dispatch(operation, args);
  }

  @Override
  public boolean equals(Object o) {
    return (Boolean) dispatch(308801, o);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch(159461);
  }

  @Override
  public String toString() {
    return (String) dispatch(127020);
  }
}

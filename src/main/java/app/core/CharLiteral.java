/*
 * Parser-and-printer element for one fixed character, implementing Dispatcher13 so every operation
 * arrives as a code plus arguments. One branch builds its display text, one appends the character
 * to a StringBuilder, and one matches it against input at a position, returning the next position
 * or a negative failure marker.
 */
package app.core;

public final class CharLiteral implements Dispatcher13 {
    public final char literal;

    public CharLiteral(char literal) {
      this.literal = literal;
    }

    private Object dispatchInternal(int _fileIndex, Object... vararg) {
        Object result;
        switch (_fileIndex % (0xcf39c92e ^ SeedProvider.getIntKey())) {
          case 3138:
            // An apostrophe takes its own branch, building its text point by point through
            // CodeStrategy with a random key; every other literal is wrapped in a decoded quote
            // string on both sides.
            if (this.literal == '\'') {
              short key = (short)(MersenneRandom.nextInt() ^ 0xffffee3f);
              int[] codePoints = new int["\"#".length()];
              CharStream stream = new CharStream("\"#");
              int index = 0;
              while (stream.hasNext()) {
                int next = stream.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                codePoints[index] = strategy.shift((key ^ index) + strategy.offset(next));
                index++;
              }

              result = new String(codePoints, 0, index);
              break;
            }
            String quote = AppUtils.decryptString("", (short)(SlotTable.mainClassHash() ^ 0x2a5d));
            result = quote + this.literal + quote;
            break;
          case 411: {
            PrintContext context = (PrintContext)vararg[0];
            ((StringBuilder)vararg[1]).append(this.literal);
            result = true;
            break;
          }
          case 251: {
            ParseContext context = (ParseContext)vararg[0];
            CharSequence target = (CharSequence)vararg[1];
            int position = ((Integer)vararg[2]).intValue();
            int next;
            // Failure is reported as ~position, which is negative for any non-negative position:
            // at the end of a 3-character target, position 3 yields ~3 = -4, while a match at
            // position 2 returns 3.
            if (position == target.length()) {
              next = ~position;
            } else {
              char charAt = target.charAt(position);
              // The comparison is delegated to the ParseContext, so the rule for when two
              // characters count as equal belongs to the context.
              next = !((Boolean)context.invoke(296568, Character.valueOf(this.literal), Character.valueOf(charAt))).booleanValue()
                  ? ~position : position + 1;
            }
            result = next;
            break;
          }
          default:
            return null;
        }

        return result;
      }

      @Override
      public Object dispatch(int _fileIndex, Object... args) {
        return this.dispatchInternal(_fileIndex, args);
      }

      @Override
      public String toString() {
        return (String)this.dispatch(104496);
      }
}

/*
 * Handles one kind of Android Handler message. For what 1, it obtains a reply Message and reads a
 * ParcelWrapper from the incoming Bundle under a key computed at run time. It stores the unwrapped
 * payload as the reply's obj. It then reads a Messenger, through reflection, from a field of the
 * owning service and sends the reply to the sender's replyTo. If the Bundle or the payload cannot
 * be read, no reply is sent. Failures in the reflective lookup or in sending are swallowed. Any
 * other message code goes to the base Handler.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import java.lang.reflect.Field;

public class MessengerHandler extends Handler {
   /**
    * The object whose field supplies the Messenger set as the reply's replyTo.
    */
   public final MessengerService service;

   public MessengerHandler(MessengerService service) {
      this.service = service;
   }

   @Override
   public void handleMessage(Message message) {
      switch (message.what) {
         case 1: {
            int whatMask = 0x73275611 ^ 0x20cf6508;
            int what = ~1407726363 & whatMask | ~whatMask & 0x53e8331b;
            Message reply;
            Bundle data;
            // Any failure while building or sending the reply is ignored.
            try {
               // Takes the reply from the global Message pool with no target Handler; it goes out
               // through the sender's Messenger instead.
               reply = Message.obtain((Handler)null, what);
               // The incoming obj must be a Bundle; any other type throws here and ends handling
               // without a reply.
               data = (Bundle)message.obj;
            } catch (Throwable e) {
               break;
            }
            int keyMask = (0x9a45067 | 0x1fe4fe6) & (~161763431 | ~33443814);
            short key = (short)(MaskProvider.getMask() ^ (keyMask | 0xf7a58856) & (~keyMask | ~-140146602));
            int[] codePoints = new int["".length()];
            CharStream stream = new CharStream("");
            int position = 0;
            while (stream.hasNext()) {
               int codePoint = stream.nextCodePoint();
               CodeStrategy strategy = CodeStrategy.forCode(codePoint);
               // Each code point is shifted back by key XOR position; (a|b)&(~a|~b) computes the
               // XOR.
               codePoints[position] = strategy.shift(strategy.offset(codePoint) - ((key | position) & (~key | ~position)));
               // (p&1)+(p|1) always equals p+1: for p=2 it gives 0+3=3, for p=3 it gives 1+3=4.
               position = (position & 1) + (position | 1);
            }
            String payloadKey = new String(codePoints, 0, position);
            MessengerService owner;
            try {
               // A null Bundle, or a null or wrong-typed entry, throws and drops the reply.
               reply.obj = ((ParcelWrapper)data.getSerializable(payloadKey)).unwrap();
               owner = this.service;
            } catch (Throwable e) {
               break;
            }
            int firstMask = (0x1a70a468 | 0xe58f48e8) & (~443589736 | ~-443594520);
            int secondMask = (0x453bc293 | 0x66b1ba56) & (~1161544339 | ~1722923606);
            int mask = MaskProvider.getMask();
            String className = ByteScanner.decodeName("", (short)((mask | firstMask) & (~mask | ~firstMask)),
                  (short)(MaskProvider.getMask() ^ (secondMask | 0xdc75dc81) & (~secondMask | ~-596255615)));
            int fieldMask = 0x35d60a40 ^ 0x542b821f;
            short fieldKey = (short)(Base63Utils.getShortKey() ^ (~1644003779 & fieldMask | ~fieldMask & 0x61fd81c3));
            int[] fieldCodePoints = new int["".length()];
            CharStream fieldStream = new CharStream("");
            int fieldPosition = 0;
            while (fieldStream.hasNext()) {
               int codePoint = fieldStream.nextCodePoint();
               CodeStrategy strategy = CodeStrategy.forCode(codePoint);
               int offset = strategy.offset(codePoint);
               short[] table = ShortTable.table;
               short tableValue = table[fieldPosition % table.length];
               // (k&k)+(k|k) is 2k, so shift is twice the key plus the position.
               int shift = (fieldKey & fieldKey) + (fieldKey | fieldKey) + fieldPosition;
               int sum = (tableValue | shift) & (~tableValue | ~shift);
               // Adds offset to sum bit by bit.
               while (offset != 0) {
                  int partial = sum ^ offset;
                  // The carry moves left until it is gone; for sum 5 and offset 3 the steps give 6
                  // with carry 2, then 4 with carry 4, then 0 with carry 8, ending at 8.
                  offset = (sum & offset) << 1;
                  sum = partial;
               }
               fieldCodePoints[fieldPosition] = strategy.shift(sum);
               fieldPosition = (fieldPosition & 1) + (fieldPosition | 1);
            }
            String fieldName = new String(fieldCodePoints, 0, fieldPosition);
            Object replyMessenger = null;
            try {
               Class<?> type = Class.forName(className);
               Field field;
               if (1 != 0) {
                  field = type.getField(fieldName);
               } else {
                  field = type.getDeclaredField(fieldName);
               }
               // Lets get read the field even when its class is not accessible from this code.
               field.setAccessible(true);
               // Any failure in the lookup leaves replyMessenger null, and the reply is then sent
               // without a replyTo.
               replyMessenger = field.get(owner);
            } catch (Throwable e) {
            }
            try {
               // A value that is not a Messenger throws here and skips the send; if the sender set
               // no replyTo, the send throws and is swallowed.
               reply.replyTo = (Messenger)replyMessenger;
               message.replyTo.send(reply);
            } catch (Throwable e) {
            }
            break;
         }
         default:
            // Any other message code goes to Handler's default, which does nothing.
            super.handleMessage(message);
            break;
      }
   }
}

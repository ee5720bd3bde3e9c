package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import java.lang.reflect.Field;

public class MessengerService extends Service {
   
   public Messenger messenger;
   @Override
   public IBinder onBind(Intent intent) {
      Messenger messenger = new Messenger(new MessengerHandler(this));
      int mask = ~1127774407 & 0x43382886 | ~1127753862 & 0x433878c7;
      int key = OffsetSource.value();
      String className = CharDecoder.decodeWithKey("", (short) (~mask & key | ~key & mask));
      String fieldName = StringHelper.decodeWithKey("", (short) (PadSource.value() ^ ((~2112857287 & 0x1afc36f1 | ~452736753 & 0x7defa4c7) ^ 0x6713c60a)));
      // Stores the messenger through reflection; failures are ignored.
      try {
         Class<?> target = Class.forName(className);
         Field field;
         if (1 != 0) {
            field = target.getField(fieldName);
         } else {
            field = target.getDeclaredField(fieldName);
         }
         field.setAccessible(true);
         field.set(this, messenger);
      }
      catch (Throwable e) {
      }
      return messenger.getBinder();
   }
   
}

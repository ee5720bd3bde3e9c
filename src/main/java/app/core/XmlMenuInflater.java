/*
 * MenuInflater that parses menu XML itself when the target is a MenuWrapper and uses the platform
 * inflater for any other menu. For a MenuWrapper the resource is opened as an XmlResourceParser
 * and walked with a MenuItemInflater that holds block and entry state. Nested root elements
 * recurse into the SubMenu that state returns. All work passes through dispatchInflate, and every
 * throwable there is rethrown unchecked. Slots 1 and 4 find and cache a host object by unwrapping
 * ContextWrappers.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.SubMenu;

import androidx.core.view.ActionProvider;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlMenuInflater extends MenuInflater {
   /**
    * Parameter types for a constructor taking a single Context; contextArgs holds the matching
    * argument array.
    */
   public static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class};
   public static final Class<?>[] CONSTRUCTOR_SIGNATURE_ALIAS;
   /**
    * Cached result of slot 1, computed from context on first use.
    */
   public Object resolvedHost;
   public Context context;
   public final Object[] contextArgs;
   public final Object[] contextArgsAlias;

   public XmlMenuInflater(Context context) {
      super(context);
      this.context = context;
      this.contextArgs = new Object[]{context};
      // The alias points to the same array, not a copy.
      this.contextArgsAlias = this.contextArgs;
   }

   private Object dispatchInflate(int method, Object... args) {
      try {
         Object result = null;
         switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
         case 1:
            // The cache holds only a non-null result; if the unwrapping yields null, it is
            // recomputed on each call.
            if (this.resolvedHost == null) {
               this.resolvedHost = this.dispatchInflate(71330, this.context);
            }
            result = this.resolvedHost;
            break;
         case 4:
            result = args[0];
            // Unwraps context wrappers until an activity or a plain context is reached
            if (result instanceof Activity || !(result instanceof ContextWrapper)) {
               break;
            }
            // Each dispatcher call unwraps one base context. A wrapper around an Activity returns
            // that activity, and a Context that is not a ContextWrapper is returned as is.
            result = this.dispatchInflate(71330, ((ContextWrapper)result).getBaseContext());
            break;
         // Slot 5 parses one menu level into args[2], using a new MenuItemInflater for that menu.
         case 5: {
            XmlPullParser parser = (XmlPullParser)args[0];
            AttributeSet attrs = (AttributeSet)args[1];
            Menu menu = (Menu)args[2];
            MenuItemInflater menuState = new MenuItemInflater(this, menu);
            int eventType = parser.getEventType();
            String rootTag;
            // Skips ahead to the root element and checks its name
            do {
               rootTag = StringCodec.decodeVariant("", (short)(SeedGenerator.nextInt() ^ 0x806));
               // Event 2 is XmlPullParser.START_TAG. The first start tag must equal the root tag,
               // or a RuntimeException names the element found. If END_DOCUMENT (1) comes first,
               // the loop ends without a root.
               if (eventType == 2) {
                  String name = parser.getName();
                  if (!name.equals(rootTag)) {
                     String message = FieldCodec.decodePair("",
                           (short)(SeedTable.getCachedIndex() ^ 0x52d7), (short)(SeedTable.getCachedIndex() ^ 0x6165)) + name;
                     throw new RuntimeException(message);
                  }
                  eventType = parser.next();
                  break;
               }
               eventType = parser.next();
            } while (eventType != 1);

            // While lookingForEnd is set, start tags are ignored, and the skip ends at the first
            // end tag whose name equals unknownTag.
            String unknownTag = null;
            boolean reachedEnd = false;
            boolean lookingForEnd = false;
            while (!reachedEnd) {
               // Reaching END_DOCUMENT before the root's end tag throws a RuntimeException below.
               if (eventType != 1) {
                  short keyA = (short)(PcgRandom.getInt() ^ 0xffffd694);
                  short keyB = (short)(PcgRandom.getInt() ^ 0xffff9763);
                  int[] chars = new int["".length()];
                  CharStream stream = new CharStream("");
                  int length = 0;
                  while (stream.hasNext()) {
                     int code = stream.next();
                     CodeStrategy strategy = CodeStrategy.forCode(code);
                     chars[length] = strategy.shift(keyA + length + strategy.offset(code) - keyB);
                     length++;
                  }
                  String entryTag = new String(chars, 0, length);
                  String blockTag = ShiftCodec.decode("", (short)(SeedProvider.getIntKey() ^ 0xffffeb8b));
                  if (eventType != 2) {
                     // On END_TAG (3), a block end resets block state, and the root's end tag ends
                     // the loop. An entry end is passed to menuState unless check 60067 returns
                     // true. It uses code 30034 when the action provider has a submenu, and code
                     // 326599 otherwise.
                     if (eventType == 3) {
                        String name = parser.getName();
                        if (lookingForEnd && name.equals(unknownTag)) {
                           unknownTag = null;
                           lookingForEnd = false;
                        } else if (name.equals(blockTag)) {
                           menuState.invoke(93856);
                        } else if (name.equals(entryTag)) {
                           if (!(Boolean)menuState.invoke(60067)) {
                              ActionProvider provider = menuState.actionProvider;
                              if (provider != null && provider.hasSubMenu()) {
                                 menuState.invoke(30034);
                              } else {
                                 menuState.invoke(326599);
                              }
                           }
                        } else if (name.equals(rootTag)) {
                           reachedEnd = true;
                        }
                     }
                  } else if (!lookingForEnd) {
                     String name = parser.getName();
                     if (name.equals(blockTag)) {
                        menuState.invoke(360388, attrs);
                     } else if (name.equals(entryTag)) {
                        menuState.invoke(266539, attrs);
                     } else if (name.equals(rootTag)) {
                        // A nested root element recurses with the same parser into the SubMenu
                        // from menuState. The inner call returns after consuming the nested root's
                        // end tag, so the outer loop resumes after it.
                        this.dispatchInflate(78839, parser, attrs, (SubMenu)menuState.invoke(67574));
                     } else {
                        // Ignores everything up to the end of this unknown element
                        unknownTag = name;
                        lookingForEnd = true;
                     }
                  }
                  // The parser advances after every event, including those inside a skipped
                  // element.
                  eventType = parser.next();
                  continue;
               }
               short key = (short)(SeedProvider.getIntKey() ^ 0xffff9a91);
               int[] chars = new int["".length()];
               CharStream stream = new CharStream("");
               int length = 0;
               while (stream.hasNext()) {
                  int code = stream.next();
                  CodeStrategy strategy = CodeStrategy.forCode(code);
                  chars[length] = strategy.shift(strategy.offset(code) - (key ^ length));
                  length++;
               }
               String message = new String(chars, 0, length);
               throw new RuntimeException(message);
            }
            break;
         }
         // Slot 6 backs inflate. A menu that is not a MenuWrapper goes to MenuInflater.inflate.
         // Otherwise the resource is opened with getLayout and parsed with its attribute set into
         // the menu.
         case 6: {
            int menuRes = (Integer)args[0];
            Menu menu = (Menu)args[1];
            short keyA = (short)(SecureRandomSource.nextInt() ^ 0x6304);
            short keyB = (short)(SecureRandomSource.nextInt() ^ 0x563b);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
               int code = stream.next();
               CodeStrategy strategy = CodeStrategy.forCode(code);
               chars[length] = strategy.shift(keyA + length + strategy.offset(code) + keyB);
               length++;
            }
            // The message is built before the type check, so both InflateException branches can
            // use it.
            String message = new String(chars, 0, length);
            if (!(menu instanceof MenuWrapper)) {
               super.inflate(menuRes, menu);
               break;
            }
            XmlResourceParser parser = null;
            try {
               // Lets the checked parser exceptions be caught below
               if (false) {
                  throw (XmlPullParserException)null;
               }
               if (false) {
                  throw (IOException)null;
               }
               parser = this.context.getResources().getLayout(menuRes);
               this.dispatchInflate(78839, parser, Xml.asAttributeSet(parser), menu);
            } catch (XmlPullParserException e) {
               // Both parser failures become an InflateException with the same message and the
               // original cause attached.
               throw new InflateException(message, e);
            } catch (IOException e) {
               throw new InflateException(message, e);
            } finally {
               // The parser is closed whether parsing succeeds or throws.
               if (parser != null) {
                  parser.close();
               }
            }
            break;
         }
         default:
            return null;
         }
         return result;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public Object invoke(int method, Object... args) {
      return this.dispatchInflate(method, args);
   }

   /**
    * Sends the platform inflate call through the dispatcher with the resource id and the menu.
    */
   @Override
   public void inflate(int menuRes, Menu menu) {
      this.dispatchInflate(225246, menuRes, menu);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T lets callers write throw rethrow(...), while the throwable itself is thrown
      // here, so the declared return value is never produced.
      throw (T)thrown;
   }

   static {
      // The alias refers to the same array as CONSTRUCTOR_SIGNATURE.
      CONSTRUCTOR_SIGNATURE_ALIAS = CONSTRUCTOR_SIGNATURE;
   }
}

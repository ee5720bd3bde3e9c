/*
 * Delivers intents between receivers inside one process. Registration (case 2) indexes each entry
 * twice, by receiver and by each filter action, using the same ReceiverRegistration object in both
 * maps. Sending (case 3) looks up the intent's action, matches each filter, queues one
 * IntentWithItems with the matched entries and posts a handler message if none is pending.
 * Draining (case 1) copies and clears the queue under the lock, then calls onReceive outside it.
 * Unregistering (case 4) removes entries from both maps and marks them dead. All map and queue
 * access is synchronized on the receivers map.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class LocalBroadcastHub {
  /**
   * Guards only the lazy creation of instance in dispatchStatic; all other state is guarded by the
   * receivers map.
   */
  public static final Object LOCK = new Object();
  public final Context context;
  public final Handler handler;
  /**
   * Maps each receiver to all of its registrations, which is how case 4 finds what to remove.
   */
  public final HashMap<BroadcastReceiver, ArrayList<ReceiverRegistration>> receivers;
  /**
   * Maps an action string to the registrations whose filters list it. Case 3 searches only this
   * map, so a filter with no actions never receives anything.
   */
  public final HashMap<String, ArrayList<ReceiverRegistration>> actions;
  /**
   * Intents waiting for delivery, each paired with the registrations it matched when it was sent.
   * Case 3 fills it and case 1 empties it.
   */
  public final ArrayList<IntentWithItems> pendingBroadcasts;

  public static LocalBroadcastHub instance;

  /**
   * Case 3 posts this message code only when none is already queued, so repeated sends share one
   * message.
   */
  private static final int MSG_EXEC_PENDING_BROADCASTS = 1;

  /**
   * Static entry point. The action code is reduced modulo a value derived from
   * ApiKeyHelper.keyVersion(), and any remainder other than the singleton case returns null.
   */
  public static Object dispatchStatic(int action, Object... args) {
    switch (action % (0xcf39c92e ^ ApiKeyHelper.keyVersion())) {
      case 7: {
        // lazily created singleton bound to the application context
        Context context = (Context) args[0];
        // The null check and the assignment both happen inside LOCK, so concurrent first callers
        // all get the same hub.
        synchronized (LOCK) {
          if (instance == null) {
            instance = new LocalBroadcastHub(context.getApplicationContext());
          }
          return instance;
        }
      }
      default:
        return null;
    }
  }

  public LocalBroadcastHub(Context context) {
    this.receivers = new HashMap<>();
    this.actions = new HashMap<>();
    this.pendingBroadcasts = new ArrayList<>();
    this.context = context;
    this.handler = new DelegatingHandler(this, context.getMainLooper());
  }

  /**
   * Instance operations share one switch. As in dispatchStatic, the case comes from the action
   * code reduced by the keyVersion-derived modulus, and unmatched codes return null.
   */
  private Object process(int action, Object... args) {
    switch (action % (0xcf39c92e ^ ApiKeyHelper.keyVersion())) {
      case 1: {
        // deliver queued broadcasts until the queue is empty
        while (true) {
          final IntentWithItems[] broadcasts;

          // The queue is copied and cleared under the lock, and the outer loop repeats. Intents
          // that receivers queue during onReceive are therefore delivered in a later pass of the
          // same call.
          synchronized (receivers) {
            final int size = pendingBroadcasts.size();
            if (size <= 0) {
              break;
            }
            broadcasts = new IntentWithItems[size];
            pendingBroadcasts.toArray(broadcasts);
            pendingBroadcasts.clear();
          }

          // Callbacks run without the lock held, so a receiver may register, unregister or send
          // from onReceive without blocking on this hub.
          for (int i = 0; i < broadcasts.length; i++) {
            final IntentWithItems broadcast = broadcasts[i];
            final int size = broadcast.items.size();
            for (int j = 0; j < size; j++) {
              final ReceiverRegistration receiver = broadcast.items.get(j);
              // A registration unregistered after its intent was queued has had dead set by case
              // 4. It is skipped even though it is still in the copied list.
              if (!receiver.dead) {
                receiver.receiver.onReceive(context, broadcast.intent);
              }
            }
          }
        }
        return null;
      }
      case 2: {
        // register a receiver for every action of the filter
        BroadcastReceiver receiver = (BroadcastReceiver) args[0];
        IntentFilter filter = (IntentFilter) args[1];
        synchronized (receivers) {
          // The same entry object goes into both maps, so marking it dead in case 4 also affects
          // copies already queued.
          ReceiverRegistration entry = new ReceiverRegistration(filter, receiver);

          // Registering the same receiver again appends another entry rather than replacing the
          // first, so a matching intent is delivered once per registration.
          ArrayList<ReceiverRegistration> filters = receivers.get(receiver);
          if (filters == null) {
            filters = new ArrayList<>(1);
            receivers.put(receiver, filters);
          }
          filters.add(entry);
          // Each action of the filter indexes the entry. A filter that lists an action twice adds
          // the entry twice to that action's list.
          for (int i = 0; i < filter.countActions(); i++) {
            String filterAction = filter.getAction(i);
            ArrayList<ReceiverRegistration> entries = actions.get(filterAction);
            if (entries == null) {
              entries = new ArrayList<>(1);
              actions.put(filterAction, entries);
            }
            entries.add(entry);
          }
        }
        return null;
      }
      case 3: {
        // queue the intent for all matching receivers; true if any matched
        Intent intent = (Intent) args[0];
        synchronized (receivers) {
          // These intent properties are read once and reused for every filter match below.
          final String intentAction = intent.getAction();
          final String type = intent.resolveTypeIfNeeded(context.getContentResolver());
          final Uri data = intent.getData();
          final String scheme = intent.getScheme();
          final Set<String> categories = intent.getCategories();

          // When FLAG_DEBUG_LOG_RESOLUTION is set, each lookup and match step is also written to
          // the verbose log. Delivery does not depend on it.
          final boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
          if (debug) {
            String tag = StringCipher.decode("", (short) (XorSeed.value() ^ 0x5663));
            StringBuilder builder = new StringBuilder()
                .append(TextShifter.decode("", (short) (MaskSeed.value() ^ 0xffffd563)))
                .append(type);
            short key = (short) (ShiftSeed.value() ^ 0xffffae03);
            int[] codes = new int["".length()];
            CharIterator iterator = new CharIterator("");
            int n = 0;
            while (iterator.hasNext()) {
              int c = iterator.next();
              CharCodec codec = CharCodec.forChar(c);
              int code = codec.toCode(c);
              short[] mask = MaskTable.values;
              codes[n] = codec.fromCode(code - (mask[n % mask.length] ^ key + n));
              n++;
            }
            Log.v(tag,
                builder.append(new String(codes, 0, n)).append(scheme)
                    .append(TextMasker.decode("", (short) (XorSeed.value() ^ 0x5639))).append(intent)
                    .toString());
          }

          // Only registrations indexed under the intent's exact action are considered. With no
          // entries the method returns false.
          ArrayList<ReceiverRegistration> entries = actions.get(intent.getAction());
          if (entries != null) {
            if (debug) {
              short first = (short) (XorSeed.value() ^ 0x6080);
              short second = (short) (XorSeed.value() ^ 0x65b5);
              int[] codes = new int["".length()];
              CharIterator iterator = new CharIterator("");
              int n = 0;
              while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.forChar(c);
                codes[n] = codec.fromCode(codec.toCode(c) - (n * second ^ first));
                n++;
              }
              Log.v(new String(codes, 0, n),
                  TextRotator.decode("", (short) (XorSeed.value() ^ 0x5efe)) + entries);
            }

            // Local list of matched registrations. It shadows the map field, but the lock taken
            // above stays on the field.
            ArrayList<ReceiverRegistration> receivers = null;
            for (int i = 0; i < entries.size(); i++) {
              ReceiverRegistration receiver = entries.get(i);
              if (debug) {
                Log.v(TextMixer.decode("", (short) (OffsetSeed.value() ^ 0x692b)),
                    TextUnpacker.decodePair("", (short) (SaltSeed.value() ^ 0x15f0),
                        (short) (SaltSeed.value() ^ 0x67e8)) + receiver.filter);
              }

              // broadcasting marks an entry already added for this intent, so an entry listed
              // twice under the action is queued only once.
              if (receiver.broadcasting) {
                if (debug) {
                  Log.v(CharShuffler.decodePair("", (short) (PadSeed.value() ^ 0x3e3d),
                          (short) (PadSeed.value() ^ 0x7227)),
                      TextUnmasker.decode("", (short) (MixSeed.value() ^ 0x5fcc)));
                }
                continue;
              }

              short first = (short) (ApiKeyHelper.keyVersion() ^ 0xffffbe5b);
              short second = (short) (ApiKeyHelper.keyVersion() ^ 0xffffd001);
              int[] codes = new int["".length()];
              CharIterator iterator = new CharIterator("");
              int n = 0;
              while (iterator.hasNext()) {
                int c = iterator.next();
                CharCodec codec = CharCodec.forChar(c);
                codes[n] = codec.fromCode(codec.toCode(c) - (first + n) + second);
                n++;
              }
              // IntentFilter.match returns a non-negative value on a match and a negative
              // NO_MATCH_* code otherwise. The string assembled just above is passed as its log
              // tag argument.
              int match = receiver.filter.match(intentAction, type, scheme, data, categories,
                  new String(codes, 0, n));
              if (match >= 0) {
                if (debug) {
                  Log.v(TextRotator.decodePair("", (short) (ApiKeyHelper.keyVersion() ^ 0xffffd1a0),
                          (short) (ApiKeyHelper.keyVersion() ^ 0xffffde60)),
                      StringCipher.reveal("", (short) (XorSeed.value() ^ 0x1e1b))
                          + Integer.toHexString(match));
                }
                if (receivers == null) {
                  receivers = new ArrayList<>();
                }
                receivers.add(receiver);
                // The flag stays set until the list is complete, so later duplicates of this entry
                // are skipped.
                receiver.broadcasting = true;
              } else {
                // On a failed match the negative code only picks a reason for the debug log;
                // nothing else changes.
                if (debug) {
                  String reason;
                  switch (match) {
                    case IntentFilter.NO_MATCH_ACTION: {
                      short reasonKey = (short) (SaltSeed.value() ^ 0x3bfa);
                      int[] reasonCodes = new int["".length()];
                      CharIterator reasonIterator = new CharIterator("");
                      int count = 0;
                      while (reasonIterator.hasNext()) {
                        int c = reasonIterator.next();
                        CharCodec codec = CharCodec.forChar(c);
                        reasonCodes[count] = codec.fromCode(codec.toCode(c) - (reasonKey ^ count));
                        count++;
                      }
                      reason = new String(reasonCodes, 0, count);
                      break;
                    }
                    case IntentFilter.NO_MATCH_CATEGORY: {
                      short reasonKey = (short) (XorSeed.value() ^ 0x412e);
                      short reasonOffset = (short) (XorSeed.value() ^ 0x111e);
                      int[] reasonCodes = new int["".length()];
                      CharIterator reasonIterator = new CharIterator("");
                      int count = 0;
                      while (reasonIterator.hasNext()) {
                        int c = reasonIterator.next();
                        CharCodec codec = CharCodec.forChar(c);
                        reasonCodes[count] = codec.fromCode(reasonKey + count + codec.toCode(c) + reasonOffset);
                        count++;
                      }
                      reason = new String(reasonCodes, 0, count);
                      break;
                    }
                    case IntentFilter.NO_MATCH_DATA: {
                      short reasonKey = (short) (MaskSeed.value() ^ 0xffffdb69);
                      int[] reasonCodes = new int["".length()];
                      CharIterator reasonIterator = new CharIterator("");
                      int count = 0;
                      while (reasonIterator.hasNext()) {
                        int c = reasonIterator.next();
                        CharCodec codec = CharCodec.forChar(c);
                        reasonCodes[count] = codec.fromCode(reasonKey + count + codec.toCode(c));
                        count++;
                      }
                      reason = new String(reasonCodes, 0, count);
                      break;
                    }
                    case IntentFilter.NO_MATCH_TYPE: {
                      short reasonKey = (short) (SaltSeed.value() ^ 0x1fac);
                      short reasonOffset = (short) (SaltSeed.value() ^ 0x44f);
                      int[] reasonCodes = new int["".length()];
                      CharIterator reasonIterator = new CharIterator("");
                      int count = 0;
                      while (reasonIterator.hasNext()) {
                        int c = reasonIterator.next();
                        CharCodec codec = CharCodec.forChar(c);
                        reasonCodes[count] = codec.fromCode(reasonKey + count + codec.toCode(c) - reasonOffset);
                        count++;
                      }
                      reason = new String(reasonCodes, 0, count);
                      break;
                    }
                    default:
                      reason = TextUnpacker.unpackPair("", (short) (SaltSeed.value() ^ 0x706c),
                          (short) (SaltSeed.value() ^ 0x2630));
                      break;
                  }
                  Log.v(StringCipher.decode("", (short) (SaltSeed.value() ^ 0x5a2a)),
                      TextShifter.decode("", (short) (ShiftSeed.value() ^ 0xffffb832)) + reason);
                }
              }
            }

            // Flags are cleared before queuing so the next send starts with every entry unmarked.
            if (receivers != null) {
              for (int i = 0; i < receivers.size(); i++) {
                receivers.get(i).broadcasting = false;
              }
              // The intent is queued with the list built now, so filters registered after this
              // send do not receive it.
              pendingBroadcasts.add(new IntentWithItems(intent, receivers));
              // Sends made before the handler runs share a single message rather than posting one
              // each.
              if (!handler.hasMessages(MSG_EXEC_PENDING_BROADCASTS)) {
                handler.sendEmptyMessage(MSG_EXEC_PENDING_BROADCASTS);
              }
              // Returns true when at least one filter matched. It returns false when the action
              // has no entries or nothing matched.
              return true;
            }
          }
          return false;
        }
      }
      case 4: {
        // drop every registration of the receiver
        BroadcastReceiver receiver = (BroadcastReceiver) args[0];
        synchronized (receivers) {
          // Removing from the receivers map first means an unknown or already removed receiver
          // returns at once.
          ArrayList<ReceiverRegistration> filters = receivers.remove(receiver);
          if (filters == null) {
            return null;
          }

          // Each entry is marked dead so copies already in the pending queue are skipped during
          // delivery.
          for (int i = filters.size() - 1; i >= 0; i--) {
            ReceiverRegistration entry = filters.get(i);
            entry.dead = true;
            for (int j = 0; j < entry.filter.countActions(); j++) {
              String filterAction = entry.filter.getAction(j);
              // Local list for this action, shadowing the map field. Every entry of this receiver
              // is removed, compared by identity rather than equals.
              ArrayList<ReceiverRegistration> receivers = actions.get(filterAction);
              if (receivers != null) {
                for (int k = receivers.size() - 1; k >= 0; k--) {
                  ReceiverRegistration receiverEntry = receivers.get(k);
                  if (receiverEntry.receiver == receiver) {
                    receiverEntry.dead = true;
                    receivers.remove(k);
                  }
                }
                // Empty action lists are dropped so the actions map holds only actions that still
                // have registrations.
                if (receivers.size() <= 0) {
                  actions.remove(filterAction);
                }
              }
            }
          }
        }
        return null;
      }
      default:
        return null;
    }
  }

  /**
   * Arguments are cast by position in the selected case, so a wrong type or count throws.
   */
  public Object dispatch(int action, Object... args) {
    return process(action, args);
  }
}

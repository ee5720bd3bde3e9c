/*
 * Keeps bitmaps under string keys in an access-ordered LinkedHashMap and evicts the least recently
 * used entries once their summed size passes a fixed limit. The size() method and invoke both run
 * through dispatch, which picks an operation from the id modulo a runtime key; get, put, the
 * eviction loop and the reads of size and limit are switch cases there. The map, the running size
 * and the counters change only inside synchronized(this) blocks, so the total and the map contents
 * move together. After storing, the put case calls dispatch again with maxSize as the argument.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapLruCache implements SizedProvider
{
    /**
     * Upper bound, in the units returned by the per-bitmap size call; set once and always positive
     * because the constructor rejects smaller values.
     */
    public final int maxSize;
    /**
     * Running sum of the per-bitmap sizes of the entries now in the map: the put case adds and
     * subtracts, and the eviction loop subtracts.
     */
    public int size;
    /**
     * These counters only record events; no code in this class reads them back.
     */
    public int putCount;
    public int evictionCount;
    public int hitCount;
    public int missCount;
    /**
     * Access order makes get move an entry to the tail, so the iterator's first entry is always
     * the least recently used one, which the eviction loop relies on.
     */
    public final LinkedHashMap<String, Bitmap> map;

    public BitmapLruCache(final Context context) {
        // The limit is computed from the context by a dispatcher call and then goes through the
        // int constructor, so the same positive check applies.
        this((int)Dispatcher5.dispatch(244013, context));
    }

    public BitmapLruCache(final int maxSize){
        // A limit of 0 or less throws IllegalArgumentException before any field is set.
        if(maxSize <= 0){
            throw new IllegalArgumentException(ReflectionHelper.decodeStringWithKey("",
                    (short) (ShiftMask.value() ^ 0xffffc072)));
        }
        this.maxSize = maxSize;
        // Initial capacity 0, load factor 0.75 and accessOrder true; the third argument is what
        // turns on least-recently-used ordering.
        this.map = new LinkedHashMap<String, Bitmap>(0, 0.75f, true);
    }

    public Object dispatch (final int id, final Object... args)
    {
        // Different ids with the same remainder reach the same case, and a remainder with no case
        // returns null.
        switch (id % (0xcf39c92e ^ RuntimeKey.value()))
        {
            case 3006:
            {
                // Read under the lock so it sees the last total written by a put or an eviction.
                synchronized (this){
                    return this.size;
                }
            }
            case 2640:
            {
                // A null key skips the lookup and falls through to the NullPointerException below;
                // a found value counts a hit and becomes most recently used, a missing one counts
                // a miss and returns null.
                final String key = (String) args[0];
                if(key != null){
                    Bitmap value = null;
                    synchronized (this){
                        value = this.map.get(key);
                        if(value != null){
                            ++this.hitCount;
                            return value;
                        }
                        ++this.missCount;
                    }

                    return null;
                }
                final short messageKey = (short) (OffsetMask.value() ^ 0x1dc2);
                final int[] chars = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharCodec codec = CharCodec.forCodePoint(codePoint);
                    final int charValue = codec.toValue(codePoint);
                    final short[] keys = MaskTable.values;
                    chars[index] = codec.fromValue((keys[index % keys.length] ^ messageKey + messageKey + index) + charValue);
                    index++;
                }
                throw new NullPointerException(new String(chars, 0, index));
            }
            case 3331:
            {
                final String key = (String) args[0];
                final Bitmap value = (Bitmap) args[1];

                // Both key and value must be non-null; the check runs before any state changes.
                if(key == null || value == null){
                    throw new NullPointerException(PackageMetadata.decodeWithKey("",
                            (short) (CodeMask.value() ^ 0x254)));
                }
                synchronized (this){
                    ++ this.putCount;
                    // The new bitmap's size is added first, and if the key already held a bitmap
                    // its size is subtracted, so replacing an entry of size 40 with one of size 60
                    // raises the total by 20.
                    this.size +=(int) Dispatcher5.dispatch(45060, value);
                    final Bitmap put = this.map.put(key, value);
                    if(null != put){
                        this.size -=(int) Dispatcher5.dispatch(45060, put);
                    }
                }

                // This call happens outside the lock, so other threads may put or get before
                // entries are evicted.
                this.dispatch(228997, this.maxSize);
                break;
            }
            // Evicts least recently used entries until the size fits.
            case 3:
            {
                while(true){
                    // The lock is taken afresh on each pass, so other threads can run between two
                    // removals.
                    synchronized (this){
                        // A negative total, or an empty map with a nonzero total, means the sizes
                        // reported at put and at eviction disagreed, and throws
                        // IllegalStateException.
                        if(this.size < 0 || (this.map.isEmpty() && this.size != 0)){
                            throw new IllegalStateException(this.getClass().getName()
                                    +ByteScanner.decodeName("", (short) (ShiftMask.value() ^ 0xffff8b38),
                                    (short) (ShiftMask.value() ^ 0xffffa2d2)));
                        }
                        // Stops once the total is at or under the given limit or the map is empty;
                        // with limit 100 and entries of 30, 50 and 40 in access order, the total
                        // 120 drops to 90 after removing the 30 entry, and the loop ends.
                        if(this.size <=(int)args[0]||this.map.isEmpty()){
                            break;
                        }
                        // The first entry in access order is the least recently used one.
                        final Map.Entry<String, Bitmap> next = this.map.entrySet().iterator().next();
                        final String key = next.getKey();
                        final Bitmap value = next.getValue();
                        this.map.remove(key);
                        this.size -= (int) Dispatcher5.dispatch(45060, value);
                        ++ this.evictionCount;
                    }
                }
                break;
            }
            case 344:
            {
                synchronized (this){
                    return this.maxSize;
                }
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object  invoke (final int id,final Object...args)
    {
        // Forwards id and arguments to dispatch unchanged.
        return dispatch(id,args);
    }

    @Override
    public final int size()
    {
        // The int cast expects the case that this id reaches to return an Integer.
        return (int) this.dispatch(374652);
    }
}

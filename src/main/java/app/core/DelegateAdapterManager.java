/*
 * Keeps a registry that maps integer RecyclerView view types to ViewHolderBinder delegates, plus
 * an optional fallback delegate. It routes adapter work to the delegate registered for an item's
 * or holder's view type: picking a view type for an item, obtaining a holder, binding, and passing
 * a holder back. Each public method forwards to the private dispatchCall switch with an integer
 * code, and the case that runs is that code's remainder modulo a value derived from
 * SeedProvider.getIntKey(). Delegates should be registered before items are typed or bound,
 * because view-type lookup only scans delegates already in the map.
 */
package app.core;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class DelegateAdapterManager<T> {
    /**
     * Shared immutable empty list. It is passed when binding without payloads and substituted for
     * a null payload list, so delegates never receive null payloads.
     */
    public static final List<Object> EMPTY_PAYLOADS = Collections.emptyList();
    /**
     * Keyed by view type. SparseArrayCompat keeps its keys sorted, so the item-type scan checks
     * delegates in ascending view-type order, not in registration order.
     */
    public SparseArrayCompat<ViewHolderBinder<T>> delegates = new SparseArrayCompat<>();
    /**
     * Used when no registered delegate matches; null means there is no fallback.
     */
    public ViewHolderBinder<T> fallbackDelegate = null;

    /**
     * Arguments are unpacked from args by position with casts, so a wrong count or type throws
     * ClassCastException or ArrayIndexOutOfBoundsException. Codes that reach no case return null.
     */
    private Object dispatchCall(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // Registers a binder under an explicit view type, with args (Integer viewType, Boolean
            // replace, binder); a null binder is rejected with NullPointerException.
            case 1:
                int intValue = ((Integer) args[0]).intValue();
                boolean booleanValue = ((Boolean) args[1]).booleanValue();
                ViewHolderBinder viewHolderBinder = (ViewHolderBinder) args[2];
                if (viewHolderBinder == null) {
                    throw new NullPointerException(PackageMetadata.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0xdb5)));
                }
                // 2147483646 is reserved for the fallback delegate
                if (intValue == 2147483646) {
                    short nextInt = (short) (MersenneRandom.nextInt() ^ 0xfffff949);
                    short[] sArr = ShortTable.table;
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i4 = 0;
                    while (charStream.hasNext()) {
                        int next = charStream.next();
                        CodeStrategy forCode = CodeStrategy.forCode(next);
                        iArr[i4] = forCode.shift(forCode.offset(next) + (sArr[i4 % sArr.length] ^ ((nextInt + nextInt) + i4)));
                        i4++;
                    }
                    throw new IllegalArgumentException(new String(iArr, 0, i4));
                }
                // Registration succeeds if the replace flag is set or the slot is empty. Example:
                // adding at type 3 while 3 is taken throws IllegalArgumentException naming 3 and
                // the existing delegate when the flag is false, and overwrites it when the flag is
                // true.
                if (booleanValue || this.delegates.get(intValue) == null) {
                    this.delegates.put(intValue, viewHolderBinder);
                    return this;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(ReflectionHelper.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffff9eb1)));
                sb.append(intValue);
                short nextInt2 = (short) (SeedProvider.getIntKey() ^ 0xffffaabc);
                short nextInt3 = (short) (SeedProvider.getIntKey() ^ 0xffffe68b);
                int[] iArr2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i5 = 0;
                while (charStream2.hasNext()) {
                    int next2 = charStream2.next();
                    CodeStrategy forCode2 = CodeStrategy.forCode(next2);
                    iArr2[i5] = forCode2.shift(nextInt2 + i5 + forCode2.offset(next2) + nextInt3);
                    i5++;
                }
                sb.append(new String(iArr2, 0, i5));
                sb.append(this.delegates.get(intValue));
                throw new IllegalArgumentException(sb.toString());
            // Assigns a view type automatically and registers through addDelegate with replace
            // false. Example: with keys 0, 2 and 3 the size is 3, so the probe skips 3 and picks
            // 4. The slot found is always empty, so the non-replacing add cannot hit the duplicate
            // error.
            case 2:
                ViewHolderBinder viewHolderBinder2 = (ViewHolderBinder) args[0];
                // Use the first free view type starting at the current delegate count
                int i7 = this.delegates.size();
                while (true) {
                    if (this.delegates.get(i7) != null) {
                        i7++;
                        // The probe stops at the reserved fallback type instead of handing it out,
                        // and fails with IllegalArgumentException.
                        if (i7 == 2147483646) {
                            short cachedIndex = (short) (SeedTable.getCachedIndex() ^ 0x5d7c);
                            short[] sArr4 = ShortTable.table;
                            int[] iArr4 = new int["".length()];
                            CharStream charStream4 = new CharStream("");
                            int i8 = 0;
                            while (charStream4.hasNext()) {
                                int next4 = charStream4.next();
                                CodeStrategy forCode4 = CodeStrategy.forCode(next4);
                                int offset3 = forCode4.offset(next4);
                                iArr4[i8] = forCode4.shift(offset3 - (sArr4[i8 % sArr4.length] ^ (cachedIndex + i8)));
                                i8++;
                            }
                            throw new IllegalArgumentException(new String(iArr4, 0, i8));
                        }
                    } else {
                        return addDelegate(i7, false, viewHolderBinder2);
                    }
                }
            // Looks up by view type and returns the fallback on a miss; the result is null if
            // neither exists.
            case 3:
                ViewHolderBinder<T> delegate = this.delegates.get(((Integer) args[0]).intValue());
                return delegate != null ? delegate : this.fallbackDelegate;
            // Chooses a view type for (item, position); a null item throws NullPointerException.
            // The first delegate, in key order, whose canRecycle(item, position) is true supplies
            // its key.
            case 4:
                T obj = (T) args[0];
                int intValue2 = ((Integer) args[1]).intValue();
                if (obj == null) {
                    throw new NullPointerException(HashUtils.decodeName("", (short) (SeedGenerator.nextInt() ^ 0x2e3d)));
                }
                int size = this.delegates.size();
                int i3 = 0;
                while (true) {
                    if (i3 >= size) {
                        // Returning the reserved type works because registration refuses that key.
                        // A later lookup of it misses the map and yields the fallback. With no
                        // fallback, a NullPointerException naming the position is thrown.
                        if (this.fallbackDelegate != null) {
                            return 2147483646;
                        }
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(MessageDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffffa9a2)));
                        sb2.append(intValue2);
                        short nextInt4 = (short) (SeedGenerator.nextInt() ^ 0x7c09);
                        short nextInt5 = (short) (SeedGenerator.nextInt() ^ 0x6fe2);
                        int[] iArr5 = new int["".length()];
                        CharStream charStream5 = new CharStream("");
                        int i9 = 0;
                        while (charStream5.hasNext()) {
                            int next5 = charStream5.next();
                            CodeStrategy forCode5 = CodeStrategy.forCode(next5);
                            int offset4 = forCode5.offset(next5);
                            iArr5[i9] = forCode5.shift(offset4 - (i9 * nextInt5 ^ nextInt4));
                            i9++;
                        }
                        sb2.append(new String(iArr5, 0, i9));
                        throw new NullPointerException(sb2.toString());
                    }
                    if (this.delegates.valueAt(i3).canRecycle(obj, intValue2)) {
                        return Integer.valueOf(this.delegates.keyAt(i3));
                    }
                    i3++;
                }
            // Binding without payloads is forwarded to bindWithPayloads with the shared empty
            // list.
            case 5:
                bindWithPayloads((T) args[0], ((Integer) args[1]).intValue(), (RecyclerView.ViewHolder) args[2], EMPTY_PAYLOADS);
                return null;
            // Args are (item, position, holder, payloads). The delegate comes from
            // holder.getItemViewType(), not from the item, so the holder's type must still
            // resolve. A miss throws NullPointerException with the position and type.
            case 6:
                T obj2 = (T) args[0];
                int intValue3 = ((Integer) args[1]).intValue();
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[2];
                List list = (List) args[3];
                ViewHolderBinder<T> delegateForViewType = getDelegateForViewType(holder.getItemViewType());
                if (delegateForViewType == null) {
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append(ReflectionHelper.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffffbee5)));
                    sb6.append(intValue3);
                    short nextSecureInt = (short) (SeededRandom.nextSecureInt() ^ 0x1cea);
                    short nextSecureInt2 = (short) (SeededRandom.nextSecureInt() ^ 0x654f);
                    int[] iArr12 = new int["".length()];
                    CharStream charStream12 = new CharStream("");
                    int i15 = 0;
                    while (charStream12.hasNext()) {
                        int next12 = charStream12.next();
                        CodeStrategy forCode12 = CodeStrategy.forCode(next12);
                        iArr12[i15] = forCode12.shift(forCode12.offset(next12) - (nextSecureInt + i15) - nextSecureInt2);
                        i15++;
                    }
                    sb6.append(new String(iArr12, 0, i15));
                    sb6.append(holder.getItemViewType());
                    throw new NullPointerException(sb6.toString());
                }
                if (list == null) {
                    list = EMPTY_PAYLOADS;
                }
                delegateForViewType.bindViewHolder(obj2, intValue3, holder, list);
                return null;
            // Args are (parent, viewType). The holder comes from the resolved delegate's
            // dispatch(315345, parent). A missing delegate or a null holder throws
            // NullPointerException naming the view type.
            case 7:
                ViewGroup viewGroup = (ViewGroup) args[0];
                int intValue4 = ((Integer) args[1]).intValue();
                ViewHolderBinder<T> delegateForViewType2 = getDelegateForViewType(intValue4);
                if (delegateForViewType2 == null) {
                    StringBuilder sb3 = new StringBuilder();
                    throw new NullPointerException(sb3.append(HashUtils.decodeWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xffffb9c0), (short) (MersenneRandom.nextInt() ^ 0xffffc94d))).append(intValue4).toString());
                }
                RecyclerView.ViewHolder created = (RecyclerView.ViewHolder) delegateForViewType2.dispatch(315345, viewGroup);
                if (created == null) {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(LabelDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x66b1), (short) (SeedGenerator.nextInt() ^ 0x31e0))).append(delegateForViewType2);
                    short nextInt7 = (short) (MersenneRandom.nextInt() ^ 0xffffa2ad);
                    int[] iArr7 = new int["".length()];
                    CharStream charStream7 = new CharStream("");
                    int i11 = 0;
                    while (charStream7.hasNext()) {
                        int next7 = charStream7.next();
                        CodeStrategy forCode7 = CodeStrategy.forCode(next7);
                        iArr7[i11] = forCode7.shift(forCode7.offset(next7) - (nextInt7 + i11));
                        i11++;
                    }
                    StringBuilder append = sb4.append(new String(iArr7, 0, i11)).append(intValue4);
                    short cachedIndex2 = (short) (SeedTable.getCachedIndex() ^ 0x12da);
                    short cachedIndex3 = (short) (SeedTable.getCachedIndex() ^ 0x6235);
                    int[] iArr8 = new int["".length()];
                    CharStream charStream8 = new CharStream("");
                    int i12 = 0;
                    while (charStream8.hasNext()) {
                        int next8 = charStream8.next();
                        CodeStrategy forCode8 = CodeStrategy.forCode(next8);
                        iArr8[i12] = forCode8.shift(forCode8.offset(next8) - (cachedIndex2 + i12) + cachedIndex3);
                        i12++;
                    }
                    throw new NullPointerException(append.append(new String(iArr8, 0, i12)).toString());
                }
                return created;
            // Resolves the delegate from the holder's own view type and hands it the holder via
            // dispatch(48815, holder). A miss throws NullPointerException naming the holder,
            // adapter position and type.
            case 8:
                RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) args[0];
                ViewHolderBinder<T> delegateForViewType3 = getDelegateForViewType(holder2.getItemViewType());
                if (delegateForViewType3 == null) {
                    StringBuilder sb5 = new StringBuilder();
                    StringBuilder append2 = sb5.append(TextDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x4a8b))).append(holder2);
                    short nextInt9 = (short) (SecureRandomSource.nextInt2() ^ 0x754f);
                    short nextInt10 = (short) (SecureRandomSource.nextInt2() ^ 0x4666);
                    short[] sArr6 = ShortTable.table;
                    int[] iArr10 = new int["".length()];
                    CharStream charStream10 = new CharStream("");
                    int i13 = 0;
                    while (charStream10.hasNext()) {
                        int next10 = charStream10.next();
                        CodeStrategy forCode10 = CodeStrategy.forCode(next10);
                        int offset5 = forCode10.offset(next10);
                        iArr10[i13] = forCode10.shift((sArr6[i13 % sArr6.length] ^ nextInt9 + nextInt9 + i13 * nextInt10) + offset5);
                        i13++;
                    }
                    StringBuilder append3 = append2.append(new String(iArr10, 0, i13));
                    throw new NullPointerException(append3.append(holder2.getAdapterPosition()).append(PackageMetadata.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 0x5f5e), (short) (SeededRandom.nextSecureInt() ^ 0x21fe))).append(holder2.getItemViewType()).toString());
                }
                delegateForViewType3.dispatch(48815, holder2);
                return null;
            // Replaces the fallback, where null clears it, and returns this for chaining.
            case 9:
                this.fallbackDelegate = (ViewHolderBinder<T>) args[0];
                return this;
            default:
                return null;
        }
    }

    /**
     * The boolean permits replacing an existing registration at that view type; returns this for
     * chaining.
     */
    public DelegateAdapterManager<T> addDelegate(int i, boolean z, ViewHolderBinder<T> viewHolderBinder) {
        return (DelegateAdapterManager) dispatchCall(232749, Integer.valueOf(i), Boolean.valueOf(z), viewHolderBinder);
    }

    /**
     * Adds a delegate without choosing a view type; returns this for chaining.
     */
    public DelegateAdapterManager<T> addDelegate(ViewHolderBinder<T> viewHolderBinder) {
        return (DelegateAdapterManager) dispatchCall(45050, viewHolderBinder);
    }

    public void bindViewHolder(T t, int i, RecyclerView.ViewHolder holder) {
        dispatchCall(93855, t, Integer.valueOf(i), holder);
    }

    public void bindWithPayloads(T t, int i, RecyclerView.ViewHolder holder, List list) {
        dispatchCall(30038, t, Integer.valueOf(i), holder, list);
    }

    /**
     * Raw entry point: the caller supplies the code and arguments in the order the selected case
     * unpacks them.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    /**
     * Unboxes the Integer the dispatch returns into the view type for the item at this position.
     */
    public int getItemViewType(T t, int i) {
        return ((Integer) dispatchCall(300324, t, Integer.valueOf(i))).intValue();
    }

    public DelegateAdapterManager<T> setFallbackDelegate(ViewHolderBinder<T> viewHolderBinder) {
        return (DelegateAdapterManager) dispatchCall(97613, viewHolderBinder);
    }

    public ViewHolderBinder<T> getDelegateForViewType(int i) {
        return (ViewHolderBinder) dispatchCall(300323, Integer.valueOf(i));
    }
}

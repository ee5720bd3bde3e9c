/*
 * Transition handler that hands each of up to three non-null objects, with its matching list, to
 * the EventDispatcher, passing null as the third argument. setListener routes through
 * dispatchEvents with a fixed key. Only remainder 347 dispatches anything; the remainders 321, 516
 * and 3167 only read the transition and return null.
 */
package app.core;

import java.util.ArrayList;

public class TriggerSet implements TransitionHandler {
    public final EventDispatcher dispatcher;
    public final Object first;
    public final ArrayList firstList;

    /**
     * Each object is paired with the list passed right after it; a null object causes its list to
     * be skipped whatever the list holds.
     */
    public TriggerSet(EventDispatcher dispatcher, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2, Object obj3, ArrayList arrayList3) {
        this.dispatcher = dispatcher;
        this.first = obj;
        this.firstList = arrayList;
        this.second = obj2;
        this.secondList = arrayList2;
        this.third = obj3;
        this.thirdList = arrayList3;
    }

    public final Object second;
    public final ArrayList secondList;
    public final Object third;
    public final ArrayList thirdList;

    private Object dispatchEvents(int intKey, Object... intKey2) {
        switch (intKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 321:
                Transition transition = (Transition) intKey2[0];
                return null;
            case 347:
                Transition transition2 = (Transition) intKey2[0];
                // Dispatch runs in the order first, second, third. Each call is guarded
                // separately, so a null in one slot does not stop the others.
                if (this.first != null) {
                    this.dispatcher.dispatch(this.first, this.firstList, null);
                }
                if (this.second != null) {
                    this.dispatcher.dispatch(this.second, this.secondList, null);
                }
                if (this.third != null) {
                    this.dispatcher.dispatch(this.third, this.thirdList, null);
                    return null;
                }
                return null;
            case 516:
                Transition transition3 = (Transition) intKey2[0];
                return null;
            case 3167:
                Transition transition4 = (Transition) intKey2[0];
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEvents(i, objArr);
    }

    @Override
    public void setListener(Transition transition) {
        dispatchEvents(195529, transition);
    }
}

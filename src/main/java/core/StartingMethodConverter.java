package core;

import jp.co.welnolia.cardapp.model.measurement.StartingMethod;

/** Converts a StartingMethod to the Integer that AppPrefs stores, and back. */
public class StartingMethodConverter {
    public Integer toInteger(StartingMethod value) {
        return value.ordinal();
    }

    public StartingMethod toStartingMethod(int value) {
        return StartingMethod.values()[value];
    }
}

/*
 * Value key that pairs a work spec id with a generation number. equals and hashCode both go
 * through the opcode switch. Two keys are equal when their generations match and their id strings
 * are equal.
 */
package app.core;

public class WorkGenerationId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 973: { // equals
                Object other = args[0];
                // reference equality fast path
                if (this == other) return true;

                if (!(other instanceof WorkGenerationId)) return false;

                WorkGenerationId o = (WorkGenerationId) other;
                // compare fields
                if (generation != o.generation) return false;
                // workSpecId is dereferenced, so a null id throws NullPointerException here and in
                // hashCode.
                return workSpecId.equals(o.workSpecId);
            }

            // Combines the id's hash with the generation. For example, an id hash of 10 and
            // generation 2 give 10 * 31 + 2 = 312. Both fields used here are the ones equals
            // compares, so equal keys hash alike.
            case 1793: return workSpecId.hashCode() * 31 + generation; // hashCode

        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public boolean equals(Object obj) {
        // Unboxing assumes the equals case is reached; a null result from the switch would throw
        // NullPointerException.
        return (Boolean)dispatchInternal(192427, obj);
    }

    @Override
    public int hashCode() {
        return (Integer)dispatchInternal(121921);
    }
}

/*
 * Pairs a work id with a WorkManager WorkInfo.State and gives value equality over both fields.
 * equals and hashCode forward to dispatch. Its cases compare the state by reference and the id
 * with String.equals, and combine the two hash codes.
 */
package app.core;

import androidx.work.WorkInfo;

public class WorkInfoEntry {
    public String workId;
    public WorkInfo.State state;

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(203689,obj);
    }

    @Override
    public int hashCode() {
        return (int)dispatch(103151);
    }

    public Object invokeDispatch(int callId, Object... args) {
        return dispatch(callId,args);
    }

    private Object dispatch(int callId, Object... args) {
        switch (callId % (0xcf39c92e ^ ConfigFlags.getIntKey())) {
            case 973:{
                boolean result;
                // The identity check returns true early, before any field is read.
                if(this==args[0]){
                    result=true;
                }else if(args[0] instanceof WorkInfoEntry){
                    WorkInfoEntry o=(WorkInfoEntry)args[0];
                    // Enum states compare by identity. workId must be non-null here, because it is
                    // dereferenced for equals.
                    result = state ==o.state && workId.equals(o.workId);
                }else{
                    result=false;
                }
                return result;}
            case 1793:{
                // Multiplying by 31 keeps swapped hashes apart: id hash 1 with state hash 2 gives
                // 33, while 2 with 1 gives 63. Both fields must be non-null.
                return workId.hashCode() * 31 + state.hashCode();}
            default:return null;
        }
    }


}

/*
 * run passes a fixed code to dispatch, whose matching case lowers the running thread's own
 * priority to 10 with Process.setThreadPriority and then calls Thread.run to execute the wrapped
 * Runnable. Any other reduced code does nothing.
 */
package app.core;

public class PriorityThread2 extends Thread {
    private Object dispatch(int code, Object... args){
        switch(code % (0xCF39C92E ^ SeedProvider.getIntKey())){
            case 2796: {
                // run the task at background priority
                android.os.Process.setThreadPriority(10);
                super.run();
            }

        }
        return null;
    }
    
    public Object invoke(int code, Object... args){
        return dispatch(code, args);
    }

    public PriorityThread2(Runnable target) {
        super(target);
    }
    @Override
    public void run(){
        dispatch(119170);
    }

}

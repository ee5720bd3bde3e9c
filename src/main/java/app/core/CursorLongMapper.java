/*
 * Maps a Cursor to a Long by passing it to a CursorFunctions static call, reachable both through
 * apply and through dispatch.
 */
package app.core;

import android.database.Cursor;

/**
 * CursorLongMapper类用于将Cursor中的LONG类型数据映射为Java对象。
 * 实现了Converter2接口，提供数据转换和调度功能。
 */
public final class CursorLongMapper implements Converter2 {

    /** 接口支持 */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchMapping(code, args);
    }


    /**
     * 核心调度方法，处理所有实际逻辑分支。
     *
     * @param code 操作码，标识具体操作
     * @param args 参数列表
     * @return 操作结果，具体类型取决于操作码
     */
    private Object dispatchMapping(int code, Object... args) {
        return switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 608 -> { // apply(Cursor)
                // A non-Cursor argument fails the cast with ClassCastException, and a null from
                // the call comes back as null.
                yield (Long) CursorFunctions.invokeStatic(146465, (Cursor) args[0]);
            }
            default -> {
                yield null;
            }
        };
    }

    @Override
    public final Object apply(Object obj) {
        return dispatchMapping(188308, obj);
    }
}

/*
 * Wraps an SQLiteProgram behind the StatementBinder interface: each bind method and close passes
 * its arguments to dispatch with a fixed id, and dispatch casts them back and calls an
 * SQLiteProgram method chosen by id modulo a runtime key. Parameter indexes follow SQLiteProgram,
 * where the first parameter is 1. dispatch returns null in every case and for ids that reach no
 * case.
 */
package app.core;

import android.database.sqlite.SQLiteProgram;

public class SqlStatement2 implements StatementBinder
{
    public final SQLiteProgram program;

    public SqlStatement2(final SQLiteProgram program)
    {
        this.program = program;
    }

    private Object dispatch (final int id, final Object... args)
    {
        switch (id % (0xcf39c92e ^ RuntimeKey.value()))
        {
            //bindBlob
            case 278:
            {
                // The index arrives boxed through varargs, and the (int) cast unboxes it; the same
                // holds for the indexes in the other cases.
                this.program.bindBlob((int)args[0], (byte[])args[1]);
                break;
            }
            //close
            case 779:
            {
                this.program.close();
                break;
            }
            //bindNull
            case 268:
            {
                this.program.bindNull((int)args[0]);
                break;
            }
            //bindDouble
            case 680:
            {
                // The value arrives as a boxed Double, so only a double argument unboxes here;
                // another boxed type would throw ClassCastException.
                this.program.bindDouble((int)args[0],(double)args[1]);
                break;
            }
            //bindLong
            case 267:
            {
                this.program.bindLong((int)args[0],(long)args[1]);
                break;
            }
            //bindString
            case 2140:
            {
                this.program.bindString((int)args[0],(String)args[1]);
                break;
            }
        }
        // Binding and closing produce no value, so callers always get null.
        return null;
    }

    @Override
    public Object  invoke (final int id,final Object...args)
    {
        return dispatch(id,args);
    }

    @Override
    public void bindNull(final int index)
    {
        this.dispatch(172952,index);
    }

    @Override
    public void bindLong(final int index, final long value) {
        this.dispatch(255539,index,value);
    }

    @Override
    public void bindDouble(final int index, final double value)
    {
        this.dispatch(353556,index,value);
    }

    @Override
    public void bindString(final int index, final String value)
    {
        this.dispatch(152300,index,value);
    }

    @Override
    public void bindBlob(final int index, final byte[] array)
    {
        this.dispatch(15294,index,array);
    }

    @Override
    public void close()
    {
        this.dispatch(252297);
    }

}

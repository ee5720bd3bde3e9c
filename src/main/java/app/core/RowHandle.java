package app.core;

/** One row of the object store's table, as SchemaMediator hands it on. */
public interface RowHandle {
}

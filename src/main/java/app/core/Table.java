package app.core;

/** The object store's table of one model class, as SchemaMediator hands it on. */
public class Table {
}

/*
 * Wraps an Android SQLiteOpenHelper so that each lifecycle hook hands the DatabaseCallback2 a
 * shared DatabaseConfig wrapper instead of the raw SQLiteDatabase. Every override and the public
 * dispatch entry go through handle, which picks a case from its key taken modulo a value derived
 * from SeedProvider.seed(). Slot 0 of the databases array caches the wrapper. That wrapper is
 * replaced when it no longer wraps the current database and is cleared on close. The migrating
 * flag links the upgrade and downgrade cases to the open path, so onOpen is skipped after a
 * migration and the database is reopened.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper2 extends SQLiteOpenHelper 
{
	public final DatabaseCallback2 callback;
	/**
	 * One-slot cache, also handed to the corruption handler given to super; index 0 holds the
	 * current wrapper or null.
	 */
	public final DatabaseConfig[] databases;
	/**
	 * Set by the upgrade and downgrade cases and cleared at the start of the synchronized open
	 * case.
	 */
	public boolean migrating;

	public DatabaseHelper2(final Context context, final String name,
			final DatabaseConfig[] databases, final DatabaseCallback2 callback) 
	{
		// callback.version is the schema version the framework compares with the stored one when
		// choosing between create, upgrade and downgrade.
		super(context, name, null, callback.version, new DatabaseCorruptionHandler(callback, databases));
		this.callback = callback;
		this.databases = databases;
	}

	@Override
	public void onConfigure(final SQLiteDatabase db) 
	{
		handle(296571, db);
	}

	@Override
	public void onCreate(final SQLiteDatabase db) 
	{
		handle(360390, db);
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion) 
	{
		handle(221495, db, oldVersion, newVersion);
	}

	@Override
	public void onDowngrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion) 
	{
		handle(217739, db, oldVersion, newVersion);
	}

	@Override
	public void onOpen(final SQLiteDatabase db) 
	{
		handle(229002, db);
	}

	@Override
	public void close() 
	{
		handle(327377);
	}
	
	public Object dispatch(int methodIndex, Object... args) 
	{
		return handle(methodIndex, args);
	}
	
	private Object handle(int methodIndex, Object... args)
	{
		// Only the remainder selects a case, so different keys can reach the same case; a
		// remainder with no case falls through and returns null without doing anything.
		switch (methodIndex % (0xcf39c92e ^ SeedProvider.seed()))
		{
			case 5:
			{
				SQLiteDatabase db = (SQLiteDatabase) args[0];
				
				callback.onConfigure((DatabaseConfig) dispatch(150161, db));
				
				return null;
			}
			
			case 6:
			{
				SQLiteDatabase db = (SQLiteDatabase) args[0];
				
				callback.onCreate((DatabaseConfig) dispatch(108867, db));
				
				return null;
			}
			
			case 7:
			{
				SQLiteDatabase db = (SQLiteDatabase) args[0];
				int oldVersion = (int) args[1];
				int newVersion = (int) args[2];
				
				// Recording the migration lets the open-path case detect it after
				// getWritableDatabase returns, and lets the onOpen case skip its callback.
				migrating = true;
				callback.onUpgrade((DatabaseConfig) dispatch(168931, db), 
						oldVersion, newVersion);
				
				return null;
			}
			
			case 9:
			{
				SQLiteDatabase db = (SQLiteDatabase) args[0];
				int oldVersion = (int) args[1];
				int newVersion = (int) args[2];
				
				migrating = true;
				callback.onDowngrade((DatabaseConfig) dispatch(292813, db), 
						oldVersion, newVersion);
				
				return null;
			}
			
			case 8:
			{
				SQLiteDatabase db = (SQLiteDatabase) args[0];
				
				// The callback sees no open while a migration has run in this opening; the
				// open-path case clears the flag before it opens again.
				if (!migrating)
				{
					callback.onOpen((DatabaseConfig) dispatch(37541, db));
				}
				
				return null;
			}
			
			case 779:
			{
				synchronized (this)
				{
					super.close();
					
					// Dropping the cached wrapper forces the next lookup to build a fresh one for
					// whatever database is opened next.
					databases[0] = null;
				}
				
				return null;
			}
			
			case 2:
			{
				synchronized (this)
				{
					// Cleared before opening so that only a migration triggered by this
					// getWritableDatabase call sets it again.
					migrating = false;
					SQLiteDatabase database = super.getWritableDatabase();
		
					// a migration ran while opening: reopen so callbacks see the final schema
					if (migrating) 
					{
						close();
		
						return (SqlConnection) dispatch(259028);
					} 
					else 
					{
						return (DatabaseConfig) dispatch(198963, database);
					}
				}
			}
			
			case 1:
			{
				// Passes the shared cache array, so the static helper can reuse or replace the
				// entry in slot 0.
				return (DatabaseConfig) getOrCreateDatabase(56314, databases, (SQLiteDatabase) args[0]);
			}	
		}
		
		return null;
	}
	
	/**
	 * Static helper taking the cache array and then the database; it returns the wrapper left in
	 * slot 0, or null for an unmatched key.
	 */
	public static Object getOrCreateDatabase(int sourceCodeKey, Object... args)
	{
		switch (sourceCodeKey % (0xcf39c92e ^ SeedProvider.seed()))
		{
		
			case 4:
			{
				DatabaseConfig[] databases = (DatabaseConfig[]) args[0];
				SQLiteDatabase database = (SQLiteDatabase) args[1];
				DatabaseConfig wrapper = databases[0];
				
				// reuse the cached wrapper only while it still wraps this database
				if (wrapper == null || !(boolean) wrapper.dispatch(75081, database)) 
				{
					// The new wrapper is written back to slot 0, so later calls with the same
					// database reuse it.
					wrapper = new DatabaseConfig(database);
					databases[0] = wrapper;
				}
	
				return databases[0];
			}
		}
		
		return null;
	}
}

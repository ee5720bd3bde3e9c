/*
 * Wraps an Android SharedPreferences behind one opcode switch. Separate cases bind the
 * preferences, read each supported type with a default, test for a key, write each type, remove
 * one key or clear all keys. Every write goes through edit() and apply(), which updates memory at
 * once and saves to disk asynchronously. Read and contains cases return a boxed value; all other
 * cases return null. prefs starts null, so a binding case must run before any other case.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public abstract class PreferenceStore2 {
	public SharedPreferences prefs;

	public Object dispatch(int $op, Object... $$) {
		Object $result = null;
		String key;
		boolean defValue;
		float defValue_1;
		int defValue_2;
		long defValue_3;
		String defValue_4;
		Set<String> strings;
		switch ($op % (0xcf39c92e ^ OpcodeBase.base())) {
			case 1: {
				// Removes every key in the bound preferences, not only keys written through this
				// class.
				prefs.edit().clear().apply();
				break;
			}
			case 2: {
				key = (String) $$[0];
				// The default must be a boxed Boolean; null throws on unboxing, and any other type
				// throws ClassCastException.
				defValue = (boolean) (Boolean) $$[1];
				$result = prefs.getBoolean(key, defValue);
				break;
			}
			case 3: {
				key = (String) $$[0];
				defValue_1 = (float) (Float) $$[1];
				$result = prefs.getFloat(key, defValue_1);
				break;
			}
			case 4: {
				key = (String) $$[0];
				defValue_2 = (int) (Integer) $$[1];
				$result = prefs.getInt(key, defValue_2);
				break;
			}
			case 5: {
				key = (String) $$[0];
				defValue_3 = (long) (Long) $$[1];
				$result = prefs.getLong(key, defValue_3);
				break;
			}
			case 6: {
				key = (String) $$[0];
				defValue_4 = (String) $$[1];
				$result = prefs.getString(key, defValue_4);
				break;
			}
			case 7: {
				key = (String) $$[0];
				strings = (Set<String>) $$[1];
				// The set is returned exactly as SharedPreferences hands it over; this code makes
				// no copy.
				$result = prefs.getStringSet(key, strings);
				break;
			}
			case 8: {
				key = (String) $$[0];
				$result = prefs.contains(key);
				break;
			}
			case 9: {
				// Mode 0 is Context.MODE_PRIVATE. The string argument chooses which preferences
				// file is opened.
				this.prefs = ((Context) $$[0]).getSharedPreferences(((String) $$[1]), 0x00000000);
				break;
			}
			case 10: {
				this.prefs = (SharedPreferences) $$[0];
				break;
			}
			case 11: {
				key = (String) $$[0];
				defValue = (boolean) (Boolean) $$[1];
				// In the write cases, the defValue variables hold the value being stored, not a
				// default.
				prefs.edit().putBoolean(key, defValue).apply();
				break;
			}
			case 12: {
				key = (String) $$[0];
				defValue_1 = (float) (Float) $$[1];
				prefs.edit().putFloat(key, defValue_1).apply();
				break;
			}
			case 13: {
				key = (String) $$[0];
				defValue_2 = (int) (Integer) $$[1];
				prefs.edit().putInt(key, defValue_2).apply();
				break;
			}
			case 14: {
				key = (String) $$[0];
				defValue_3 = (long) (Long) $$[1];
				prefs.edit().putLong(key, defValue_3).apply();
				break;
			}
			case 15: {
				key = (String) $$[0];
				defValue_4 = (String) $$[1];
				prefs.edit().putString(key, defValue_4).apply();
				break;
			}
			case 16: {
				key = (String) $$[0];
				strings = (Set<String>) $$[1];
				prefs.edit().putStringSet(key, strings).apply();
				break;
			}
			case 17: {
				key = (String) $$[0];
				// Removing a key that is absent leaves the preferences unchanged.
				prefs.edit().remove(key).apply();
				break;
			}
		}

		return $result;
	}

	/** AppPrefs calls the dispatch method under this name. */
	public Object invoke(int $op, Object... $$) {
		return dispatch($op, $$);
	}

	public Set<String> getStringSet(String $key, Set<String> $defValue) {
		// The cast is unchecked. The method returns $defValue when the key is absent.
		return (Set<String>) dispatch(0x3C7DB, $key, $defValue);
	}

	public void putStringSet(String $key, Set<String> $values) {
		dispatch(0x4DE82, $key, $values);
	}
}

/*
 * Collects UriKey entries, each built from a Uri and a single flag, in a HashSet, so entries that
 * UriKey treats as equal are stored once. Equality and hash code of the whole object follow the
 * set's contents. invoke routes ids to add, the set itself, its size, equals and hashCode.
 */
package app.core;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriRequestSet {
	public final Set<UriKey> uriRequests = new HashSet<>();

	private void add(Uri uri, boolean single) {
		UriKey request = new UriKey(uri, single);
		uriRequests.add(request);
	}

	public Object invoke(int id, Object... args) {
		switch (id % (0xcf39c92e ^ DispatchSeed.nextSecureInt())) {
		case 1:
			add((Uri) args[0], (Boolean) args[1]);
			return null;
		case 2:
			return uriRequests;
		case 3:
			return uriRequests.size();
		case 973:
			return equals(args[0]);
		case 1793:
			return hashCode();
		default:
			return null;
		}
	}

	public Set<UriKey> getUriRequests() {
		// Returns the live set, so a caller's changes show up in this object's equals and
		// hashCode.
		return uriRequests;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || UriRequestSet.class != o.getClass()) {
			return false;
		}
		UriRequestSet other = (UriRequestSet) o;
		return uriRequests.equals(other.uriRequests);
	}

	@Override
	public int hashCode() {
		return uriRequests.hashCode();
	}
}

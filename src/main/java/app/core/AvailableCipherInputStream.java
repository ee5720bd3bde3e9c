package app.core;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class AvailableCipherInputStream extends CipherInputStream {

	public AvailableCipherInputStream(final InputStream is,
							   final Cipher c) {
		super(is, c);
	}

	// Reports the byte count of the underlying stream instead of the decrypted buffer.
	@Override
	public int available() throws IOException {
		return in.available();
	}

}

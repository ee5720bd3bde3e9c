package app.core;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The zero-terminated name table that PackFile reads its entry names from. */
public class PackFileNamesTest {

    @Test
    public void nameAtATerminatorIsEmptyAndOthersEndBeforeTheirTerminator() throws Exception {
        ByteReader names = new ByteReader("\0names\0index\0".getBytes(StandardCharsets.US_ASCII));

        assertEquals("", names.readString(0));
        assertEquals("names", names.readString(1));
        assertEquals("index", names.readString(7));
    }
}

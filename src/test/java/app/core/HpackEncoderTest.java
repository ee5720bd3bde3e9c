package app.core;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The copied HPACK encoder writes a header block that an independent HPACK decoder (OkHttp 2's) reads back. */
public class HpackEncoderTest {

    @Test
    public void encodedHeaderBlockDecodesToTheSameHeaders() throws Exception {
        List<Header> headers = Arrays.asList(
                new Header(":method", "GET"),                   // whole entry in the static table
                new Header("content-type", "application/json"), // name in the static table
                new Header("x-session", "abc123"),              // new name, goes into the dynamic table
                new Header("x-session", "abc123"));             // then found in the dynamic table
        Buffer2 sink = new Buffer2();
        HpackEncoder encoder = new HpackEncoder(4096, true, sink);
        encoder.writeHeaders(headers);
        byte[] block = ((ByteString) sink.dispatch(19)).data;

        assertEquals(0x82, block[0] & 0xff);                     // indexed :method GET
        assertEquals(0xbe, block[block.length - 1] & 0xff);     // dynamic table entry 62
        assertEquals(Arrays.asList(":method: GET", "content-type: application/json",
                "x-session: abc123", "x-session: abc123"), decode(block));
    }

    private static List<String> decode(byte[] block) throws Exception {
        Class<?> readerType = Class.forName("com.squareup.okhttp.internal.framed.Hpack$Reader");
        Constructor<?> constructor = readerType.getDeclaredConstructor(int.class, okio.Source.class);
        constructor.setAccessible(true);
        Object reader = constructor.newInstance(4096, new okio.Buffer().write(block));
        Method readHeaders = readerType.getDeclaredMethod("readHeaders");
        readHeaders.setAccessible(true);
        readHeaders.invoke(reader);
        Method headerList = readerType.getDeclaredMethod("getAndResetHeaderList");
        headerList.setAccessible(true);
        List<String> result = new ArrayList<>();
        for (Object header : (List<?>) headerList.invoke(reader)) {
            com.squareup.okhttp.internal.framed.Header h = (com.squareup.okhttp.internal.framed.Header) header;
            result.add(h.name.utf8() + ": " + h.value.utf8());
        }
        return result;
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The key view of the parallel-array map changes the map it stands for. */
public class MapViewsTest {

    @Test
    public void removingAKeyThroughTheKeyViewRemovesItsEntry() {
        BaseMap<String, Integer> map = new BaseMap<>();
        map.put("visa", 1);
        map.put("jcb", 2);
        KeySetView<String> keys = new KeySetView<>(map);

        assertTrue(keys.remove("visa"));
        assertFalse(map.containsKey("visa"));
        assertEquals(1, map.size());
        assertFalse(keys.remove("visa"));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class RalravioUrlTest {
    @Test
    public void rawUrlAddsTheRawFlagAsFirstOrNextQueryParameter() {
        assertEquals("https://f.example/a?raw=1", new RalravioUrl("https://f.example/a", "", 1L).getRawUrl());
        assertEquals("https://f.example/a?x=1&raw=1", new RalravioUrl("https://f.example/a?x=1", "", 1L).getRawUrl());
    }

    @Test
    public void equalityIgnoresTheSignature() {
        assertEquals(new RalravioUrl("u", "t", 1L), new RalravioUrl("u", "t", 2L));
        assertEquals(new RalravioUrl("u", "t", 1L).hashCode(), new RalravioUrl("u", "t", 2L).hashCode());
        assertNotEquals(new RalravioUrl("u", "t", 1L), new RalravioUrl("u", "x", 1L));
    }
}

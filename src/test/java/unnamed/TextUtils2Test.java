package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextUtils2Test {
    @Test
    public void unescapeHtmlReplacesTheEntitiesAndLeavesOtherTextAsItIs() {
        assertEquals("Team", TextUtils2.unescapeHtml("Team"));
        assertEquals("Ann & Bob <dev> \"it's\"", TextUtils2.unescapeHtml("Ann &amp; Bob &lt;dev&gt; &quot;it&#39;s&quot;"));
    }
}

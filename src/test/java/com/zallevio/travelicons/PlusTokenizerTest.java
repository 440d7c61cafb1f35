/*
 * Checks that PlusTokenizer bounds tokens by "+" signs and that terminateToken appends a "+".
 */
package com.zallevio.travelicons;

import com.zallevio.travelicons.storage.PlusTokenizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The list screen's search field completes the word between "+" signs. */
@RunWith(RobolectricTestRunner.class)
public class PlusTokenizerTest {

    @Test
    public void tokensRunBetweenPlusSigns() {
        PlusTokenizer tokenizer = new PlusTokenizer();
        // In "Taxi+Bu" with the cursor at 7, the "+" sits at index 4, so the token starts at 5;
        // text with no "+" starts its token at 0.
        assertEquals(5, tokenizer.findTokenStart("Taxi+Bu", 7));
        assertEquals(0, tokenizer.findTokenStart("Taxi", 4));
        // From index 0 the token ends at the "+" at index 4; from index 5 it runs to the text's
        // length, 8.
        assertEquals(4, tokenizer.findTokenEnd("Taxi+Bus", 0));
        assertEquals(8, tokenizer.findTokenEnd("Taxi+Bus", 5));
        assertEquals("Bus+", tokenizer.terminateToken("Bus").toString());
    }
}

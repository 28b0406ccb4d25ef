/*
 * Checks the switch keys from the DatosConsultor singleton: two calls in a row must give numbers
 * one apart, and 200 calls spread over four threads must each get a different non-null key.
 */
package com.allelia.transutils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class DatosConsultorTest {

    @Test
    public void buscarSwitchKeyReturnsConsecutiveValuesOfTheSequence() {
        long first = Long.parseLong(DatosConsultor.getInstance().buscarSwitchKey(false));
        long second = Long.parseLong(DatosConsultor.getInstance().buscarSwitchKey(false));
        // This holds only if nothing else draws a key between the two calls.
        assertEquals(first + 1, second);
    }

    @Test
    public void concurrentCallersEachGetAKeyOfTheirOwn() throws Exception {
        // Four threads make the 200 calls overlap on the one shared instance.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<String>> calls = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            calls.add(pool.submit(() -> DatosConsultor.getInstance().buscarSwitchKey(false)));
        }
        Set<String> keys = new HashSet<>();
        for (Future<String> call : calls) {
            keys.add(call.get());
        }
        pool.shutdown();
        // A null would be a failed lookup; 200 distinct keys mean no two callers got the same one.
        assertFalse(keys.contains(null));
        assertEquals(200, keys.size());
    }
}

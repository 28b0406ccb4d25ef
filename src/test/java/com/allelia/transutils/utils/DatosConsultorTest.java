package com.allelia.transutils.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DatosConsultorTest {

    @Test
    public void buscarSwitchKeyReturnsConsecutiveValuesOfTheSequence() {
        long first = Long.parseLong(DatosConsultor.getInstance().buscarSwitchKey(false));
        long second = Long.parseLong(DatosConsultor.getInstance().buscarSwitchKey(false));
        assertEquals(first + 1, second);
    }
}

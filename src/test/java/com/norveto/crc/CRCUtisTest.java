/*
 * Checks CRCUtis against the standard check input "123456789", whose CRC-16/MODBUS value is
 * 0x4B37.
 */
package com.norveto.crc;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CRCUtisTest {
    private static final byte[] CHECK = "123456789".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void crcAllIsModbusOverEveryByte() {
        assertEquals(0x4B37, CRCUtis.CRC_ALL(CHECK));
    }

    @Test
    public void crcLeavesOutTheLastTwoBytes() {
        // CRC leaves out the last two bytes, so two arbitrary trailing bytes give the same
        // checksum as the nine digits alone.
        byte[] frame = "123456789??".getBytes(StandardCharsets.US_ASCII);
        assertEquals(0x4B37, CRCUtis.newInstan().CRC(frame));
    }
}

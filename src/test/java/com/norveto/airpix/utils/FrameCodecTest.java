/*
 * Checks command frames byte for byte. The frame helper builds the expected array, which is
 * compared with pack output for sent messages and passed to the constructors of received messages
 * whose parsed fields are then checked.
 */
package com.norveto.airpix.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Frames as the app packs them (CRC bytes left zero for UDBService) and as it parses them. */
public class FrameCodecTest {
    private static byte[] frame(int cmd, int... payload) {
        // Eight bytes beyond the payload: a three-byte prefix, the command byte, a two-byte
        // length, and two trailing bytes left zero for the CRC.
        byte[] f = new byte[payload.length + 8];
        f[0] = (byte) 0xFE; f[1] = 0x74; f[2] = 0x70; f[3] = (byte) cmd;
        // The length is big-endian, so a three-byte payload writes 0x00, 0x03.
        f[4] = (byte) (payload.length >> 8); f[5] = (byte) payload.length;
        for (int i = 0; i < payload.length; i++) f[6 + i] = (byte) payload[i];
        return f;
    }

    @Test
    public void sentFramesPackHeaderPayloadAndRoomForTheCrc() {
        CMD_MSG_ID_APP2GD_REQ req = new CMD_MSG_ID_APP2GD_REQ();
        req.type = 1; req.Req_system = 1; req.Req_status = 1;
        assertArrayEquals(frame(0x42, 1, 1, 1, 0, 0, 0), req.pack());

        CMD_MSG_ID_APP_CONTROL control = new CMD_MSG_ID_APP_CONTROL();
        control.roll = 1000; control.pich = 1500; control.yaw = 2000; control.thr = 0x0102;
        control.mode = 2; control.Flight_mode = 3;
        // Multi-byte fields pack big-endian: roll 1000 = 0x03E8 becomes 0x03, 0xE8, and thr 0x0102
        // becomes 1, 2.
        assertArrayEquals(frame(0x33, 0x03, 0xE8, 0x05, 0xDC, 0x07, 0xD0, 1, 2, 2, 3), control.pack());

        CMD_MSG_ID_2GD_CALIB_SW sw = new CMD_MSG_ID_2GD_CALIB_SW();
        sw.calib_sensors = 3; sw.Update_now = 1;
        assertArrayEquals(frame(0x34, 3, 0, 0, 0, 0, 0, 2, 1), sw.pack());

        CMD_MSG_ID_HI2GD_FACE face = new CMD_MSG_ID_HI2GD_FACE();
        face.Face_check = 1; face.Face_x = 300; face.Width = 640; face.Height = 480;
        // Fields that were not set pack as zero; Face_x 300 = 0x012C gives 1, 44, Width 640 =
        // 0x0280 gives 2, 128, and Height 480 = 0x01E0 gives 1, 224.
        assertArrayEquals(frame(0x3E, 1, 0, 1, 44, 0, 0, 0, 0, 0, 0, 2, 128, 1, 224), face.pack());

        CMD_MSG_ID_HEART_BEAT beat = new CMD_MSG_ID_HEART_BEAT();
        beat.Time = 300;
        assertArrayEquals(frame(0x30, 0, 0, 1, 44), beat.pack());

        CMD_MSG_UPGRADE chunk = new CMD_MSG_UPGRADE();
        chunk.mBytes = new byte[]{9, 8, 7};
        chunk.index = 258;
        // The data bytes come first, then index 258 = 0x0102 as 1, 2.
        assertArrayEquals(frame(0x50, 9, 8, 7, 1, 2), chunk.pack());

        CMD_MSG_UPGRADE_end end = new CMD_MSG_UPGRADE_end();
        end.mBytes = new byte[]{0x4B, 0x37};
        assertArrayEquals(frame(0x50, 0x4B, 0x37), end.pack());
    }

    @Test
    public void receivedFramesParseTheirFieldsInPayloadOrder() {
        CMD_MSG_ID_GD_SYSTEM system = new CMD_MSG_ID_GD_SYSTEM(frame(0x36, 1, 15, 0xFE, 1, 0, 0, 1, 1, 6, 55, 0, 0, 0));
        // The first three payload bytes are read unsigned into a dotted string, so 0xFE appears as
        // 254, not -2.
        assertEquals("1.15.254", system.mVer);
        assertEquals(1, system.bat_low);
        assertEquals(6, system.error_id);
        assertEquals(55, system.acc_calib_progress);

        CMD_MSG_ID_GD_STATUS status = new CMD_MSG_ID_GD_STATUS(frame(0x35, 2, 10, 87, 0x01, 0x02, 0, 0, 1, 0, 1, 0, 1, 0));
        assertEquals(10, status.Flight_Mode);
        assertEquals(87, status.Bat_cap);
        assertEquals(0x0102, status.Calib_step);
        assertEquals(1, status.Armed);
        assertEquals(1, status.Head_forward);
        assertEquals(1, status.APP_chase_face_sw);

        assertEquals(4, new CMD_MSG_SIGLE(frame(0x61, 4)).sigle);
        assertEquals(3, new CMD_MSG_HAND_RECOGNITION(frame(0x60, 3)).recognition);
        CMD_MSG_UPGRADE pull = new CMD_MSG_UPGRADE(frame(0x50, 1, 0x01, 0x2C));
        assertEquals(1, pull.send);
        // The index bytes 0x01, 0x2C are read big-endian: 1 × 256 + 44 = 300.
        assertEquals(300, pull.index);
        CMD_MSG_ID_2GD_CALIB_SW sw = new CMD_MSG_ID_2GD_CALIB_SW(frame(0x34, 0, 0, 1, 0, 0, 5, 1, 0));
        assertEquals(1, sw.sw_change_forward);
        assertEquals(5, sw.Tak_pic_or_record);
        assertEquals(1, sw.Face_enabled);
    }
}

/*
 * Builds an outgoing face-tracking frame with command byte 0x3E. Callers set the public detection
 * fields and then call pack, which appends two flag bytes and six shorts before the base class
 * completes the frame. The six shorts are the face box and the frame size. There is no decoding
 * constructor, and toString lists the fields for logging.
 */
package com.norveto.airpix.utils;

public class CMD_MSG_ID_HI2GD_FACE extends CMD_MSG_BASE {

    public CMD_MSG_ID_HI2GD_FACE() {
        super((short) 14);
        CMD = (byte) (0x3E);
        this.putByte(CMD);
        this.putShort(DATA_LENGTH);
    }

    final int dataLength = 14;

    public byte Face_check;
    public byte Gesture_check;
    public short Face_x;
    public short Face_y;
    public short Face_width;
    public short Face_height;
    public short Width;
    public short Height;

    @Override
    public byte[] pack() {
        this.putByte(Face_check);
        this.putByte(Gesture_check);
        // The shorts use putShort_upgread, not the putShort the constructor uses for DATA_LENGTH.
        // The write order is face x, y, width, height, then frame Width and Height, which is the
        // order a receiver sees.
        this.putShort_upgread(Face_x);
        this.putShort_upgread(Face_y);

        this.putShort_upgread(Face_width);
        this.putShort_upgread(Face_height);

        this.putShort_upgread(Width);
        this.putShort_upgread(Height);

        return super.pack();
    }

    @Override
    protected void unPack() {
        super.unPack();
    }

    @Override
    public String toString() {
        return "CMD_MSG_ID_HI2GD_FACE{" +
                "dataLength=" + dataLength +
                ", Face_check=" + Face_check +
                ", Gesture_check=" + Gesture_check +
                ", Face_x=" + Face_x +
                ", Face_y=" + Face_y +
                ", Face_width=" + Face_width +
                ", Face_height=" + Face_height +
                ", Width=" + Width +
                ", Height=" + Height +
                '}';
    }
}

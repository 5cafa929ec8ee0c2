/*
 * Models a status message. The no-argument constructor starts an outgoing frame with command byte
 * 0x30 and the base class's DATA_LENGTH. The byte-array constructor decodes a received frame into
 * the public status fields. pack and unPack add nothing of their own and defer to the base class.
 */
package com.norveto.airpix.utils;

public class CMD_MSG_ID_GD_STATUS extends CMD_MSG_BASE {
    final int dataLength = 12;
    public byte Status;
    public byte Flight_Mode;
    public byte Bat_cap;
    public short Calib_step;
    public byte Bat_charging;
    public byte Headfree;
    public byte Armed;
    public byte Tof_enable;
    public byte Head_forward;
    public byte Tof_dist_up_enable;
    public byte APP_chase_face_sw;
    public byte Not_used;

    public CMD_MSG_ID_GD_STATUS() {
        super((short) 1);
        CMD = (byte) (0x30);
        this.putByte(CMD);
        this.putShort(DATA_LENGTH);
    }

    /**
     * Each field takes the next base-class read in this order. Moving a line or changing a field's
     * type shifts every later field. Calib_step is the only field read with getShort.
     */
    public CMD_MSG_ID_GD_STATUS(byte[] response) {
        super(response);
        Status = super.getByte();
        Flight_Mode = super.getByte();
        Bat_cap = super.getByte();
        Calib_step = super.getShort();
        Bat_charging = super.getByte();
        Headfree = super.getByte();
        Armed = super.getByte();
        Tof_enable = super.getByte();
        Head_forward = super.getByte();

        Tof_dist_up_enable = super.getByte();
        APP_chase_face_sw = super.getByte();
        Not_used = super.getByte();
    }

    @Override
    protected byte[] pack() {
        return super.pack();
    }

    @Override
    protected void unPack() {
        super.unPack();
    }
}

/*
 * Decodes a test report of fourteen floats from a received frame: roll, pitch and yaw, flow, two
 * distance readings, acceleration, barometric altitude and three gyro values. It can also start an
 * outgoing frame with command byte 0x3B whose payload length the caller passes. pack and unPack
 * only defer to the base class, and toString prints every value for logging.
 */
package com.norveto.airpix.utils;

public class CMD_MSG_ID_PRO_TEST extends CMD_MSG_BASE {

    private static final String TAG = "CMD_MSG_ID_PRO_TEST";

    /**
     * No decoding or packing code reads this value; only toString prints it.
     */
    int dataLength = 7;
    /**
     * The sensor fields are package-private, unlike the public fields of the other messages, so
     * code outside this package sees them only through toString.
     */
    float roll;
    float pitch;
    float yaw;
    float Flow_x;
    float flow_y;
    float Tof_dist;
    float Tof_dist_up;
    float acc_x;
    float acc_y;
    float acc_z;
    float Baro_alt;
    float Gyro_1;
    float Gyro_2;
    float Gyro_3;

    /**
     * The payload length is chosen by the caller, unlike the other messages here, which pass a
     * fixed value.
     */
    public CMD_MSG_ID_PRO_TEST(short payloadLength) {
        super(payloadLength);
        CMD = (byte) (0x3B);
        this.putByte(CMD);
        this.putShort(DATA_LENGTH);
    }

    /**
     * Each float comes from the next getFloat call in field order, so the sender's layout must
     * follow this sequence. Inserting a field anywhere shifts every later value.
     */
    public CMD_MSG_ID_PRO_TEST(byte[] response) {
        super(response);
        roll = super.getFloat();
        pitch = super.getFloat();
        yaw = super.getFloat();
        Flow_x = super.getFloat();
        flow_y = super.getFloat();
        Tof_dist = super.getFloat();
        Tof_dist_up = super.getFloat();
        acc_x = super.getFloat();
        acc_y = super.getFloat();
        acc_z = super.getFloat();
        Baro_alt = super.getFloat();
        Gyro_1 = super.getFloat();
        Gyro_2 = super.getFloat();
        Gyro_3 = super.getFloat();
    }

    @Override
    protected byte[] pack() {
        return super.pack();
    }

    @Override
    protected void unPack() {
        super.unPack();
    }

    @Override
    public String toString() {
        return "CMD_MSG_ID_PRO_TEST{" +
                "dataLength=" + dataLength +
                ", roll=" + roll +
                ", pitch=" + pitch +
                ", yaw=" + yaw +
                ", Flow_x=" + Flow_x +
                ", flow_y=" + flow_y +
                ", Tof_dist=" + Tof_dist +
                ", Tof_dist_up=" + Tof_dist_up +
                ", acc_x=" + acc_x +
                ", acc_y=" + acc_y +
                ", acc_z=" + acc_z +
                ", Baro_alt=" + Baro_alt +
                ", Gyro_1=" + Gyro_1 +
                ", Gyro_2=" + Gyro_2 +
                ", Gyro_3=" + Gyro_3 +
                '}';
    }
}

// Stand-in for org.apache.poi.hssf.record.ExtendedFormatRecord (a cell format): font and format index, then seven option words whose parts are POI's bit fields, read through app.packet.ShortFieldSupplier.
package app.packet;

import util.BitMask;
import util.BitMasks;

public final class ChannelData {
    // cell options: xf type, parent index
    public static final BitMask thirdValueFirstPart = BitMasks.forMask(0x0004);
    public static final BitMask thirdValueSecondPart = BitMasks.forMask(0xFFF0);
    // alignment options: horizontal alignment, vertical alignment, rotation
    public static final BitMask fourthValueFirstPart = BitMasks.forMask(0x0007);
    public static final BitMask fourthValueSecondPart = BitMasks.forMask(0x0070);
    public static final BitMask fourthValueThirdPart = BitMasks.forMask(0xFF00);
    // indention options: indent, reading order
    public static final BitMask fifthValueFirstPart = BitMasks.forMask(0x000F);
    public static final BitMask fifthValueSecondPart = BitMasks.forMask(0x00C0);
    // border options: left, right, top, bottom line style
    public static final BitMask sixthValueFirstPart = BitMasks.forMask(0x000F);
    public static final BitMask sixthValueSecondPart = BitMasks.forMask(0x00F0);
    public static final BitMask sixthValueThirdPart = BitMasks.forMask(0x0F00);
    public static final BitMask sixthValueFourthPart = BitMasks.forMask(0xF000);
    // palette options: left border, right border, diagonal
    public static final BitMask seventhValueFirstPart = BitMasks.forMask(0x007F);
    public static final BitMask seventhValueSecondPart = BitMasks.forMask(0x3F80);
    public static final BitMask seventhValueThirdPart = BitMasks.forMask(0xC000);
    // additional palette options: top border, bottom border, diagonal, diagonal line style, fill pattern
    public static final BitMask eighthValueFirstPart = BitMasks.forMask(0x0000007F);
    public static final BitMask eighthValueSecondPart = BitMasks.forMask(0x00003F80);
    public static final BitMask eighthValueThirdPart = BitMasks.forMask(0x001FC000);
    public static final BitMask eighthValueFourthPart = BitMasks.forMask(0x01E00000);
    public static final BitMask eighthValueFifthPart = BitMasks.forMask(0xFC000000);
    // fill palette options: foreground, background
    public static final BitMask ninthValueFirstPart = BitMasks.forMask(0x007F);
    public static final BitMask ninthValueSecondPart = BitMasks.forMask(0x3F80);

    public short firstValue;
    public short secondValue;
    public short thirdValue;
    public short fourthValue;
    public short fifthValue;
    public short sixthValue;
    public short seventhValue;
    public int eighthValue;
    public short ninthValue;
}

// Stand-in for org.apache.poi.hssf.record.ExtendedFormatRecord (a cell format): font and format index, then seven option words whose parts are POI's bit fields, read through app.packet.ShortFieldSupplier.
package app.packet;

import org.apache.poi.util.BitField;
import org.apache.poi.util.BitFieldFactory;

public final class ChannelData {
    // cell options: xf type, parent index
    public static final BitField thirdValueFirstPart = BitFieldFactory.getInstance(0x0004);
    public static final BitField thirdValueSecondPart = BitFieldFactory.getInstance(0xFFF0);
    // alignment options: horizontal alignment, vertical alignment, rotation
    public static final BitField fourthValueFirstPart = BitFieldFactory.getInstance(0x0007);
    public static final BitField fourthValueSecondPart = BitFieldFactory.getInstance(0x0070);
    public static final BitField fourthValueThirdPart = BitFieldFactory.getInstance(0xFF00);
    // indention options: indent, reading order
    public static final BitField fifthValueFirstPart = BitFieldFactory.getInstance(0x000F);
    public static final BitField fifthValueSecondPart = BitFieldFactory.getInstance(0x00C0);
    // border options: left, right, top, bottom line style
    public static final BitField sixthValueFirstPart = BitFieldFactory.getInstance(0x000F);
    public static final BitField sixthValueSecondPart = BitFieldFactory.getInstance(0x00F0);
    public static final BitField sixthValueThirdPart = BitFieldFactory.getInstance(0x0F00);
    public static final BitField sixthValueFourthPart = BitFieldFactory.getInstance(0xF000);
    // palette options: left border, right border, diagonal
    public static final BitField seventhValueFirstPart = BitFieldFactory.getInstance(0x007F);
    public static final BitField seventhValueSecondPart = BitFieldFactory.getInstance(0x3F80);
    public static final BitField seventhValueThirdPart = BitFieldFactory.getInstance(0xC000);
    // additional palette options: top border, bottom border, diagonal, diagonal line style, fill pattern
    public static final BitField eighthValueFirstPart = BitFieldFactory.getInstance(0x0000007F);
    public static final BitField eighthValueSecondPart = BitFieldFactory.getInstance(0x00003F80);
    public static final BitField eighthValueThirdPart = BitFieldFactory.getInstance(0x001FC000);
    public static final BitField eighthValueFourthPart = BitFieldFactory.getInstance(0x01E00000);
    public static final BitField eighthValueFifthPart = BitFieldFactory.getInstance(0xFC000000);
    // fill palette options: foreground, background
    public static final BitField ninthValueFirstPart = BitFieldFactory.getInstance(0x007F);
    public static final BitField ninthValueSecondPart = BitFieldFactory.getInstance(0x3F80);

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

/*
 * Keeps an OPT record's options header consistent. Reading the version forces it to 3, and reading
 * the instance rewrites the instance bits from the property count, so getOptions always returns
 * both up to date.
 */
package drawing;

import com.google.android.gms.internal.ads.Au;

import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.util.BitField;

public final class OptRecord extends RecordBase {
    public static final String optionName;

    static {
        EscherRecordTypes recordType = EscherRecordTypes.OPT;
        // The record name is cached for the error message in setVersion.
        optionName = recordType.recordName;
    }

    @Override
    public final void setVersion(short version) {
        // Any version other than 3 throws before options changes.
        if (version != 3) {
            throw new IllegalArgumentException(Au.k(new StringBuilder(), optionName, " can have only '0x3' version"));
        }
        super.setVersion(version);
    }

    @Override
    public final Enum getRecordType() {
        return EscherRecordTypes.OPT;
    }

    @Override
    public final short getInstance() {
        // the instance field holds the number of properties
        short size = (short) properties.size();
        short options = this.options;
        BitField mask = DrawingRecord.instanceMask;
        // The count is written on every call, so adding or removing properties is reflected
        // without setting the instance by hand.
        this.options = (short) mask.setValue(options, size);
        return super.getInstance();
    }

    @Override
    public final short getOptions() {
        // Both getters are called for their side effects: they refresh the instance and version
        // bits before options is returned.
        getInstance();
        getVersion();
        return this.options;
    }

    @Override
    public final short getVersion() {
        // Version 3 is written before every read, even when readHeader loaded other version bits.
        setVersion((short) 3);
        return super.getVersion();
    }
}

// Stand-in for org.apache.poi.ddf.EscherRecordTypes: a drawing record type's id and name, taken from POI.
package drawing;

import org.apache.poi.ddf.EscherRecordTypes;

public enum RecordType {
    OPT(EscherRecordTypes.OPT);

    public final short recordId;
    public final String recordName;

    RecordType(EscherRecordTypes type) {
        this.recordId = type.typeID;
        this.recordName = type.recordName;
    }
}

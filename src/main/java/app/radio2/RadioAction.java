/*
 * Lists radio actions such as playlist edits, station info and comments, each with a fixed wire
 * number from 0 to 11, for protobuf lite messages. forNumber turns a number back into a constant,
 * and internalValueMap hands the same lookup to the protobuf runtime.
 */
package app.radio2;

import com.google.protobuf.Internal;

public enum RadioAction implements Internal.EnumLite {
    ACT_PLAYLIST_GET(0),
    ACT_PLAYLIST_ADD(1),
    ACT_PLAYLIST_DEL(2),
    ACT_RADIOINFO_GET(3),
    ACT_RADIO_VISIT(4),
    ACT_RADIOPROPERTY_GET(5),
    ACT_RADIORSS_GET(6),
    ACT_RADIOCOMMENT_GET(7),
    ACT_RADIOCOMMENT_ADD(8),
    ACT_RADIOCOMMENT_UPD(9),
    ACT_RADIOCOMMENT_DEL(10),
    ACT_RADIOINFO_SYNC(11),
    UNRECOGNIZED(-1);
    
    public static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public RadioAction findValueByNumber(int i) {
            // Delegates to forNumber so the map and forNumber cannot disagree.
            return RadioAction.forNumber(i);
        }
    };
    public final int number;

    RadioAction(int i) {
        this.number = i;
    }

    public static RadioAction forNumber(int i) {
        // For example, 9 gives ACT_RADIOCOMMENT_UPD, while 12 or -1 give null. A caller must
        // handle null, and UNRECOGNIZED is never returned.
        switch (i) {
            case 0:
                return ACT_PLAYLIST_GET;
            case 1:
                return ACT_PLAYLIST_ADD;
            case 2:
                return ACT_PLAYLIST_DEL;
            case 3:
                return ACT_RADIOINFO_GET;
            case 4:
                return ACT_RADIO_VISIT;
            case 5:
                return ACT_RADIOPROPERTY_GET;
            case 6:
                return ACT_RADIORSS_GET;
            case 7:
                return ACT_RADIOCOMMENT_GET;
            case 8:
                return ACT_RADIOCOMMENT_ADD;
            case 9:
                return ACT_RADIOCOMMENT_UPD;
            case 10:
                return ACT_RADIOCOMMENT_DEL;
            case 11:
                return ACT_RADIOINFO_SYNC;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1 only as a marker, so asking for its number throws instead.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}

/*
 * Maps blacklist operation codes to enum constants and back for protobuf lite messages.
 * UNRECOGNIZED stands for a wire number that no constant has, and it cannot report a number of its
 * own.
 */
package app.radio2;

import com.google.protobuf.Internal;

public enum BlacklistOperation implements Internal.EnumLite {
    USER_BLACKLIST_SYNC(0),
    PAL_BLACKLIST_SYNC(1),
    USER_BLACKLIST_GET(2),
    USER_BLACKLIST_ADD(3),
    USER_BLACKLIST_DEL(4),
    UNRECOGNIZED(-1);
    
    public static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public BlacklistOperation findValueByNumber(int i) {
            // Looks up by wire number: 3 gives USER_BLACKLIST_ADD, while 5 or -1 give null, so
            // UNRECOGNIZED never comes back from here.
            switch (i) {
                case 0:
                    return USER_BLACKLIST_SYNC;
                case 1:
                    return PAL_BLACKLIST_SYNC;
                case 2:
                    return USER_BLACKLIST_GET;
                case 3:
                    return USER_BLACKLIST_ADD;
                case 4:
                    return USER_BLACKLIST_DEL;
                default:
                    return null;
            }
        }
    };
    public final int number;

    BlacklistOperation(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // Any caller that writes a value's number fails here when the value is UNRECOGNIZED.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}

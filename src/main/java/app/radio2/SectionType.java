/*
 * Names the kinds of sections, numbered 0 to 7, that protobuf lite messages carry, with a lookup
 * from number to constant for the protobuf runtime.
 */
package app.radio2;

import com.google.protobuf.Internal;

public enum SectionType implements Internal.EnumLite {
    SECTION_NODE(0),
    SECTION_NAVIGATOR(1),
    SECTION_CATEGORY(2),
    SECTION_AD_FRAME(3),
    SECTION_APP_FRAME(4),
    SECTION_PRODUCT(5),
    SECTION_ITEM_LIST(6),
    SECTION_MESSAGE(7),
    UNRECOGNIZED(-1);
    
    public static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public SectionType findValueByNumber(int i) {
            // Shares forNumber, so the runtime and callers resolve numbers the same way.
            return SectionType.forNumber(i);
        }
    };
    public final int number;

    SectionType(int i) {
        this.number = i;
    }

    public static SectionType forNumber(int i) {
        // For example, 5 gives SECTION_PRODUCT. Any number outside 0 to 7 gives null rather than
        // UNRECOGNIZED.
        switch (i) {
            case 0:
                return SECTION_NODE;
            case 1:
                return SECTION_NAVIGATOR;
            case 2:
                return SECTION_CATEGORY;
            case 3:
                return SECTION_AD_FRAME;
            case 4:
                return SECTION_APP_FRAME;
            case 5:
                return SECTION_PRODUCT;
            case 6:
                return SECTION_ITEM_LIST;
            case 7:
                return SECTION_MESSAGE;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED, so code that writes a section type must check for it first.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}

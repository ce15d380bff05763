// Stands in for the platform's third-party question types (the member this code calls).
package net.weltato.integration.enums;

public enum ThirdpartTypeEnum {
    MOTK_QUESTION(2);

    private final int intKey;

    ThirdpartTypeEnum(int intKey) {
        this.intKey = intKey;
    }

    public int getIntKey() {
        return intKey;
    }
}

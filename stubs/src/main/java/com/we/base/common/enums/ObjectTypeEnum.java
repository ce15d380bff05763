// Stands in for the platform's object types of a wrong answer (the members this code calls).
package com.we.base.common.enums;

public enum ObjectTypeEnum {
    CARD_WORK(2), SELFWRONG(3);

    private final int key;

    ObjectTypeEnum(int key) {
        this.key = key;
    }

    public int intKey() {
        return key;
    }
}

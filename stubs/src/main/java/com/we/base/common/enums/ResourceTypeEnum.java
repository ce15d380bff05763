// Stands in for the platform's resource and share scope types (the members this code calls);
// scope 1 is none of them.
package com.we.base.common.enums;

public enum ResourceTypeEnum {
    SCHOOL_RESOURCE(2), SHARE_RESOURCE(3), ASSET_RESOURCE(4);

    private final int key;

    ResourceTypeEnum(int key) {
        this.key = key;
    }

    public int intKey() {
        return key;
    }
}

// Stands in for the share service's update of a share.
package com.we.base.share.param;

import lombok.Data;

@Data
public class ShareUpdateParam {
    private long id;
}

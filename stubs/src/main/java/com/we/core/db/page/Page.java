// Stands in for the platform framework's page: the MyBatis row bounds of one page and its rows.
package com.we.core.db.page;

import java.util.List;

import org.apache.ibatis.session.RowBounds;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Page<T> extends RowBounds {
    private int pageNo;
    private int pageSize;
    private List<T> list;

    /** All rows. */
    public Page() {
    }

    /** One page, numbered from 1. */
    public Page(int pageNo, int pageSize) {
        super((pageNo - 1) * pageSize, pageSize);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}

// Stands in for the platform framework's id generator.
package com.we.core.db.idgen;

public interface IIdGen {
    /** A new unique id, above Integer.MAX_VALUE. */
    long getId();
}

// Stands in for the platform's cache key constants of the wrong-question book.
package com.we.base.common.constant;

public class WrongCacheConstant {
    /** The key of a student's unread new micro-lectures in a subject: a JSON array of asset ids. */
    public static String getUserSubjectUnreadStudentNewMicroLessionKey(long studentId, long subjectId) {
        return "wrong_unread_micro_" + studentId + "_" + subjectId;
    }
}

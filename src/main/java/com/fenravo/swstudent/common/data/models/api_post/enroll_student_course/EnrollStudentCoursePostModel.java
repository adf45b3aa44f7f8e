package com.fenravo.swstudent.common.data.models.api_post.enroll_student_course;

import java.io.Serializable;

/**
 * Class to enroll a student in a course.
 */

public class EnrollStudentCoursePostModel implements Serializable {


    /**
     * Course Id
     */
    private String course_id;


    /**
     * Stores course_id as given, null included; the class has no setter or getter.
     */
    public EnrollStudentCoursePostModel(String course_id) {
        this.course_id = course_id;
    }

}

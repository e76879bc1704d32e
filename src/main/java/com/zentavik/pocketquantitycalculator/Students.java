/*
 * Holds one student's profile as eight strings, set together through the full constructor and read
 * back only through getters, since no field has a setter.
 */
package com.zentavik.pocketquantitycalculator;

public class Students {
    private String studentName, studentEmail, studentPhone, studentQualification, studentPassword,
            studentState, studentShares, studenUID;

    /**
     * Leaves every field null, and no method in this class changes them afterwards.
     */
    public Students() {

    }

    /**
     * Parameter order differs from field order: password, shares and UID come before qualification
     * and state, so positional callers must follow this signature, not the field list.
     */
    public Students(String studentName, String studentEmail, String studentPhone,
                    String studentPassword, String studentShares, String studenUID,
                    String studentQualification, String studentState) {
        this.studentName = studentName;
        this.studentEmail = studentEmail;
        this.studentPhone = studentPhone;
        this.studentQualification = studentQualification;
        this.studentState = studentState;
        this.studentPassword = studentPassword;
        this.studentShares = studentShares;
        this.studenUID = studenUID;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentEmail() {
        return studentEmail;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public String getStudentQualification() {
        return studentQualification;
    }

    public String getStudentState() {
        return studentState;
    }

    public String getStudentPassword() {
        return studentPassword;
    }

    public String getStudentShares() {
        return studentShares;
    }

    public String getStudenUID() {
        return studenUID;
    }
}
